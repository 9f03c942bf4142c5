/*
 * Fills the plan card's view, color and string fields from its own view tree and resources, and
 * clears the view fields on unbind. Views are looked up under the source view and must exist with
 * the expected type, or the lookup throws. Colors go through ContextCompat and strings through the
 * Resources of the source view's context. Unbinding a second time throws.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class SubscriptionPlanItemView_ViewBinding implements Unbinder {
  private SubscriptionPlanItemView target;

  public SubscriptionPlanItemView_ViewBinding(SubscriptionPlanItemView target) {
    // Binding a view to itself means its own subtree is searched for the children.
    this(target, target);
  }

  public SubscriptionPlanItemView_ViewBinding(SubscriptionPlanItemView target, View source) {
    this.target = target;

    target.mPlanItemCardView = Utils.findRequiredViewAsType(source, R.id.mPlanItemCardView, "field 'mPlanItemCardView'", CardView.class);
    target.mTextPeriodTextView = Utils.findRequiredViewAsType(source, R.id.mTextPeriodTextView, "field 'mTextPeriodTextView'", TextView.class);
    target.mTextTimeUnitTextView = Utils.findRequiredViewAsType(source, R.id.mTextTimeUnitTextView, "field 'mTextTimeUnitTextView'", TextView.class);
    target.mTextPriceTextView = Utils.findRequiredViewAsType(source, R.id.mTextPriceTextView, "field 'mTextPriceTextView'", TextView.class);
    target.mTextHighlightBottomTextView = Utils.findRequiredViewAsType(source, R.id.mTextHighlightBottomTextView, "field 'mTextHighlightBottomTextView'", TextView.class);

    // Resources are resolved from the source view's context, which for the one-argument
    // constructor is the card's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and strings are copied into plain fields once, at bind time, and are not read again
    // afterwards.
    target._darkBlueColor = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue);
    target._pinkColor = ContextCompat.getColor(context, R.color.com_valrelor_color_pink_cranberry);
    target._blueLightColor = ContextCompat.getColor(context, R.color.com_valrelor_color_blue_light);
    target._whiteColor = ContextCompat.getColor(context, R.color.com_valrelor_color_white);
    target._mysticColor = ContextCompat.getColor(context, R.color.com_valrelor_color_mystic);
    target._textPerMonth = res.getString(R.string.com_valrelor_strings_label_subscription_per_month);
    target._textMonths = res.getString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe_plural);
    target._textMonth = res.getString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe);
    target._textMostPopular = res.getString(R.string.com_valrelor_strings_label_subscription_plan_most_popular);
    target._textBestValue = res.getString(R.string.com_valrelor_strings_label_subscription_plan_best_value);
    target._perMonth = res.getString(R.string.com_valrelor_strings_label_dm_subscribe_cost_per_month);
  }

  @Override
  public void unbind() {
    SubscriptionPlanItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Only the view fields are reset; the color ints and strings stay in place after unbind.
    target.mPlanItemCardView = null;
    target.mTextPeriodTextView = null;
    target.mTextTimeUnitTextView = null;
    target.mTextPriceTextView = null;
    target.mTextHighlightBottomTextView = null;
  }
}
