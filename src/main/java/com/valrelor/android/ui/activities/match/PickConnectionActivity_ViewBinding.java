/*
 * For the connection picker, fills the toolbar field from the layout and the title string from the
 * source view's resources. unbind clears only the toolbar field and throws if called a second
 * time.
 */
package com.valrelor.android.ui.activities.match;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

/**
 * Class: PickConnectionActivity_ViewBinding class.
 */
public class PickConnectionActivity_ViewBinding implements Unbinder {
  private PickConnectionActivity target;

  /**
   * PickConnectionActivity_ViewBinding Constructor.
   */
  public PickConnectionActivity_ViewBinding(PickConnectionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * PickConnectionActivity_ViewBinding Constructor.
   * @param target the pick connection activity
   * @param source the source
   */
  public PickConnectionActivity_ViewBinding(PickConnectionActivity target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source,
        R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title is set during binding, so ButterKnife.bind must run before onCreate passes it to
    // the toolbar.
    target.mTitle = res.getString(R.string.com_valrelor_strings_app_name);
  }

  @Override
  public void unbind() {
    PickConnectionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // mTitle is left set because it is a plain string, not a view reference.
    target.mToolbarView = null;
  }
}
