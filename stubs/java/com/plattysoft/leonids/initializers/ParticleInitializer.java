// Stand-in for the Leonids particle library's ParticleInitializer: sets a start value of each new particle.
package com.plattysoft.leonids.initializers;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public interface ParticleInitializer {
    void initParticle(Particle particle, Random random);
}
