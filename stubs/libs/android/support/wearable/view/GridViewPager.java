// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of a grid at a time; a horizontal fling moves to the next or previous column, a
 * vertical one to the next or previous row (column 0). Page changes are reported to the listeners.
 */
public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset,
                int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector flingDetector;
    private FragmentGridPagerAdapter adapter;
    private int row;
    private int column;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    return showPage(row, column + (vx < 0 ? 1 : -1));
                }
                return showPage(row + (vy < 0 ? 1 : -1), 0);
            }
        });
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        this.adapter = adapter;
        row = 0;
        column = 0;
        if (adapter.getRowCount() > 0 && adapter.getColumnCount(0) > 0) {
            adapter.showPage(getId(), 0, 0);
        }
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(0, 0);
        }
    }

    FragmentGridPagerAdapter getAdapter() {
        return adapter;
    }

    int getCurrentRow() {
        return row;
    }

    int getCurrentColumn() {
        return column;
    }

    void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private boolean showPage(int newRow, int newColumn) {
        if (adapter == null || newRow < 0 || newRow >= adapter.getRowCount()
                || newColumn < 0 || newColumn >= adapter.getColumnCount(newRow)) {
            return false;
        }
        row = newRow;
        column = newColumn;
        adapter.showPage(getId(), row, column);
        for (OnPageChangeListener listener : listeners) {
            // Offsets are always zero and onPageScrollStateChanged is never called here, while the
            // Wear GridViewPager reports scroll progress and scroll states as a page is dragged
            // and settles.
            listener.onPageScrolled(row, column, 0f, 0f, 0, 0);
            listener.onPageSelected(row, column);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return flingDetector.onTouchEvent(event);
    }
}
