/*
 * Custom view that draws three fading circles spreading from its centre while running; each frame
 * asks for the next until stopRippleAnimation clears the flag and onDraw returns early.
 */
package com.ninexgen.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings spreading from the centre, drawn between startRippleAnimation() and
 * stopRippleAnimation().
 */
public class RadarView extends View {
    private static final int RINGS = 3;
    private static final long PERIOD = 1500;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mStartTime;
    private boolean mRunning;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(0xFF3F8FD2);
    }

    public void startRippleAnimation() {
        mRunning = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    public void stopRippleAnimation() {
        mRunning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mRunning) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - mStartTime;
        for (int i = 0; i < RINGS; i++) {
            // Rings are offset by a third of the period, so with PERIOD 1500 they start 500 ms
            // apart; at elapsed 0 their radii are 0, 1/3 and 2/3 of maxRadius.
            float fraction = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            // Alpha falls as a ring grows, for example fraction 0.5 gives 127.
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mPaint);
        }
        // A new frame is requested only while running, so the loop stops by itself once mRunning
        // is false.
        postInvalidateOnAnimation();
    }
}
