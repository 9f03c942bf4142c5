/*
 * Connects MatchDialogFragment to its inflated layout. It finds the containers, view pager, page
 * indicator, like animation view, action text, and three floating buttons. Debounced clicks on the
 * like, pass and send buttons go to onLikeClick, onPassClick and sendMessageToMatch, each
 * receiving the tapped button typed as OnceFAB. Those three buttons are also kept in view7f090226,
 * view7f090228 and view7f090229 so that unbind can remove their listeners after clearing every
 * fragment field. The superclass bindings are then released last.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.NonSwipeViewPager;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.customview.TouchDisablableRelativeLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

public class MatchDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {

  private MatchDialogFragment target;

  private View view7f090226;
  private View view7f090228;
  private View view7f090229;

  public MatchDialogFragment_ViewBinding(final MatchDialogFragment target, View source) {
    // The superclass binds its own views before this class fills the fragment's fields.
    super(target, source);

    this.target = target;

    View view;
    target.mMatchDialogDisableTouchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mMatchDialogDisableTouchRelativeLayout, "field 'mMatchDialogDisableTouchRelativeLayout'", TouchDisablableRelativeLayout.class);
    target.mAnimationContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mAnimationContainerRelativeLayout, "field 'mAnimationContainerRelativeLayout'", RelativeLayout.class);
    // The field name and the layout id differ here: mMatchViewPager is filled from
    // mMatchDialogViewPager.
    target.mMatchViewPager = Utils.findRequiredViewAsType(source, R.id.mMatchDialogViewPager, "field 'mMatchViewPager'", NonSwipeViewPager.class);
    target.mMatchDialogPageIndicatorLinearLayout = Utils.findRequiredViewAsType(source, R.id.mMatchDialogPageIndicatorLinearLayout, "field 'mMatchDialogPageIndicatorLinearLayout'", LinearLayout.class);
    target.mMatchDialogFABRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mMatchDialogFABRelativeLayout, "field 'mMatchDialogFABRelativeLayout'", RelativeLayout.class);
    // The like button is looked up once and used both for its typed field and for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.mMatchDialogLikeFAB, "field 'mMatchDialogLikeFAB' and method 'onLikeClick'");
    target.mMatchDialogLikeFAB = Utils.castView(view, R.id.mMatchDialogLikeFAB, "field 'mMatchDialogLikeFAB'", OnceFAB.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast to OnceFAB before being passed on, so onLikeClick receives the
        // button typed as a OnceFAB.
        target.onLikeClick(Utils.castParam(v, "doClick", 0, "onLikeClick", 0, OnceFAB.class));
      }
    });
    // The like animation view is stored as a plain View, with no type check.
    target.mMatchDialogLikeAnimationView = Utils.findRequiredView(source, R.id.mMatchDialogLikeAnimationView, "field 'mMatchDialogLikeAnimationView'");
    target.mMatchDialogActionTextView = Utils.findRequiredViewAsType(source, R.id.mMatchDialogActionTextView, "field 'mMatchDialogActionTextView'", TextView.class);
    // The pass button follows the same steps as the like button, and its clicks go to onPassClick.
    view = Utils.findRequiredView(source, R.id.mMatchDialogPassFAB, "field 'mMatchDialogPassFAB' and method 'onPassClick'");
    target.mMatchDialogPassFAB = Utils.castView(view, R.id.mMatchDialogPassFAB, "field 'mMatchDialogPassFAB'", OnceFAB.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassClick(Utils.castParam(v, "doClick", 0, "onPassClick", 0, OnceFAB.class));
      }
    });
    // The send button follows the same steps, and its clicks go to sendMessageToMatch.
    view = Utils.findRequiredView(source, R.id.mMatchDialogSendFAB, "field 'mMatchDialogSendFAB' and method 'sendMessageToMatch'");
    target.mMatchDialogSendFAB = Utils.castView(view, R.id.mMatchDialogSendFAB, "field 'mMatchDialogSendFAB'", OnceFAB.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessageToMatch(Utils.castParam(v, "doClick", 0, "sendMessageToMatch", 0, OnceFAB.class));
      }
    });
  }

  @Override
  public void unbind() {
    MatchDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchDialogDisableTouchRelativeLayout = null;
    target.mAnimationContainerRelativeLayout = null;
    target.mMatchViewPager = null;
    target.mMatchDialogPageIndicatorLinearLayout = null;
    target.mMatchDialogFABRelativeLayout = null;
    target.mMatchDialogLikeFAB = null;
    target.mMatchDialogLikeAnimationView = null;
    target.mMatchDialogActionTextView = null;
    target.mMatchDialogPassFAB = null;
    target.mMatchDialogSendFAB = null;

    // Each click listener is removed before its held view reference is dropped, because the view
    // is needed to make the call.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;

    // The superclass bindings are cleared last.
    super.unbind();
  }
}
