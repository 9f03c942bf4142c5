/*
 * Binds the tutorial dialog's views and click handlers onto a TutoMatchDialogFragment, after the
 * parent class has bound its own. inject looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. The like, pass and send buttons also get click
 * listeners that forward to the target's onLikeClick, onPassClick and onSendClick. reset undoes
 * this by nulling the same fields.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment$$ViewInjector;

public class TutoMatchDialogFragment$$ViewInjector<T extends TutoMatchDialogFragment> extends BlurAlphaInDialogFragment$$ViewInjector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's bindings run first, so fields declared in the base dialog are set before these.
    super.inject(finder, target, source);

    // Holds the most recently found view. Each setOnClickListener below relies on it still
    // pointing at the button found just before, so no lookup may be placed between a button and
    // its listener.
    View view;
    // findRequiredView reports a missing id using the description string, which names the field
    // and, for the buttons, the click method too. castView then checks the view against the
    // field's declared type.
    target.mTutoMatchDialogDisableTouchRelativeLayout = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogDisableTouchRelativeLayout, "field 'mTutoMatchDialogDisableTouchRelativeLayout'"), R.id.mTutoMatchDialogDisableTouchRelativeLayout, "field 'mTutoMatchDialogDisableTouchRelativeLayout'");
    target.mTutoMatchDialogViewPager = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogViewPager, "field 'mTutoMatchDialogViewPager'"), R.id.mTutoMatchDialogViewPager, "field 'mTutoMatchDialogViewPager'");
    target.mTutoMatchDialogPageIndicatorLinearLayout = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogPageIndicatorLinearLayout, "field 'mTutoMatchDialogPageIndicatorLinearLayout'"), R.id.mTutoMatchDialogPageIndicatorLinearLayout, "field 'mTutoMatchDialogPageIndicatorLinearLayout'");
    // mTranslucentView and the like-animation view are plain View fields, so they need no cast.
    target.mTranslucentView = finder.findRequiredView(source, R.id.mTranslucentView, "field 'mTranslucentView'");
    target.mTutoMatchDialogFakeFABsRelativeLayout = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogFakeFABsRelativeLayout, "field 'mTutoMatchDialogFakeFABsRelativeLayout'"), R.id.mTutoMatchDialogFakeFABsRelativeLayout, "field 'mTutoMatchDialogFakeFABsRelativeLayout'");
    target.mTutoMatchDialogLikeFAB = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogLikeFAB, "field 'mTutoMatchDialogLikeFAB' and method 'onLikeClick'"), R.id.mTutoMatchDialogLikeFAB, "field 'mTutoMatchDialogLikeFAB'");
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam checks that the clicked view is a OnceFAB before passing it as the handler's
        // argument; the strings only feed its error message.
        target.onLikeClick(finder.<OnceFAB>castParam(p0, "doClick", 0, "onLikeClick", 0));
      }
    });
    target.mTutoMatchDialogLikeAnimationView = finder.findRequiredView(source, R.id.mTutoMatchDialogLikeAnimationView, "field 'mTutoMatchDialogLikeAnimationView'");
    target.mTutoMatchDialogActionTextView = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogActionTextView, "field 'mTutoMatchDialogActionTextView'"), R.id.mTutoMatchDialogActionTextView, "field 'mTutoMatchDialogActionTextView'");
    target.mTutoMatchDialogPassFAB = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogPassFAB, "field 'mTutoMatchDialogPassFAB' and method 'onPassClick'"), R.id.mTutoMatchDialogPassFAB, "field 'mTutoMatchDialogPassFAB'");
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPassClick(finder.<OnceFAB>castParam(p0, "doClick", 0, "onPassClick", 0));
      }
    });
    target.mTutoMatchDialogSendFAB = finder.castView(view = finder.findRequiredView(source, R.id.mTutoMatchDialogSendFAB, "field 'mTutoMatchDialogSendFAB' and method 'onSendClick'"), R.id.mTutoMatchDialogSendFAB, "field 'mTutoMatchDialogSendFAB'");
    //noinspection unchecked
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSendClick(finder.<OnceFAB>castParam(p0, "doClick", 0, "onSendClick", 0));
      }
    });
  }

  @Override public void reset(T target) {
    // Parent fields are cleared first, then every field bound here, so the fragment keeps no view
    // references after reset.
    super.reset(target);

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
  }
}
