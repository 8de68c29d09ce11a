/*
 * Draws a gray battery icon: an outlined body over the left nine tenths of the width, a filled tip
 * over the last tenth and the middle third of the height, and a fill that grows with power.
 */
package com.zennomex.reading.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int power;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public int getPower() {
        return power;
    }

    /**
     * Power is a percent; setting it asks for a redraw.
     */
    public void setPower(int power) {
        this.power = power;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float head = getWidth() / 10f;
        float body = getWidth() - head;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(1, 1, body - 1, getHeight() - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(body, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        // Inset 3 px on each side: with width 100, body is 90, so power 50 ends the fill at 3 + 84
        // × 50 / 100 = 45.
        canvas.drawRect(3, 3, 3 + (body - 6) * power / 100, getHeight() - 3, paint);
    }
}
