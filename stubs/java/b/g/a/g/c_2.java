// Stand-in for the particle library's direction initialiser (obfuscated b.g.a.g.c): direction between two angles.
package b.g.a.g;

import b.g.a.Particle;

import java.util.Random;

public class c_2 implements Initializer {
    private final float minAngle;
    private final float maxAngle;

    public c_2(float minAngle, float maxAngle) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void a(Particle particle, Random random) {
        particle.angle = minAngle + random.nextFloat() * (maxAngle - minAngle);
    }
}
