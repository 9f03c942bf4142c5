/*
 * Binds the three views of PickRangeValuesActivity: it finds each one by id under a root view,
 * assigns it to the activity's field, and nulls those fields again on unbind.
 */
package com.valrelor.android.ui.activities.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.edmodo.rangebar.OnceRangeBar;
import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickRangeValuesActivity_ViewBinding implements Unbinder {
  private PickRangeValuesActivity target;

  public PickRangeValuesActivity_ViewBinding(PickRangeValuesActivity target) {
    // With no root given, the window's decor view is used, so the whole content hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public PickRangeValuesActivity_ViewBinding(PickRangeValuesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type. The quoted field
    // name goes into that error message.
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    target.mRangeBar = Utils.findRequiredViewAsType(source, R.id.mRangeBar, "field 'mRangeBar'", OnceRangeBar.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    PickRangeValuesActivity target = this.target;
    // Unbinding works only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTextView = null;
    target.mRangeBar = null;
    target.mToolbarView = null;
  }
}
