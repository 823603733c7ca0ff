// Stand-in for com.mackhartley:RoundedProgressBar (not served): a plain rounded bar that fills to the
// percentage it is given.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double percentage;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * shouldAnimate is ignored here; the real bar can animate to the new value.
     */
    public void setProgressPercentage(double percentage, boolean shouldAnimate) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public double getProgressPercentage() {
        return percentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.rgb(0x3f, 0x51, 0xb5));
        rect.right = (float) (getWidth() * percentage / 100);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
