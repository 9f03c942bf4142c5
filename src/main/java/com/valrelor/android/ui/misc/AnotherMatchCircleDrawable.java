/*
 * Draws a ring of evenly spaced filled dots, then repaints in a second colour the dots lying
 * within π/8 of a given angle, so a highlight can follow updateAngle calls. Each draw paints onto
 * a fresh offscreen bitmap the size of the bounds and copies it to the canvas. The constructor
 * fixes the dot count and spacing, while colours and angle may change later, each change
 * triggering a redraw.
 */
package com.valrelor.android.ui.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class AnotherMatchCircleDrawable extends Drawable {
	private RectF mRectF;
	private Paint mPaint;
	private float mAngle;
	private int mColorPointsBackground;
	private int mColorPointsActivatedBackground;
	private float mPointNumbers;
	private float mPointRadius;
	private double mPas;

	public AnotherMatchCircleDrawable(int colorPointsBackground,
									  int colorPointsActivatedBackground,
									  float pointRadius,
									  int pointNumbers,
									  float angle) {

		mColorPointsBackground = colorPointsBackground;
		mColorPointsActivatedBackground = colorPointsActivatedBackground;
		mPointRadius = pointRadius;
		mPointNumbers = pointNumbers;
		mAngle = angle;

		mPaint = new Paint();
		mPaint.setColor(mColorPointsBackground);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setAntiAlias(true);

		mRectF = new RectF();
		setAlpha(0);

		// Angular gap between neighbouring dots in radians; 12 dots give π/6, i.e. 30°.
		mPas = 2 * Math.PI / mPointNumbers;
	}

	public void setPointColors(int colorPointsBackground,
							   int colorPointsActivatedBackground) {
		mColorPointsBackground = colorPointsBackground;
		mColorPointsActivatedBackground = colorPointsActivatedBackground;
		invalidateSelf();
	}

	public void updateAngle(float angle) {
		mAngle = angle;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();

		Rect rect = getBounds();
		Bitmap bm = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas tmpCanvas = new Canvas(bm);

		mRectF.set(rect);

		// full turn starting at the top of the circle
		double x1 = -1.5707963267948966d;
		double x2 = 2 * Math.PI - 1.5707963267948966d;

		mPaint.setColor(mColorPointsBackground);
		// radius
		float radius = rect.width()/2 - mPointRadius;
		for (double x = x1; x < x2; x += mPas) {
			tmpCanvas.drawCircle((float) (
							rect.width()/2 + radius * Math.cos(x)),
					(float) (rect.width()/2 + radius * Math.sin(x)),
					mPointRadius,
					mPaint);
		}

		// A zero activated colour means no highlighted dots are drawn.
		if (mColorPointsActivatedBackground != 0) {
			mPaint.setColor(mColorPointsActivatedBackground);

			// Converts degrees to radians and shifts by -π/2 so 0° is the top dot; since y grows
			// downward, larger angles move clockwise.
			double xRealRef = 2 * Math.PI * mAngle / 360 - 1.5707963267948966d;

			// half width of the highlighted arc around the current angle
			double mPhi = Math.PI / 8;
			x1 = xRealRef - mPhi;
			x2 = xRealRef + mPhi;

			// Snaps the loop end onto the same grid as the first pass (-π/2 plus multiples of
			// mPas), so highlighted dots land on top of base dots. With 12 dots and 90°, xRealRef
			// is 0, x2 is π/8, ceil(3.75) is 4, mStop is π/6, and only the dot at 0 falls inside
			// (-π/8, π/8).
			double mStop = -1.5707963267948966d
					+ Math.ceil((x2 + 1.5707963267948966d) / mPas) * mPas;

			for (double x = mStop - 2 * Math.PI; x < mStop; x += mPas) {
				if (x > x1 && x < x2) {
					tmpCanvas.drawCircle((float) (
									rect.width()/2 + radius * Math.cos(x)),
							(float) (rect.width()/2 + radius * Math.sin(x)),
							mPointRadius,
							mPaint);
				}
			}
		}

		canvas.drawBitmap(bm, 0, 0, mPaint);

		if (!bm.isRecycled()) {
			bm.recycle();
		}
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {

	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}
}
