// Stand-in for the Leonids particle library's RotationInitiazer: start rotation between two angles.
package com.plattysoft.leonids.initializers;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public class RotationInitiazer implements ParticleInitializer {
    private final int minAngle;
    private final int maxAngle;

    public RotationInitiazer(int minAngle, int maxAngle) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void initParticle(Particle particle, Random random) {
        particle.mInitialRotation = minAngle + random.nextInt(Math.max(1, maxAngle - minAngle + 1));
    }
}
