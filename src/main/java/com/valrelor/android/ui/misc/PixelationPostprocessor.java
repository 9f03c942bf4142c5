/*
 * Pixelates images with GPUImage's pixelation filter, using a block size of 10 unless another is
 * passed.
 */
package com.valrelor.android.ui.misc;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;

import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;

public final class PixelationPostprocessor extends GPUFilterPostprocessor {
    private float mPixel;

    public PixelationPostprocessor(Context context) {
        this(context, 10.f);
    }

    public PixelationPostprocessor(Context context, float pixel) {
        super(context, new GPUImagePixelationFilter());
        mPixel = pixel;
        ((GPUImagePixelationFilter )getFilter()).setPixel(mPixel);
    }

    @Override
    public CacheKey getPostprocessorCacheKey()
    {
        // The key includes the pixel size, e.g. "pixel=10.0", so results for different sizes are
        // cached separately.
        return new SimpleCacheKey("pixel=" + mPixel);
    }
}
