// Stand-in for the Leonids particle library's Particle: one particle's start values.
package com.plattysoft.leonids;

public class Particle {
    /** Pixels per millisecond. */
    public float speed;
    /** Direction in degrees: 0 right, 90 down. */
    public float angle;
    /** Start rotation of the image in degrees. */
    public float mInitialRotation;
}
