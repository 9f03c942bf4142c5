/*
 * Draws a value label above a point (x, y): a filled rounded box with a small arrow under it
 * pointing down toward that point. The constructor builds both paints and fixes every dimension,
 * using a dp default wherever -1 is passed. Callers then move the label with setX and setY and
 * change its text with setContent before calling draw. getWidth and getHeight measure the same
 * text bounds that draw uses, so the label's space can be worked out in advance.
 */
package com.edmodo.rangebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * A utility class for drawing labels.
 * 
 */
public class Label {

	/**
	 * textPaint draws the content; backgroundPaint fills both the arrow and the box in the label
	 * color.
	 */
	private Paint textPaint;
	private Paint backgroundPaint;

	private float labelOffset;
	private float arrowOffset;
	private float paddingX;
	private float paddingY;
	private float cornerRadius;
	private float arrowWidth;
	private float arrowLength;
	private float x;
	private float y;
	private int textColor;
	private int color;

	/**
	 * Starts empty, so measuring before setContent yields only the padding and offsets.
	 */
	private String content = "";
	private int maxValue;

	private RectF bounds;

	public void setMaxValue(int value) {
		this.maxValue = value;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * A value equal to a non-zero maximum gets a plus sign: with max 100, a value of 100 shows
	 * "100+"; a max of 0 turns this off.
	 */
	public void setContent(int value) {
		if (maxValue != 0 && value == maxValue) {
			this.content = value + "+";
		} else {
			this.content = value + "";
		}
	}

	/**
	 * A -1 argument selects the dp default: text 5, label offset 14, arrow offset 3, paddingX 3,
	 * paddingY 1, corner radius 2, arrow width 6, arrow length 4.
	 */
	public Label(Context context, float y, int color, int textColor,
			float labelOffset, float arrowOffset, float paddingX,
			float paddingY, float textSize, float cornerRadius,
			float arrowWidth, float arrowLength) {

		Resources res = context.getResources();
		this.bounds = new RectF();

		this.y = y;
		this.color = color;
		this.textColor = textColor;

		// arrow color
		this.backgroundPaint = new Paint();
		this.backgroundPaint.setStyle(Paint.Style.FILL);
		this.backgroundPaint.setColor(this.color);
		this.backgroundPaint.setAntiAlias(true);

		// text color
		this.textPaint = new Paint();
		this.textPaint.setColor(this.textColor);
		this.textPaint.setAntiAlias(true);

		// text size
		this.textPaint
				.setTextSize(textSize == -1 ? TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 5,
						res.getDisplayMetrics()) : textSize);

		// offsets
		this.labelOffset = labelOffset == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 14, res.getDisplayMetrics())
				: labelOffset;

		this.arrowOffset = arrowOffset == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 3, res.getDisplayMetrics())
				: arrowOffset;

		this.paddingX = paddingX == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 3, res.getDisplayMetrics())
				: paddingX;

		this.paddingY = paddingY == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1, res.getDisplayMetrics())
				: paddingY;

		this.cornerRadius = cornerRadius == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics())
				: cornerRadius;

		this.arrowWidth = arrowWidth == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 6, res.getDisplayMetrics())
				: arrowWidth;

		this.arrowLength = arrowLength == -1 ? TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, res.getDisplayMetrics())
				: arrowLength;
	}

	public int getWidth() {
		Rect textBounds = new Rect();
		textPaint.getTextBounds(this.content, 0, content.length(), textBounds);
		// For example, text 20 px wide with paddingX 3 gives a width of 26.
		return (int) (textBounds.width() + 2 * paddingX);
	}

	public int getHeight() {
		Rect textBounds = new Rect();
		textPaint.getTextBounds(this.content, 0, content.length(), textBounds);
		// Covers the text height, the padding on both sides and both offsets, but not the arrow
		// length.
		return (int) (textBounds.height() + 2 * paddingY + labelOffset + arrowOffset);
	}

	public void draw(Canvas c) {
		Rect textBounds = new Rect();
		textPaint.getTextBounds(this.content, 0, content.length(), textBounds);

		float labelWidth = textBounds.width() + 2 * paddingX;
		float labelHeight = textBounds.height() + 2 * paddingY;

		Path arrow = new Path();

		// The arrow's base lies on the box's bottom edge, and its tip points arrowLength pixels
		// down toward y.
		arrow.moveTo(x - arrowWidth / 2, y - labelOffset - arrowOffset);
		arrow.lineTo(x, y - labelOffset - arrowOffset + arrowLength);
		arrow.lineTo(x + arrowWidth / 2, y - labelOffset - arrowOffset);
		arrow.lineTo(x - arrowWidth / 2, y - labelOffset - arrowOffset);

		bounds.left = x - labelWidth / 2;
		bounds.top = y - labelOffset - arrowOffset - labelHeight;
		bounds.right = x + labelWidth / 2;
		bounds.bottom = y - labelOffset - arrowOffset;

		// Adding the box to the arrow path lets one drawPath fill both shapes.
		arrow.addRoundRect(bounds, cornerRadius, cornerRadius,
				Path.Direction.CW);
		c.drawPath(arrow, backgroundPaint);

		// The baseline sits paddingY above the box bottom; the x position is nudged left by
		// paddingX/8 from the padded edge.
		c.drawText(content, x - labelWidth / 2 + paddingX - paddingX / 8, y
				- labelOffset - arrowOffset - paddingY, textPaint);
	}
}
