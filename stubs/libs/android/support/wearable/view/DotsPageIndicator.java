// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of dots, one per column of the pager's current row, the current column's dot in the
 * selected colour. It passes the pager's page changes on to its own listener.
 */
public class DotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int dotColor = 0x80FFFFFF;
    private int dotColorSelected = 0xFFFFFFFF;
    private GridViewPager pager;
    private GridViewPager.OnPageChangeListener listener;

    public DotsPageIndicator(Context context) {
        this(context, null);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The XML attributes are ignored in this stub. The dot radius is always 2dp and the
        // spacing four radii, whereas the library takes them from its styled attributes and can
        // fade the dots when idle.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    public void setPager(GridViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setDotColorSelected(int color) {
        dotColorSelected = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null
                || pager.getCurrentRow() >= pager.getAdapter().getRowCount()) {
            return;
        }
        int count = pager.getAdapter().getColumnCount(pager.getCurrentRow());
        float step = 4 * radius;
        float startX = (getWidth() - (count - 1) * step) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentColumn() ? dotColorSelected : dotColor);
            canvas.drawCircle(startX + i * step, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset,
            int rowOffsetPixels, int columnOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels,
                    columnOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int row, int column) {
        invalidate();
        if (listener != null) {
            listener.onPageSelected(row, column);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
