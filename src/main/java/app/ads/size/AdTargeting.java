package app.ads.size;

/**
 * The gender an ad request targets.
 */
public enum AdTargeting {
    UNKNOWN,
    MALE,
    FEMALE
}
