/*
 * Fresco postprocessor that turns an image grayscale by drawing it through a zero-saturation
 * colour matrix.
 */
package com.valrelor.android.ui.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

public final class GrayscalePostprocessor extends BasePostprocessor {
    @Override
    public void process(Bitmap dstBitmap, Bitmap srcBitmap) {
        // The base class first copies the source into the destination; the grayscale draw then
        // paints over that copy at the same origin.
        super.process(dstBitmap, srcBitmap);
        Canvas canvas = new Canvas(dstBitmap);
        ColorMatrix grayscale = new ColorMatrix();
        grayscale.setSaturation(0.f);
        Paint paint = new Paint();
        ColorFilter grayscaleFilter = new ColorMatrixColorFilter(grayscale);
        paint.setColorFilter(grayscaleFilter);
        canvas.drawBitmap(srcBitmap, 0f, 0f, paint);
    }

    @Override
    public String getName()
    {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Fixed key because the result depends on no parameters, so every instance shares the same
        // cached output.
        return new SimpleCacheKey("gray");
    }
}
