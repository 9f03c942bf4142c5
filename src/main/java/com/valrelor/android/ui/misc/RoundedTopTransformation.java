package com.valrelor.android.ui.misc;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds only the two top corners of the picture, inset by a margin;
 * the bottom corners stay square.
 */
public class RoundedTopTransformation implements Transformation {

    private final int mRadius;
    private final int mMargin;

    public RoundedTopTransformation(int radius, int margin) {
        mRadius = radius;
        mMargin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float left = mMargin;
        float top = mMargin;
        float right = source.getWidth() - mMargin;
        float bottom = source.getHeight() - mMargin;
        // A rounded rectangle over the whole area, then a plain rectangle over its lower half
        // squares the bottom corners again.
        canvas.drawRoundRect(new RectF(left, top, right, bottom), mRadius, mRadius, paint);
        canvas.drawRect(new RectF(left, Math.min(top + mRadius, bottom), right, bottom), paint);

        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "rounded_top(radius=" + mRadius + ", margin=" + mMargin + ")";
    }
}
