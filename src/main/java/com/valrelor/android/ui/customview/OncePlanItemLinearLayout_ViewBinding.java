package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

/**
 * Binding helper that assigns the plan row's views and routes clicks on the buy button to
 * onPlanClicked.
 */
public class OncePlanItemLinearLayout_ViewBinding implements Unbinder {
  private OncePlanItemLinearLayout target;

  public OncePlanItemLinearLayout_ViewBinding(final OncePlanItemLinearLayout target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mPlanQuantityTextView, "field 'mPlanQuantityTextView'");
    target.mPlanQuantityTextView = Utils.castView(view, R.id.mPlanQuantityTextView, "field 'mPlanQuantityTextView'", TextView.class);
    // Optional lookups return null when the id is missing from the inflated layout, which is why
    // the fields annotated @Optional are null-checked before use.
    view = source.findViewById(R.id.mCrownWordTextView);
    target.mCrownWordTextView = Utils.castView(view, R.id.mCrownWordTextView, "field 'mCrownWordTextView'", TextView.class);
    // The buy button is required because the click handler is attached to it. Its listener ignores
    // a second click that arrives before the same frame has been posted.
    view = Utils.findRequiredView(source, R.id.mBuyButton, "field 'mBuyButton' and method 'onPlanClicked'");
    target.mBuyButton = Utils.castView(view, R.id.mBuyButton, "field 'mBuyButton'", TextView.class);
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPlanClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mPlanDiscountTextView, "field 'mPlanDiscountTextView'");
    target.mPlanDiscountTextView = Utils.castView(view, R.id.mPlanDiscountTextView, "field 'mPlanDiscountTextView'", TextView.class);
    view = source.findViewById(R.id.mPlanCrownsImageView);
    target.mPlanCrownsImageView = Utils.castView(view, R.id.mPlanCrownsImageView, "field 'mPlanCrownsImageView'", ImageView.class);
    view = source.findViewById(R.id.mPlanIntervalTextView);
    target.mPlanIntervalTextView = Utils.castView(view, R.id.mPlanIntervalTextView, "field 'mPlanIntervalTextView'", TextView.class);
  }

  /**
   * Clears every bound field, including the optional ones, so the target no longer holds the
   * views.
   */
  @Override
  public void unbind() {
    OncePlanItemLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanQuantityTextView = null;
    target.mCrownWordTextView = null;
    target.mBuyButton = null;
    target.mPlanDiscountTextView = null;
    target.mPlanCrownsImageView = null;
    target.mPlanIntervalTextView = null;
  }
}
