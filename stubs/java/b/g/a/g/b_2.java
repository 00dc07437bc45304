// Stand-in for the particle library's rotation initialiser (obfuscated b.g.a.g.b): start rotation between two angles.
package b.g.a.g;

import b.g.a.Particle;

import java.util.Random;

public class b_2 implements Initializer {
    private final int minAngle;
    private final int maxAngle;

    public b_2(int minAngle, int maxAngle) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void a(Particle particle, Random random) {
        particle.rotation = minAngle + random.nextInt(Math.max(1, maxAngle - minAngle + 1));
    }
}
