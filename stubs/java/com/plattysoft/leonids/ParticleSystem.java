// Stand-in for the Leonids particle library's ParticleSystem: images fly out of an anchor view and fade over their time to live.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.plattysoft.leonids.initializers.ParticleInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    /** Initialisers applied to each new particle, after the speed and a random direction are set. */
    public final List<ParticleInitializer> mInitializers = new ArrayList<>();

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Random random = new Random();
    private float minSpeed;
    private float maxSpeed;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    /** Speed range in pixels per millisecond. */
    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    /** One shot: count particles (at most maxParticles) leave the anchor's centre and are removed after their time to live. */
    public void oneShot(View anchor, int count) {
        final ViewGroup frame = activity.findViewById(android.R.id.content);
        if (frame == null) {
            return;
        }
        int[] frameAt = new int[2];
        int[] anchorAt = new int[2];
        frame.getLocationInWindow(frameAt);
        anchor.getLocationInWindow(anchorAt);
        float x = anchorAt[0] - frameAt[0] + anchor.getWidth() / 2f;
        float y = anchorAt[1] - frameAt[1] + anchor.getHeight() / 2f;
        for (int n = 0; n < Math.min(count, maxParticles); n++) {
            Particle particle = new Particle();
            particle.speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            particle.angle = random.nextFloat() * 360f;
            for (ParticleInitializer initializer : mInitializers) {
                initializer.initParticle(particle, random);
            }
            final ImageView image = new ImageView(activity);
            image.setImageResource(drawableRes);
            frame.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setX(x);
            image.setY(y);
            image.setRotation(particle.mInitialRotation);
            double angle = Math.toRadians(particle.angle);
            float distance = particle.speed * timeToLive;
            image.animate()
                    .translationXBy((float) Math.cos(angle) * distance)
                    .translationYBy((float) Math.sin(angle) * distance)
                    .alpha(0f)
                    .setDuration(timeToLive);
            frame.postDelayed(() -> frame.removeView(image), timeToLive);
        }
    }
}
