/*
 * Binds FillEducationInfoActivity's views with ButterKnife. It looks up the add button, the list
 * view and the toolbar under the given root, failing if any is missing or has the wrong type, and
 * sends add-button clicks to addEducationInfoItem through a debouncing listener. unbind clears
 * these fields and the listener and may be called only once.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class FillEducationInfoActivity_ViewBinding implements Unbinder {
  private FillEducationInfoActivity target;
  private View addEducationButton;

  public FillEducationInfoActivity_ViewBinding(FillEducationInfoActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FillEducationInfoActivity_ViewBinding(final FillEducationInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mAddEducationFloatingActionButton, "field 'mAddEducationFloatingActionButton' and method 'addEducationInfoItem'");
    target.mAddEducationFloatingActionButton = Utils.castView(view, R.id.mAddEducationFloatingActionButton, "field 'mAddEducationFloatingActionButton'", FloatingActionButton.class);
    // Kept so unbind can remove the click listener later.
    addEducationButton = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits double adds from quick
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEducationInfoItem();
      }
    });
    target.mEducationListView = Utils.findRequiredViewAsType(source, R.id.mEducationListView, "field 'mEducationListView'", ListView.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    FillEducationInfoActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddEducationFloatingActionButton = null;
    target.mEducationListView = null;
    target.mToolbarView = null;

    addEducationButton.setOnClickListener(null);
    addEducationButton = null;
  }
}
