/*
 * Returns a copy of each bitmap painted inside a rounded rectangle, transparent outside it, and
 * recycles the source as Picasso expects when a new bitmap is returned.
 */
package com.valrelor.android.ui.misc;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws the picture with all four corners rounded, inset by a margin.
 */
public class RoundedTransformation implements Transformation {

    private final int mRadius;
    private final int mMargin;

    public RoundedTransformation(int radius, int margin) {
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
        // With margin 10 on a 200x200 source, the rectangle spans 10 to 190; the border and the
        // corners stay transparent in the new bitmap.
        canvas.drawRoundRect(new RectF(mMargin, mMargin, source.getWidth() - mMargin, source.getHeight() - mMargin),
                mRadius, mRadius, paint);

        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so differing radius or margin values get separate entries.
        return "rounded(radius=" + mRadius + ", margin=" + mMargin + ")";
    }
}
