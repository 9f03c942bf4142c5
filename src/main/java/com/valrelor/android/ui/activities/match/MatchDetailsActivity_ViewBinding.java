/*
 * Connects the match details screen to its layout. The constructors look up three views in the
 * given root and store them in the activity's fields, then attach a click listener that calls the
 * activity's profile-item handler. unbind reverses this and works once per instance, since the
 * cleared target marks a finished unbind.
 */
package com.valrelor.android.ui.activities.match;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.customview.OnceMatchRelativeLayout;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Class: MatchDetailsActivity_ViewBinding class.
 */
public class MatchDetailsActivity_ViewBinding implements Unbinder {
  private MatchDetailsActivity target;

  private View view7f0b0121;

  /**
   * MatchDetailsActivity_ViewBinding Constructor.
   */
  public MatchDetailsActivity_ViewBinding(MatchDetailsActivity activity) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // whole view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * MatchDetailsActivity_ViewBinding Constructor.
   * @param target the match details activity
   * @param source the source
   */
  public MatchDetailsActivity_ViewBinding(final MatchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here at bind time rather than later as a null field.
    target.mMatchActionButton = Utils.findRequiredViewAsType(source,
        R.id.mMatchActionButton, "field 'mMatchActionButton'", OnceTextCenteredButton.class);
    target.mOnceMatchRelativeLayout = Utils.findRequiredViewAsType(source,
        R.id.mOnceMatchRelativeLayout, "field 'mOnceMatchRelativeLayout'", OnceMatchRelativeLayout.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source,
        R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
    view = Utils.findRequiredView(source, R.id.mLikedOrPassedMeOnceProfileItem,
        "method 'onClickLikedOrPassedMeOnceProfileItem'");
    // The view is kept only so unbind can detach its listener; the activity has no field for it.
    view7f0b0121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikedOrPassedMeOnceProfileItem();
      }
    });
  }

  @Override
  public void unbind() {
    MatchDetailsActivity target = this.target;
    if (target == null) {
      // A second unbind reaches this throw because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMatchActionButton = null;
    target.mOnceMatchRelativeLayout = null;
    target.mToolbarView = null;

    view7f0b0121.setOnClickListener(null);
    view7f0b0121 = null;
  }
}
