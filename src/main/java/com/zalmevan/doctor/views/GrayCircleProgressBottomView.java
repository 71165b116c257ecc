/*
 * Draws a light grey ring 12 pixels wide, centred in the view and sized to its smaller side.
 */
package com.zalmevan.doctor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The grey ring under the step progress.
 */
public class GrayCircleProgressBottomView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GrayCircleProgressBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(Color.rgb(236, 236, 236));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half of the smaller side minus half the stroke, which keeps the ring
        // inside the bounds; a 200 by 160 view gives 80 - 6 = 74.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 6, paint);
    }
}
