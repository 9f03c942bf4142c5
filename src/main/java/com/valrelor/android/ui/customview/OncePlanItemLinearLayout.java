/*
 * Renders one purchasable plan row from either a credit Plan or a DMSubscribePlan and reports taps
 * on its buy button to a listener. Views are bound in onFinishInflate, so the row must be inflated
 * from XML before any setter runs. setPremiumPlan and setFreePlan store a Plan, and
 * setDMOneOffPlan and setDMSubscribePlan store a DMSubscribePlan. onPlanClicked forwards the Plan
 * when one is set and otherwise the DMSubscribePlan. getButtonWidth and setButtonWidth let a
 * caller read button widths and apply one width across rows.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.premium.DMSubscribePlan;
import com.valrelor.android.datamodel.premium.Plan;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class OncePlanItemLinearLayout extends LinearLayout {

    @BindView(R.id.mPlanQuantityTextView)
    TextView mPlanQuantityTextView;

    @BindView(R.id.mCrownWordTextView)
    @Optional
    TextView mCrownWordTextView;

    @BindView(R.id.mBuyButton)
    TextView mBuyButton;

    @BindView(R.id.mPlanDiscountTextView)
    TextView mPlanDiscountTextView;

    @BindView(R.id.mPlanCrownsImageView)
    @Optional
    ImageView mPlanCrownsImageView;

    @BindView(R.id.mPlanIntervalTextView)
    @Optional
    TextView mPlanIntervalTextView;

    /**
     * Receives taps; while null, clicks are ignored.
     */
    private OncePlanItemLinearLayoutListener listener;

    /**
     * Set by the two DM setters and reported only when plan is null.
     */
    private DMSubscribePlan subscribePlan;

    /**
     * Takes precedence over subscribePlan in onPlanClicked and is never cleared, so after a Plan
     * setter has run, a tap always reports that Plan.
     */
    private Plan plan;

    public OncePlanItemLinearLayout(Context context) {
        super(context);
    }

    public OncePlanItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OncePlanItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OncePlanItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens only here, once the XML children exist; a row built through a
        // constructor alone is never bound, and the setters would then dereference null fields.
        ButterKnife.bind(this);
    }

    /**
     * At most one callback fires per tap: the Plan if set, else the DMSubscribePlan if set, else
     * none.
     */
    @OnClick(R.id.mBuyButton)
    public void onPlanClicked(){
        if(listener!=null){
            if(this.plan!=null){
                listener.onPlanClicked(this.plan);
            }else{
                if(this.subscribePlan!=null){
                    listener.onSubscribePlanClicked(this.subscribePlan);
                }
            }
        }
    }

    public void setPremiumPlan(Plan plan, boolean isEchat, int backgroundButtonRes, int textColorRes){
        this.plan = plan;

        // A non-empty display name replaces the credit count and hides the separate crown word.
        if ((this.plan.getDisplay_name()) != null && !TextUtils.isEmpty(this.plan.getDisplay_name())) {
            mPlanQuantityTextView.setText(this.plan.getDisplay_name());

            if(mCrownWordTextView!=null) {
                mCrownWordTextView.setVisibility(GONE);
            }
        } else {

            if(mCrownWordTextView!=null) {
                mCrownWordTextView.setVisibility(VISIBLE);
            }

            if (isEchat) {
                // Upper-cases only the first letter of the crowns label and appends it to the
                // credit count, e.g. credit 20 with a label spelled crowns gives 20 Crowns.
                mPlanQuantityTextView.setText(this.plan.getCredit() + " " + getContext().getString(R.string.com_valrelor_strings_label_crowns_crowns).substring(0, 1).toUpperCase() + getContext().getString(R.string.com_valrelor_strings_label_crowns_crowns).substring(1));
            } else {
                mPlanQuantityTextView.setText("" + this.plan.getCredit());
            }
        }

        if ((plan.getCaption()) != null && !TextUtils.isEmpty(plan.getCaption())) {
            mPlanDiscountTextView.setText(plan.getCaption());
        } else {

            // Without a caption, a positive bonus percent is formatted with no decimals by the #
            // pattern, e.g. 15 becomes 15% inside the deal string. Zero or less hides the discount
            // view with INVISIBLE, so it keeps its space.
            if (this.plan.getExtraCrownsPercent() > 0) {
                String discount = new DecimalFormat("#").format(this.plan.getExtraCrownsPercent()) + "%";
                mPlanDiscountTextView.setText(String.format(getContext().getString(R.string.com_valrelor_strings_label_plans_extra_crowns_deal), discount));
            } else {
                mPlanDiscountTextView.setVisibility(INVISIBLE);
            }
        }

        int draw;

        // Credit bands pick the artwork: below 8, 8 to 17, 18 to 31, and 32 or more. For example,
        // 20 credits falls in the third band and gets coin30 or plan150.
        if(isEchat) {
            if (plan.getCredit() < 8){
                draw = R.drawable.coin5;
            }else if (plan.getCredit() < 18){
                draw = R.drawable.coin15;
            }else if (plan.getCredit() < 32){
                draw = R.drawable.coin30;
            }else{
                draw = R.drawable.coin100;
            }
        } else {
            if (plan.getCredit() < 8){
                draw = R.drawable.plan5;
            }else if (plan.getCredit() < 18){
                draw = R.drawable.plan100;
            }else if (plan.getCredit() < 32){
                draw = R.drawable.plan150;
            }else{
                draw = R.drawable.plan500;
            }
        }

        // The crowns image is optional at binding but is used here unconditionally, so layouts
        // that use this setter need that view.
        Picasso
                .with(getContext())
                .load(draw)
                .into(mPlanCrownsImageView);

        // The button shows the plan's price string and takes the caller's background and
        // colour-state-list resources.
        mBuyButton.setText(this.plan.getDisplayPrice());
        mBuyButton.setBackgroundResource(backgroundButtonRes);
        mBuyButton.setTextColor(ContextCompat.getColorStateList(
                getContext(),
                textColorRes
        ));
    }

    /**
     * Builds the same quantity text as setPremiumPlan but always from the credit count. It adds a
     * fixed rate-us caption, the smallest artwork and a Free label in place of a price.
     */
    public void setFreePlan(Plan plan, boolean isEchat, int backgroundButtonRes, int textColorRes){
        this.plan= plan;

        if (isEchat) {
            mPlanQuantityTextView.setText(this.plan.getCredit() + " " + getContext().getString(R.string.com_valrelor_strings_label_crowns_crowns).substring(0, 1).toUpperCase() + getContext().getString(R.string.com_valrelor_strings_label_crowns_crowns).substring(1));
        } else {
            mPlanQuantityTextView.setText(""+ this.plan.getCredit());
        }

        mPlanDiscountTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_plans_rate_us_5_stars));

        if(isEchat){
            Picasso
                    .with(getContext())
                    .load(R.drawable.coin1)
                    .into(mPlanCrownsImageView);
        }else{
            Picasso
                    .with(getContext())
                    .load(R.drawable.plan5)
                    .into(mPlanCrownsImageView);
        }

        mBuyButton.setText(getContext().getString(R.string.com_valrelor_strings_label_plans_free));
        mBuyButton.setBackgroundResource(backgroundButtonRes);
        mBuyButton.setTextColor(ContextCompat.getColorStateList(
                getContext(),
                textColorRes
        ));
    }

    /**
     * Shows one handpicked connection: the quantity is fixed at 1, the discount is hidden and the
     * button uses the orange selector.
     */
    public void setDMOneOffPlan(DMSubscribePlan dmOneOffPlan){
        this.subscribePlan = dmOneOffPlan;

        mBuyButton.setBackgroundResource(R.drawable.selector_rounded_orange);

        mPlanQuantityTextView.setText("1");

        mPlanDiscountTextView.setVisibility(INVISIBLE);

        SharedPrefsUtils.getInstance().getDMFlowType();

        String freeConnectionText = getContext().getString(R.string.com_valrelor_strings_label_dm_handpicked_connection);

        // Needs the optional interval view to be present.
        mPlanIntervalTextView.setText(freeConnectionText);

        // The price string is parsed as minor units and divided by 100, so "499" becomes 4.99
        // under the #.00 pattern. A price below 100, such as "50", prints as .50, and a
        // non-numeric price throws NumberFormatException.
        String intervalCostText =
                UiUtils.getCurrencySymbol(this.subscribePlan.getCurrency(), true)
                        + " "
                        + new DecimalFormat("#.00").format(Double.parseDouble(dmOneOffPlan.getPrice()) /100d);

        mBuyButton.setText(intervalCostText);
    }

    public void setDMSubscribePlan(DMSubscribePlan dmSubscribePlan){
       this.subscribePlan = dmSubscribePlan;

        // The interval count is shown as the quantity.
        mPlanQuantityTextView.setText(this.subscribePlan.getInterval_count());

        // A discount of 20 shows -20%. Unlike setPremiumPlan, this also sets the view visible, so
        // a reused row recovers from an earlier hide.
        if(this.subscribePlan.getDiscount() > 0) {
            String discountText = "-" + new DecimalFormat("#").format(this.subscribePlan.getDiscount()) + "%";

            mPlanDiscountTextView.setText(discountText);
            mPlanDiscountTextView.setVisibility(VISIBLE);
        }else{
            mPlanDiscountTextView.setVisibility(INVISIBLE);
        }

        // The singular label is used only when the count parses to exactly 1. Null or any other
        // number picks the plural, and a non-numeric count throws.
        String timeFrameText = dmSubscribePlan.getInterval_count() != null && Integer.parseInt(dmSubscribePlan.getInterval_count()) == 1 ?
                getContext().getResources().getString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe) :
                getContext().getResources().getString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe_plural);

        mPlanIntervalTextView.setText(timeFrameText);

        // The monthly amount is formatted as-is, without the division by 100 used for the one-off
        // price; e.g. 9.5 prints as 9.50, followed by the per-month suffix.
        String intervalCostText =
                UiUtils.getCurrencySymbol(this.subscribePlan.getCurrency(), true)
                        + " " + new DecimalFormat("#.00").format(dmSubscribePlan.getAmountPerMonth())
                        + getContext().getResources().getString(R.string.com_valrelor_strings_label_dm_subscribe_cost_per_month);

        mBuyButton.setText(intervalCostText);
    }

    public void setOncePlanItemLinearLayoutListener(OncePlanItemLinearLayoutListener l){
        this.listener=l;
    }

    /**
     * Returns 0 until the button has been laid out.
     */
    public int getButtonWidth(){
        return mBuyButton.getWidth();
    }

    /**
     * Reuses the button's existing LayoutParams, so the button must already carry params;
     * setLayoutParams then requests a new layout pass.
     */
    public void setButtonWidth(int width){
        ViewGroup.LayoutParams lp = mBuyButton.getLayoutParams();

        lp.width=width;
        mBuyButton.setLayoutParams(lp);
        mBuyButton.invalidate();
    }

    public interface OncePlanItemLinearLayoutListener {
        void onPlanClicked(Plan plan);
        void onSubscribePlanClicked(DMSubscribePlan dmSubscribePlan);
    }
}
