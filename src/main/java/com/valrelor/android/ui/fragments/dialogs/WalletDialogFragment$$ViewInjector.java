/*
 * Binds the wallet dialog's pager and page indicator views onto the target after the parent
 * injector has bound its own fields, and nulls both on reset so the target keeps no views once
 * they are released.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class WalletDialogFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.dialogs.WalletDialogFragment> extends com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout without
    // these ids fails injection.
    view = finder.findRequiredView(source, R.id.mWalletViewPager, "field 'mWalletViewPager'");
    target.mWalletViewPager = finder.castView(view, R.id.mWalletViewPager, "field 'mWalletViewPager'");
    view = finder.findRequiredView(source, R.id.mWalletViewPagerIndicator, "field 'mWalletViewPagerIndicator'");
    target.mWalletViewPagerIndicator = finder.castView(view, R.id.mWalletViewPagerIndicator, "field 'mWalletViewPagerIndicator'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mWalletViewPager = null;
    target.mWalletViewPagerIndicator = null;
  }
}
