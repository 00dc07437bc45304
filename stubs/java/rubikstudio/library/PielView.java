// Stand-in for the lucky-wheel library's PielView: draws the wheel's slots and turns to a slot.
package rubikstudio.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import rubikstudio.library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

public class PielView extends View {
    /** When true, a running turn jumps to its end. */
    public boolean jumpToEnd;

    List<LuckyItem> items = new ArrayList<>();
    int textColor = Color.BLACK;
    int rounds = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;

    public PielView(Context context) {
        super(context);
    }

    /** Turns the wheel so that slot number slot (counted from 1) ends under the pointer at the top. */
    public void rotateTo(int slot) {
        if (items.isEmpty()) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        float sweep = 360f / items.size();
        float start = getRotation() % 360f;
        float end = 360f * rounds + (360f - (slot - 1 + 0.5f) * sweep) % 360f;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            if (jumpToEnd) {
                animation.cancel();
                setRotation(end);
            } else {
                setRotation((float) animation.getAnimatedValue());
            }
        });
        // Nothing is reported when the turn ends, unlike the public view, which tells its
        // rotate-done listener the slot it landed on.
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 7f);
        for (int k = 0; k < items.size(); k++) {
            LuckyItem item = items.get(k);
            float startAngle = -90f + k * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            canvas.drawArc(oval, startAngle, sweep, true, paint);
            if (item.topText != null) {
                double middle = Math.toRadians(startAngle + sweep / 2f);
                paint.setColor(textColor);
                canvas.save();
                // Text is drawn straight at 0.65 of the radius and rotated, while the public
                // PielView writes it along the slot's arc.
                float tx = cx + (float) Math.cos(middle) * radius * 0.65f;
                float ty = cy + (float) Math.sin(middle) * radius * 0.65f;
                canvas.rotate(startAngle + sweep / 2f + 90f, tx, ty);
                canvas.drawText(item.topText, tx, ty, paint);
                canvas.restore();
            }
        }
    }
}
