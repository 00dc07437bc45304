// Stand-in for the lucky-wheel library's LuckyWheelView: holds the turning PielView and draws the pointer.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import rubikstudio.library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelView extends FrameLayout {
    /** The wheel itself. */
    public final PielView pielView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        // Library attributes in attrs are not read here, unlike the public view, which takes its
        // colours and cursor image from them.
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setData(List<LuckyItem> items) {
        pielView.items = new ArrayList<>(items);
        pielView.invalidate();
    }

    public void setLuckyWheelTextColor(int color) {
        pielView.textColor = color;
        pielView.invalidate();
    }

    /** Number of full turns the next turn makes before stopping. */
    public void setRound(int rounds) {
        pielView.rounds = rounds;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float top = cy - Math.min(getWidth(), getHeight()) / 2f;
        float half = Math.min(getWidth(), getHeight()) / 20f;
        Path pointer = new Path();
        pointer.moveTo(cx - half, top);
        pointer.lineTo(cx + half, top);
        pointer.lineTo(cx, top + 2 * half);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
