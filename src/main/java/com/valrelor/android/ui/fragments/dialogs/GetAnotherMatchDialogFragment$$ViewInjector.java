/*
 * Binds the dialog fragment's views and click handlers through ButterKnife's Finder. inject first
 * lets the parent injector bind the inherited fields. It then looks up each required view by
 * resource id, casts it to the field's type and stores it on the target. Both buttons also get
 * click listeners that forward to the target's click methods. reset runs the parent's reset and
 * then nulls the same fields. Any code that reads these fields must run after inject and before
 * reset.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class GetAnotherMatchDialogFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.dialogs.GetAnotherMatchDialogFragment> extends com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment$$ViewInjector<T> {
  /**
   * findRequiredView fails with an error built from the description string when the id is absent
   * from the source, so a layout missing any of these ids stops injection here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    target.mBackgroundDialogLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.mBackgroundDialogLinearLayout, "field 'mBackgroundDialogLinearLayout'"), R.id.mBackgroundDialogLinearLayout, "field 'mBackgroundDialogLinearLayout'");
    // One lookup serves both the field and the click listener, which is why the description names
    // the field and the handler method.
    view = (View) finder.findRequiredView(source, R.id.mGetAnotherMatchOnceTextCenteredButton, "field 'mGetAnotherMatchOnceTextCenteredButton' and method 'onGetAnotherMatchOnceTextCenteredButtonClicked'");
    target.mGetAnotherMatchOnceTextCenteredButton = finder.castView(view, R.id.mGetAnotherMatchOnceTextCenteredButton, "field 'mGetAnotherMatchOnceTextCenteredButton'");
    // The debouncing listener drops rapid repeated clicks, so the target's handler is not
    // re-entered by a double tap.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
           target.onGetAnotherMatchOnceTextCenteredButtonClicked();
           
        }
      });
    view = (View) finder.findRequiredView(source, R.id.mRetryAnotherMatchOnceTextCenteredButton, "field 'mRetryAnotherMatchOnceTextCenteredButton' and method 'onRetryClicked'");
    target.mRetryAnotherMatchOnceTextCenteredButton = finder.castView(view, R.id.mRetryAnotherMatchOnceTextCenteredButton, "field 'mRetryAnotherMatchOnceTextCenteredButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
           target.onRetryClicked();
           
        }
      });
    target.mSkyImageView = finder.castView((View) finder.findRequiredView(source, R.id.mSkyImageView, "field 'mSkyImageView'"), R.id.mSkyImageView, "field 'mSkyImageView'");
    target.mNoMatchImageView = finder.castView((View) finder.findRequiredView(source, R.id.mNoMatchImageView, "field 'mNoMatchImageView'"), R.id.mNoMatchImageView, "field 'mNoMatchImageView'");
    target.mMapPinMatchNowImageView = finder.castView((View) finder.findRequiredView(source, R.id.mMapPinMatchNowImageView, "field 'mMapPinMatchNowImageView'"), R.id.mMapPinMatchNowImageView, "field 'mMapPinMatchNowImageView'");
    // No castView here because the field is declared as a plain View.
    target.mGetMatchCountdownView = (View) finder.findRequiredView(source, R.id.mGetMatchCountdownView, "field 'mGetMatchCountdownView'");
    target.mCountDowMatchNowTextView = finder.castView((View) finder.findRequiredView(source, R.id.mCountDowMatchNowTextView, "field 'mCountDowMatchNowTextView'"), R.id.mCountDowMatchNowTextView, "field 'mCountDowMatchNowTextView'");
    target.mMatchFoundCircleImageView = finder.castView((View) finder.findRequiredView(source, R.id.mMatchFoundCircleImageView, "field 'mMatchFoundCircleImageView'"), R.id.mMatchFoundCircleImageView, "field 'mMatchFoundCircleImageView'");
    target.mMatchReceivedNameTextView = finder.castView((View) finder.findRequiredView(source, R.id.mMatchReceivedNameTextView, "field 'mMatchReceivedNameTextView'"), R.id.mMatchReceivedNameTextView, "field 'mMatchReceivedNameTextView'");
    target.mMatchNowStatusTextView = finder.castView((View) finder.findRequiredView(source, R.id.mMatchNowStatusTextView, "field 'mMatchNowStatusTextView'"), R.id.mMatchNowStatusTextView, "field 'mMatchNowStatusTextView'");
  }

  /**
   * Clearing every field bound in inject lets the target stop holding the views once they are
   * released.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mBackgroundDialogLinearLayout = null;
    target.mGetAnotherMatchOnceTextCenteredButton = null;
    target.mRetryAnotherMatchOnceTextCenteredButton = null;
    target.mSkyImageView = null;
    target.mNoMatchImageView = null;
    target.mMapPinMatchNowImageView = null;
    target.mGetMatchCountdownView = null;
    target.mCountDowMatchNowTextView = null;
    target.mMatchFoundCircleImageView = null;
    target.mMatchReceivedNameTextView = null;
    target.mMatchNowStatusTextView = null;
  }
}
