/*
 * Draws a filled pie wedge in one color, then paints a circle in a back color over its centre, so
 * the wedge shows only as an outer band borderWidth thick. Color, angle, delayAngle, backColor and
 * borderWidth are read at draw time. Drawing goes through a reused off-screen ARGB bitmap that is
 * then copied onto the target canvas. Only setDelayangle asks for a redraw; the other setters take
 * effect at the next draw.
 */
package com.valrelor.android.wear.ui.uiutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class PieDrawable extends Drawable {

    private int color;
    private float angle;
    private RectF bounds;
    private Paint paint;
    private float delayAngle;
    private int backColor;
    private float borderWidth;

    private Bitmap buffer;

    public PieDrawable(int color, float angle, int backColor, float borderWidth) {
        super();
        this.color = color;
        this.angle = angle;
        this.backColor = backColor;
        this.borderWidth = borderWidth;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.bounds = new RectF();
        setAlpha(0);
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getDelayangle() {
        return delayAngle;
    }

    /**
     * This is the only setter that calls invalidateSelf, so moving the start angle redraws at
     * once.
     */
    public void setDelayangle(float angle) {
        this.delayAngle = angle;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Rect rect = getBounds();

        //~ It seem sometime it is possible that view has no width or height
        if (rect.width() > 0) {
            // The buffer is made at the first drawn size and kept; later draws clear it to
            // transparent instead of allocating again.
            if (buffer == null) {
                buffer = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            } else {
                buffer.eraseColor(Color.TRANSPARENT);
            }

            Canvas bufferCanvas = new Canvas(buffer);
            bounds.set(rect);
            paint.setColor(color);
            // Angles are in degrees, clockwise from three o'clock. Passing true for useCenter
            // joins the arc to the centre to make a solid wedge; for example, delayAngle -90 and
            // angle 90 fill from twelve to three o'clock.
            bufferCanvas.drawArc(bounds, delayAngle, angle, true, paint);
            paint.setColor(backColor);
            // With a width of 100 and a borderWidth of 8, the radius is 42, leaving an 8-pixel
            // band of the wedge color at the edge.
            bufferCanvas.drawCircle(bounds.width()/2f,
                    bounds.height()/2f,
                    bounds.width()/2f - borderWidth,
                    paint);

            // The paint still holds backColor here, and a paint's alpha is applied to the whole
            // bitmap as it is drawn.
            canvas.drawBitmap(buffer, 0, 0, paint);
        }
    }
}
