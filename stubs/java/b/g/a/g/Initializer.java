// Part of the particle-effect stand-in (b.g.a.f_2): sets a start value of each new particle.
package b.g.a.g;

import b.g.a.Particle;

import java.util.Random;

public interface Initializer {
    void a(Particle particle, Random random);
}
