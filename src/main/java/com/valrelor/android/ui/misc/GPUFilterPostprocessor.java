/*
 * Fresco postprocessor that runs a GPUImage filter over the source bitmap and lets the base class
 * copy the filtered result into the destination bitmap.
 */
package com.valrelor.android.ui.misc;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUFilterPostprocessor extends BasePostprocessor {

    private final Context             mContext;
    private final GPUImageFilter mFilter;

    public GPUFilterPostprocessor(Context context, GPUImageFilter glImageFilter) {
        // Keeps the application context so the postprocessor does not hold on to an activity.
        mContext = context.getApplicationContext();
        mFilter  = glImageFilter;
    }

    @Override
    public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
        // A new GPUImage is built for every processed bitmap; only the filter object is shared
        // between calls.
        GPUImage filter = new GPUImage(mContext);
        filter.setImage(sourceBitmap);
        filter.setFilter(mFilter);
        super.process(destBitmap, filter.getBitmapWithFilterApplied());
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Unchecked cast to whatever type the caller expects; a mismatched type throws
     * ClassCastException where the result is used.
     */
    public <T> T getFilter() {
        return (T) mFilter;
    }
}
