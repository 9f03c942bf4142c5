package com.valrelor.android.ui.misc;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that keeps the centred square of the picture and scales it to the given
 * side length.
 */
public class CropSquaredCenterTransformation implements Transformation {

    private final int mSize;

    public CropSquaredCenterTransformation(int size) {
        mSize = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - side) / 2;
        int y = (source.getHeight() - side) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, side, side);
        Bitmap output = squared;
        if (mSize > 0 && mSize != side) {
            output = Bitmap.createScaledBitmap(squared, mSize, mSize, true);
            if (squared != output && squared != source) {
                squared.recycle();
            }
        }
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "crop_squared_center(size=" + mSize + ")";
    }
}
