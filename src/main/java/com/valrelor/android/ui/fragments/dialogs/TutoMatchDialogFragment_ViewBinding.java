/*
 * Ties the match tutorial dialog's layout to its fragment. Ten views land in fragment fields, and
 * the like, pass and send buttons forward their clicks, each passing along the clicked button
 * itself. The base binder binds before this class and resets after it, so this class handles only
 * its own fields. Construct once per inflated view, and unbind exactly once afterwards.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.NonSwipeViewPager;
import com.valrelor.android.ui.customview.TouchDisablableRelativeLayout;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

/**
 * ButterKnife binder: it finds the views into the fields and wires the three FAB clicks, and reset
 * clears them all.
 */
public class TutoMatchDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  /**
   * Null once unbind has run. The click listeners use the constructor parameter, not this field,
   * to reach the fragment.
   */
  private TutoMatchDialogFragment target;

  public TutoMatchDialogFragment_ViewBinding(final TutoMatchDialogFragment target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    // A reused scratch variable. Each assignment inside a castView call leaves the last looked-up
    // view here, and the setOnClickListener call that follows relies on that.
    View view;
    // findRequiredView fails when the id is missing from the layout, so every id here must exist
    // in dialog_tuto_match.
    target.mTutoMatchDialogDisableTouchRelativeLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogDisableTouchRelativeLayout, "field 'mTutoMatchDialogDisableTouchRelativeLayout'"), R.id.mTutoMatchDialogDisableTouchRelativeLayout, "field 'mTutoMatchDialogDisableTouchRelativeLayout'", TouchDisablableRelativeLayout.class);
    target.mTutoMatchDialogViewPager = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogViewPager, "field 'mTutoMatchDialogViewPager'"), R.id.mTutoMatchDialogViewPager, "field 'mTutoMatchDialogViewPager'", NonSwipeViewPager.class);
    target.mTutoMatchDialogPageIndicatorLinearLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogPageIndicatorLinearLayout, "field 'mTutoMatchDialogPageIndicatorLinearLayout'"), R.id.mTutoMatchDialogPageIndicatorLinearLayout, "field 'mTutoMatchDialogPageIndicatorLinearLayout'", LinearLayout.class);
    // Typed only as View, so no cast is done and any view type under this id is accepted.
    target.mTranslucentView = Utils.findRequiredView(source, R.id.mTranslucentView, "field 'mTranslucentView'");
    target.mTutoMatchDialogFakeFABsRelativeLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogFakeFABsRelativeLayout, "field 'mTutoMatchDialogFakeFABsRelativeLayout'"), R.id.mTutoMatchDialogFakeFABsRelativeLayout, "field 'mTutoMatchDialogFakeFABsRelativeLayout'", RelativeLayout.class);
    // The assignment inside the call leaves view pointing at the like button, so the listener set
    // next goes on that button.
    target.mTutoMatchDialogLikeFAB = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogLikeFAB, "field 'mTutoMatchDialogLikeFAB' and method 'onLikeClick'"), R.id.mTutoMatchDialogLikeFAB, "field 'mTutoMatchDialogLikeFAB'", OnceFAB.class);
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam checks that the clicked view is an OnceFAB before it is passed to the handler.
        target.onLikeClick(Utils.castParam(p0, "doClick", 0, "onLikeClick", 0, OnceFAB.class));
      }
    });
    target.mTutoMatchDialogLikeAnimationView = Utils.findRequiredView(source, R.id.mTutoMatchDialogLikeAnimationView, "field 'mTutoMatchDialogLikeAnimationView'");
    target.mTutoMatchDialogActionTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogActionTextView, "field 'mTutoMatchDialogActionTextView'"), R.id.mTutoMatchDialogActionTextView, "field 'mTutoMatchDialogActionTextView'", TextView.class);
    // Same pattern as the like button: view now holds the pass button for the listener set below.
    target.mTutoMatchDialogPassFAB = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogPassFAB, "field 'mTutoMatchDialogPassFAB' and method 'onPassClick'"), R.id.mTutoMatchDialogPassFAB, "field 'mTutoMatchDialogPassFAB'", OnceFAB.class);
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is checked as an OnceFAB and passed on, so onPassClick gets the pass
        // button itself.
        target.onPassClick(Utils.castParam(p0, "doClick", 0, "onPassClick", 0, OnceFAB.class));
      }
    });
    // The last lookup. Afterwards view holds the send button, and its listener is attached next.
    target.mTutoMatchDialogSendFAB = Utils.castView(view = Utils.findRequiredView(source, R.id.mTutoMatchDialogSendFAB, "field 'mTutoMatchDialogSendFAB' and method 'onSendClick'"), R.id.mTutoMatchDialogSendFAB, "field 'mTutoMatchDialogSendFAB'", OnceFAB.class);
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // onSendClick receives the send button the same way.
        target.onSendClick(Utils.castParam(p0, "doClick", 0, "onSendClick", 0, OnceFAB.class));
      }
    });
  }

  /**
   * Nulls every binding so views are not held after the view is torn down. Any use after this
   * fails.
   */
  @Override
  public void unbind() {
    TutoMatchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of nulling the fields twice.
    this.target = null;


    target.mTutoMatchDialogDisableTouchRelativeLayout = null;
    target.mTutoMatchDialogViewPager = null;
    target.mTutoMatchDialogPageIndicatorLinearLayout = null;
    target.mTranslucentView = null;
    target.mTutoMatchDialogFakeFABsRelativeLayout = null;
    target.mTutoMatchDialogLikeFAB = null;
    target.mTutoMatchDialogLikeAnimationView = null;
    target.mTutoMatchDialogActionTextView = null;
    target.mTutoMatchDialogPassFAB = null;
    target.mTutoMatchDialogSendFAB = null;

    // The base binder resets its own views only after this class has cleared all ten fields.
    super.unbind();
  }
}
