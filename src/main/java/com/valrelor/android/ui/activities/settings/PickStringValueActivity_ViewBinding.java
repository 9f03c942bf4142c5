/*
 * Binds PickStringValueActivity's list and toolbar: it finds each view by id under a root view,
 * assigns it to the activity's field, and clears both fields when unbound.
 */
package com.valrelor.android.ui.activities.settings;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickStringValueActivity_ViewBinding implements Unbinder {
  private PickStringValueActivity target;

  public PickStringValueActivity_ViewBinding(PickStringValueActivity target) {
    // With no root given, the window's decor view is used, so the whole content hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public PickStringValueActivity_ViewBinding(PickStringValueActivity target, View source) {
    this.target = target;

    // Fails when the view is missing or of another type, and names the field in the error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    PickStringValueActivity target = this.target;
    // Unbinding works only once. A second call throws because the target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mToolbarView = null;
  }
}
