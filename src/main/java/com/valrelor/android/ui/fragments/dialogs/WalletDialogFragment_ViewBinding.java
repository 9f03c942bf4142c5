package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import com.viewpagerindicator.CirclePageIndicator;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the two pager views after the parent injector has bound its own views.
 */
public class WalletDialogFragment_ViewBinding extends com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding {
  private WalletDialogFragment target;

  public WalletDialogFragment_ViewBinding(final WalletDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both views are required. Binding fails if the layout lacks either id.
    view = Utils.findRequiredView(source, R.id.mWalletViewPager, "field 'mWalletViewPager'");
    target.mWalletViewPager = Utils.castView(view, R.id.mWalletViewPager, "field 'mWalletViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mWalletViewPagerIndicator, "field 'mWalletViewPagerIndicator'");
    target.mWalletViewPagerIndicator = Utils.castView(view, R.id.mWalletViewPagerIndicator, "field 'mWalletViewPagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    WalletDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clears the references when the views are released.
    target.mWalletViewPager = null;
    target.mWalletViewPagerIndicator = null;

    super.unbind();
  }
}
