/*
 * Connects InAppPickPlanFragment's annotated fields to its views and resources. The constructor
 * looks up each required view by id in pSource, casts it and assigns it, and links the close and
 * reward buttons to the fragment's click methods through debouncing listeners. It then reads the
 * string and dimension resources from the view's context. unbind undoes the view part: it clears
 * the target, nulls the view fields and removes both click listeners, and a second call throws.
 */
package com.valrelor.android.ui.fragments.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;

public class InAppPickPlanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private InAppPickPlanFragment target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    private View closeButtonView;
    private View showRewardButtonView;

    public InAppPickPlanFragment_ViewBinding(InAppPickPlanFragment pInAppPickPlanFragment, View pSource) {
        this.target = pInAppPickPlanFragment;

        // Find views by ids
        pInAppPickPlanFragment.mPlansInAppPickPlanTableLayout = Utils.findRequiredViewAsType(pSource, R.id.mPlansInAppPickPlanTableLayout, "field 'mPlansInAppPickPlanTableLayout'", TableLayout.class);
        // If the id is missing, the description text is used in the error that is raised; the
        // lookup is split from the cast so the raw View can also receive the listener.
        View closeButtonView = Utils.findRequiredView(pSource, R.id.mCloseInAppPickPlanButton, "field 'mCloseInAppPickPlanButton' and method 'onCloseInAppPickPlanButtonClick'");
        pInAppPickPlanFragment.mCloseInAppPickPlanButton = Utils.castView(closeButtonView, R.id.mCloseInAppPickPlanButton, "field 'mCloseInAppPickPlanButton'", ImageView.class);
        this.closeButtonView = closeButtonView;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap
        // sends only one close input.
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                pInAppPickPlanFragment.onCloseInAppPickPlanButtonClick();
            }
        });
        // Every view here is required, so the layout must contain each id or binding fails at
        // construction.
        pInAppPickPlanFragment.mLimitedOfferCardView = Utils.findRequiredViewAsType(pSource, R.id.mLimitedOfferCardView, "field 'mLimitedOfferCardView'", CardView.class);
        pInAppPickPlanFragment.mLimitedOfferOriginalPriceTextView = Utils.findRequiredViewAsType(pSource, R.id.mLimitedOfferOriginalPriceTextView, "field 'mLimitedOfferOriginalPriceTextView'", TextView.class);
        pInAppPickPlanFragment.mLimitedOfferIconTextView = Utils.findRequiredViewAsType(pSource, R.id.mLimitedOfferIconTextView, "field 'mLimitedOfferIconTextView'", IconTextView.class);
        pInAppPickPlanFragment.mLimitedOfferVipValueTextView = Utils.findRequiredViewAsType(pSource, R.id.mLimitedOfferVipValueTextView, "field 'mLimitedOfferVipValueTextView'", TextView.class);
        pInAppPickPlanFragment.mLimitedOfferCrownsValueTextView = Utils.findRequiredViewAsType(pSource, R.id.mLimitedOfferCrownsValueTextView, "field 'mLimitedOfferCrownsValueTextView'", TextView.class);

        pInAppPickPlanFragment.mAdRewardLinearLayout = Utils.findRequiredViewAsType(pSource, R.id.mAdRewardLinearLayout, "field 'mAdRewardLinearLayout'", LinearLayout.class);
        pInAppPickPlanFragment.mAdRewardTextView = Utils.findRequiredViewAsType(pSource, R.id.mAdRewardTextView, "field 'mAdRewardTextView'", TextView.class);
        View showRewardButtonView = Utils.findRequiredView(pSource, R.id.mShowRewardButton, "field 'mShowRewardButton' and method 'onShowRewardButtonClick'");
        pInAppPickPlanFragment.mShowRewardButton = Utils.castView(showRewardButtonView, R.id.mShowRewardButton, "field 'mShowRewardButton'", IconTextView.class);
        this.showRewardButtonView = showRewardButtonView;
        showRewardButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                pInAppPickPlanFragment.onShowRewardButtonClick();
            }
        });

        // Load resources
        Context fragmentContext = pSource.getContext();
        Resources fragmentResources = fragmentContext.getResources();
        // getDimensionPixelSize converts the dimension to a whole number of pixels.
        pInAppPickPlanFragment._textSizeExtraLarge = fragmentResources.getDimensionPixelSize(R.dimen.extra_large_text_size);
        // Strings are read once at binding time in the configuration active then; the fragment's
        // format calls depend on these being set.
        pInAppPickPlanFragment.mExtraCrownDeal = fragmentResources.getString(R.string.com_valrelor_strings_label_plans_price_per_crown);
        pInAppPickPlanFragment.mLabelCrowns = fragmentResources.getString(R.string.com_valrelor_strings_label_crowns_crowns);
        pInAppPickPlanFragment.mInviteFriend = fragmentResources.getString(R.string.com_valrelor_strings_label_premium_invite_friend);
        pInAppPickPlanFragment.mWithVIPText = fragmentResources.getString(R.string.com_valrelor_strings_label_premium_with_vip);
        pInAppPickPlanFragment.mLimitedOfferVipText = fragmentResources.getString(R.string.com_valrelor_strings_limited_offer_vip_value);
        pInAppPickPlanFragment.mLimitedOfferVipPluralText = fragmentResources.getString(R.string.com_valrelor_strings_limited_offer_vip_value_plural);
        pInAppPickPlanFragment.mLimitedOfferCrownsText = fragmentResources.getString(R.string.com_valrelor_strings_limited_offer_crowns_value);
        pInAppPickPlanFragment.mLimitedOfferCrownsButtonText = fragmentResources.getString(R.string.com_valrelor_strings_limited_offer_button);
    }

    @Override
    public void unbind() {
        InAppPickPlanFragment fragmentTarget = this.target;
        // A second unbind throws here, before any field is touched.
        if (fragmentTarget == null) {throw new IllegalStateException("Bindings already cleared.");}

        // Clear reference to target
        this.target = null;

        // Nullify views
        fragmentTarget.mPlansInAppPickPlanTableLayout = null;
        // Only view fields are cleared; the string and dimension fields keep their values after
        // unbind.
        fragmentTarget.mCloseInAppPickPlanButton = null;
        fragmentTarget.mLimitedOfferCardView = null;
        fragmentTarget.mLimitedOfferOriginalPriceTextView = null;
        fragmentTarget.mLimitedOfferIconTextView = null;
        fragmentTarget.mLimitedOfferVipValueTextView = null;
        fragmentTarget.mLimitedOfferCrownsValueTextView = null;
        fragmentTarget.mAdRewardLinearLayout = null;
        fragmentTarget.mAdRewardTextView = null;
        fragmentTarget.mShowRewardButton = null;

        // Unbind views
        this.closeButtonView.setOnClickListener(null);
        // The listener is removed before the reference is dropped, so the view cannot keep calling
        // into the fragment.
        this.closeButtonView = null;
        this.showRewardButtonView.setOnClickListener(null);
        this.showRewardButtonView = null;
    }
}
