// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws the base drawable with the fading one over it, as opaque as the progress (0 to 1). */
public class CrossfadeDrawable extends Drawable {
    private Drawable base;
    private Drawable fading;
    private float progress;
    private int alpha = 255;

    public void setBase(Drawable drawable) {
        base = drawable;
        base.setBounds(getBounds());
        invalidateSelf();
    }

    public void setFading(Drawable drawable) {
        fading = drawable;
        fading.setBounds(getBounds());
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (base != null) {
            base.setBounds(bounds);
        }
        if (fading != null) {
            fading.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (base != null) {
            base.setAlpha(alpha);
            base.draw(canvas);
        }
        if (fading != null && progress > 0f) {
            fading.setAlpha((int) (alpha * progress));
            fading.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (base != null) {
            base.setColorFilter(colorFilter);
        }
        if (fading != null) {
            fading.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
