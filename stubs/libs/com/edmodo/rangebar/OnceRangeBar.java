// Stand-in for the range bar of com.edmodo.rangebar: the served rangebar artifact has no
// OnceRangeBar. Only the members this app calls; it draws its thumb labels with the app's own
// com.edmodo.rangebar.Label.
package com.edmodo.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of tickCount ticks with two thumbs on tick indices (left &lt;= right). Dragging a
 * thumb snaps it to the nearest tick; every change of the indices, by touch or by setThumbIndices(), is reported
 * to the listener. Above each thumb a label shows minValue + index ("max+" at the max value).
 */
public class OnceRangeBar extends View {

    /** Told of the new tick indices after each change. */
    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(OnceRangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    private int tickCount = 2;
    private int leftIndex;
    private int rightIndex = 1;
    private int thumbColorNormal = 0xFFAAAAAA;
    private int thumbColorPressed = 0xFF33B5E5;
    private int pressed = NONE;
    private int minValue;
    private Label leftLabel;
    private Label rightLabel;
    private OnRangeBarChangeListener listener;

    public OnceRangeBar(Context context) {
        this(context, null);
    }

    public OnceRangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnceRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = dp(12);
        barHeight = dp(2);
        barPaint.setColor(0xFFCCCCCC);
        barPaint.setStrokeWidth(barHeight);
        linePaint.setStrokeWidth(barHeight * 2);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setThumbColorPressed(int color) {
        thumbColorPressed = color;
        invalidate();
    }

    /** Sets the number of ticks (at least 2) and puts the thumbs at both ends. */
    public void setTickCount(int count) {
        tickCount = Math.max(2, count);
        leftIndex = 0;
        rightIndex = tickCount - 1;
        updateLabels();
        invalidate();
    }

    /** Moves the thumbs to the given tick indices (clamped to the bar, left kept &lt;= right). */
    public void setThumbIndices(int leftThumbIndex, int rightThumbIndex) {
        int left = clamp(Math.min(leftThumbIndex, rightThumbIndex));
        int right = clamp(Math.max(leftThumbIndex, rightThumbIndex));
        setIndices(left, right);
    }

    /**
     * Sets the look of the value labels drawn above the thumbs, and the value range they show:
     * the label of tick i reads minValue + i.
     */
    public void setArrowSize(float labelOffset, float paddingX, float paddingY, float textSize,
            float cornerRadius, float arrowWidth, float arrowLength, int minValue, int maxValue) {
        this.minValue = minValue;
        leftLabel = new Label(getContext(), 0, thumbColorPressed, 0xFFFFFFFF, labelOffset, -1,
                paddingX, paddingY, textSize, cornerRadius, arrowWidth, arrowLength);
        rightLabel = new Label(getContext(), 0, thumbColorPressed, 0xFFFFFFFF, labelOffset, -1,
                paddingX, paddingY, textSize, cornerRadius, arrowWidth, arrowLength);
        leftLabel.setMaxValue(maxValue);
        rightLabel.setMaxValue(maxValue);
        updateLabels();
        requestLayout();
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    private void setIndices(int left, int right) {
        if (left == leftIndex && right == rightIndex) {
            return;
        }
        leftIndex = left;
        rightIndex = right;
        updateLabels();
        invalidate();
        if (listener != null) {
            listener.onIndexChangeListener(this, leftIndex, rightIndex);
        }
    }

    private void updateLabels() {
        if (leftLabel != null) {
            leftLabel.setContent(minValue + leftIndex);
            rightLabel.setContent(minValue + rightIndex);
        }
    }

    private float labelSpace() {
        return leftLabel != null ? leftLabel.getHeight() + thumbRadius : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (labelSpace() + 2 * thumbRadius + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float barY() {
        return getHeight() - getPaddingBottom() - thumbRadius;
    }

    private float xOf(int index) {
        return barLeft() + (barRight() - barLeft()) * index / (tickCount - 1);
    }

    private int indexAt(float x) {
        float fraction = (x - barLeft()) / (barRight() - barLeft());
        return clamp(Math.round(fraction * (tickCount - 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = barY();
        float leftX = xOf(leftIndex);
        float rightX = xOf(rightIndex);
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint);
        linePaint.setColor(thumbColorPressed);
        canvas.drawLine(leftX, y, rightX, y, linePaint);
        thumbPaint.setColor(pressed == LEFT ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(leftX, y, thumbRadius, thumbPaint);
        thumbPaint.setColor(pressed == RIGHT ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(rightX, y, thumbRadius, thumbPaint);
        if (leftLabel != null) {
            float labelY = y - thumbRadius;
            leftLabel.setX(leftX);
            leftLabel.setY(labelY);
            leftLabel.draw(canvas);
            rightLabel.setX(rightX);
            rightLabel.setY(labelY);
            rightLabel.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the right one when the touch is right of it.
                float toLeft = Math.abs(x - xOf(leftIndex));
                float toRight = Math.abs(x - xOf(rightIndex));
                pressed = toLeft < toRight || (toLeft == toRight && x < xOf(leftIndex)) ? LEFT : RIGHT;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(x);
                if (pressed == LEFT) {
                    setIndices(Math.min(index, rightIndex), rightIndex);
                } else if (pressed == RIGHT) {
                    setIndices(leftIndex, Math.max(index, leftIndex));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
