// Part of the Leonids particle library stand-in: sets each new particle's direction between two angles.
package com.plattysoft.leonids.initializers;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public class DirectionInitializer implements ParticleInitializer {
    private final float minAngle;
    private final float maxAngle;

    public DirectionInitializer(float minAngle, float maxAngle) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void initParticle(Particle particle, Random random) {
        particle.angle = minAngle + random.nextFloat() * (maxAngle - minAngle);
    }
}
