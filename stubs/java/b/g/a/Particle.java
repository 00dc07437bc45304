// Part of the particle-effect stand-in (b.g.a.f_2): one particle's start values.
package b.g.a;

public class Particle {
    /** Pixels per millisecond. */
    public float speed;
    /** Direction in degrees: 0 right, 90 down. */
    public float angle;
    /** Start rotation of the image in degrees. */
    public float rotation;
}
