/*
 * Binds the plan row's views onto the target's fields and wires its buy button to onPlanClicked.
 * Quantity, buy button and discount views are required, so a layout lacking any of them fails
 * binding. The crown word, crowns image and interval views are optional and may leave their fields
 * null. reset nulls all six fields.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

public class OncePlanItemLinearLayout$$ViewInjector<T extends OncePlanItemLinearLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mPlanQuantityTextView, "field 'mPlanQuantityTextView'");
    target.mPlanQuantityTextView = finder.castView(view, R.id.mPlanQuantityTextView, "field 'mPlanQuantityTextView'");
    view = finder.findOptionalView(source, R.id.mCrownWordTextView, null);
    target.mCrownWordTextView = finder.castView(view, R.id.mCrownWordTextView, "field 'mCrownWordTextView'");
    view = finder.findRequiredView(source, R.id.mBuyButton, "field 'mBuyButton' and method 'onPlanClicked'");
    target.mBuyButton = finder.castView(view, R.id.mBuyButton, "field 'mBuyButton'");
    // The debouncing listener drops repeat clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap calls onPlanClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPlanClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mPlanDiscountTextView, "field 'mPlanDiscountTextView'");
    target.mPlanDiscountTextView = finder.castView(view, R.id.mPlanDiscountTextView, "field 'mPlanDiscountTextView'");
    view = finder.findOptionalView(source, R.id.mPlanCrownsImageView, null);
    target.mPlanCrownsImageView = finder.castView(view, R.id.mPlanCrownsImageView, "field 'mPlanCrownsImageView'");
    view = finder.findOptionalView(source, R.id.mPlanIntervalTextView, null);
    target.mPlanIntervalTextView = finder.castView(view, R.id.mPlanIntervalTextView, "field 'mPlanIntervalTextView'");
  }

  /**
   * Clears every bound field, including optional ones that may already be null.
   */
  @Override public void reset(T target) {
    target.mPlanQuantityTextView = null;
    target.mCrownWordTextView = null;
    target.mBuyButton = null;
    target.mPlanDiscountTextView = null;
    target.mPlanCrownsImageView = null;
    target.mPlanIntervalTextView = null;
  }
}
