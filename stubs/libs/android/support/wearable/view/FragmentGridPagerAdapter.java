// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

/** Supplies the fragment of each (row, column) page of a GridViewPager. */
public abstract class FragmentGridPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** Puts the page's fragment in the container view. */
    void showPage(int containerId, int row, int column) {
        // Each call replaces the container's fragment with a fresh page, unlike the library's
        // adapter, which keeps neighbouring pages attached as the grid scrolls.
        fragmentManager.beginTransaction()
                .replace(containerId, getFragment(row, column))
                .commitAllowingStateLoss();
    }
}
