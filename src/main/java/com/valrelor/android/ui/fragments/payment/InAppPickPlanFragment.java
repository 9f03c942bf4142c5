/*
 * Builds a purchase screen that lists crown products and a subscription in a table, can show a
 * limited-time offer card, and can show a rewarded ad. onCreateView binds the views, subscribes a
 * handler to each view model output, then sends the inputs that start loading. User clicks become
 * calls on viewModel.inputs, and results that leave the screen go to the Delegate passed to
 * setDelegate. The rewarded ad runs in order: preloadAdReward creates and loads the ad,
 * showAdReward reveals the button, startAdReward shows the ad, and the mRewarded flag carries the
 * earned state from the reward callback to the close callback.
 */
package com.valrelor.android.ui.fragments.payment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.InAppProduct;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment;
import com.valrelor.android.viewmodels.payment.InAppPickPlanFragmentViewModel;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.functions.Predicate;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

@SuppressWarnings({"unused"})
public class InAppPickPlanFragment extends MotherFragment<InAppPickPlanFragmentViewModel> {
    // Argument key under which newInstance stores pFetchDiscount; the pFrom value is stored under
    // the literal key "KEY_FROM".
    public static final String KEY_DISCOUNT = "KEY_DISCOUNT";

    // Receives close, purchase, share, subscription and reward events. The subscriptions and the
    // dialog listener call it with no null check, so setDelegate must be called before any view
    // model output emits.
    private Delegate mDelegate;

    /**
     * {@link ImageView} used to dismiss {@link InAppPickPlanFragment}
     **/
    @BindView(R.id.mCloseInAppPickPlanButton) protected ImageView mCloseInAppPickPlanButton;

    /**
     * {@link TableLayout} used to display purchasable products
     */
    @BindView(R.id.mPlansInAppPickPlanTableLayout) protected TableLayout mPlansInAppPickPlanTableLayout;


    /**
     * {@link CardView} used to display a limited offer
     **/
    @BindView(R.id.mLimitedOfferCardView) protected CardView mLimitedOfferCardView;

    /**
     * {@link TextView} used to display the original price of a limited offer
     **/
    @BindView(R.id.mLimitedOfferOriginalPriceTextView) protected TextView mLimitedOfferOriginalPriceTextView;

    /**
     * {@link IconTextView} used to buy a limited offer
     **/
    @BindView(R.id.mLimitedOfferIconTextView) protected IconTextView mLimitedOfferIconTextView;

    /**
     * {@link TextView} used to display the amount of vip of a limited offer
     **/
    @BindView(R.id.mLimitedOfferVipValueTextView) protected TextView mLimitedOfferVipValueTextView;

    /**
     * {@link TextView} used to display the amount of crowns of a limited offer
     **/
    @BindView(R.id.mLimitedOfferCrownsValueTextView) protected TextView mLimitedOfferCrownsValueTextView;

    // Created by preloadAdReward and shown by startAdReward. startAdReward uses it without a null
    // check, so a preload must have run while an activity was attached.
    private RewardedAd mRewardedVideoAd;

    // Set to false just before the ad is shown and set to true by onUserEarnedReward;
    // onRewardedAdClosed reads it to decide whether to report a completed reward.
    private boolean mRewarded;

    /**
     * {@link LinearLayout} used to display the "watch ad get one crown" button
     **/
    @BindView(R.id.mAdRewardLinearLayout) protected LinearLayout mAdRewardLinearLayout;

    /**
     * {@link TextView} used to display the "watch ad get one crown" call to action
     **/
    @BindView(R.id.mAdRewardTextView) protected TextView mAdRewardTextView;

    /**
     * {@link IconTextView} used to start the display of the "watch ad get the crown reward"
     **/
    @BindView(R.id.mShowRewardButton) protected IconTextView mShowRewardButton;

    @OnClick(R.id.mCloseInAppPickPlanButton)
    protected void onCloseInAppPickPlanButtonClick() {
        viewModel.inputs.onCloseInAppPickPlanButtonClick();
    }

    @OnClick(R.id.mShowRewardButton)
    protected void onShowRewardButtonClick(){
        viewModel.inputs.showRewardClicked();
    }

    /*
     * Resources
     */
    @BindDimen(R.dimen.extra_large_text_size) protected int _textSizeExtraLarge;
    // Format string that takes one argument, the per-crown price already formatted as currency.
    @BindString(R.string.com_valrelor_strings_label_plans_price_per_crown) protected String mExtraCrownDeal;
    // Used to build quantity labels with its first character upper-cased, so it must hold at least
    // one character or substring(0, 1) throws.
    @BindString(R.string.com_valrelor_strings_label_crowns_crowns) protected String mLabelCrowns;
    @BindString(R.string.com_valrelor_strings_label_premium_invite_friend) protected String mInviteFriend;
    @BindString(R.string.com_valrelor_strings_label_premium_with_vip) protected String mWithVIPText;
    // The singular and plural VIP strings each take the offer duration as their format argument;
    // limitedOfferInfos picks the plural one only when the duration is above 1.
    @BindString(R.string.com_valrelor_strings_limited_offer_vip_value) protected String mLimitedOfferVipText;
    @BindString(R.string.com_valrelor_strings_limited_offer_vip_value_plural) protected String mLimitedOfferVipPluralText;
    @BindString(R.string.com_valrelor_strings_limited_offer_crowns_value) protected String mLimitedOfferCrownsText;
    // Takes the offer's display price as its format argument to build the buy button label.
    @BindString(R.string.com_valrelor_strings_limited_offer_button) protected String mLimitedOfferCrownsButtonText;

    /*=================================== Factory ====================================================================*/

    public void setDelegate(Delegate pDelegate) {
        mDelegate = pDelegate;
    }

    // pFetchDiscount is a boxed Boolean, and putBoolean unboxes it, so passing null throws a
    // NullPointerException here.
    public static InAppPickPlanFragment newInstance(String pFrom, Boolean pFetchDiscount) {
        InAppPickPlanFragment fragment = new InAppPickPlanFragment();
        Bundle arguments = new Bundle();
        arguments.putString("KEY_FROM", pFrom);
        arguments.putBoolean(KEY_DISCOUNT, pFetchDiscount);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * *********************************** Life cycle ******************************************************************
     **/

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer, final Bundle pSavedInstanceState) {
        // The view model must be attached first, because every subscription and input below goes
        // through viewModel.
        attachViewModel(InAppPickPlanFragmentViewModel::new, pSavedInstanceState);
        super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        View rootView = pInflater.inflate(R.layout.fragment_in_app_pick_plan, pContainer, false);
        // Fills the @BindView fields, string fields and dimension fields through
        // InAppPickPlanFragment_ViewBinding. This must happen before any handler below touches a
        // view.
        ButterKnife.bind(this, rootView);

        // Each output goes through the observeForUI transformer and is auto-disposed through the
        // scope from getScopeProvider. All subscriptions are in place before the inputs at the end
        // of this method are sent.
        viewModel.outputs.close()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> mDelegate.onClose());
        viewModel.outputs.inAppProducts()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> initInAppProducts(pIrrelevant));
        // The pair holds the SKU first and the payload second. The filter drops emissions while no
        // activity is attached, because the delegate needs a non-null Activity.
        viewModel.outputs.buyInApp()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Pair<String, String>>) argument -> ObjectUtils.isNotNull(getActivity()))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> mDelegate.onClickBuyInApp(getActivity(), pIrrelevant.getFirst(), pIrrelevant.getSecond()));
        viewModel.outputs.shareInvite()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> mDelegate.onShareInvite(pIrrelevant));
        viewModel.outputs.addSubscriptionProduct()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> initSubscriptionProduct(pIrrelevant));
        viewModel.outputs.showSubscription()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> mDelegate.onClickSubscription());
        // Emits a Boolean that shows or hides the offer card; when the card is shown, its details
        // arrive later through limitedOfferInfos.
        viewModel.outputs.showLimitedOffer()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> showLimitedOffer(pIrrelevant));
        viewModel.outputs.limitedOfferInfos()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> limitedOfferInfos(pIrrelevant));
        viewModel.outputs.preloadAdReward()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> preloadAdReward());
        viewModel.outputs.showAdReward()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> showAdReward(pIrrelevant));
         // The ad is shown first, and then the button row is hidden so it cannot be pressed again
         // while the ad is open.
         viewModel.outputs.startAdReward()
                 .compose(Transformers.observeForUI())
                 .to(AutoDispose.autoDisposable(getScopeProvider()))
                 .subscribe((pIrrelevant) -> {
                     startAdReward();
                     hideAdReward();
                 });
        viewModel.outputs.oneCrownRewardObtainedAndAdClosed()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> displayCrownReceivedPopup());
        viewModel.outputs.adRewardGetCrownError()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe((pIrrelevant) -> showAdRewardConsumeError());
        // Starts loading plans, the subscription, the offer check and the ad preload decision; the
        // results come back through the subscriptions above.
        viewModel.inputs.fetchPlans();
        viewModel.inputs.fetchSubscription();
        viewModel.inputs.couldDisplayOffer();
        viewModel.inputs.shouldPreloadAdReward();
        return rootView;
    }

    // Creates a new RewardedAd on each call and replaces any earlier one. Load success and failure
    // go back to the view model, which decides whether to emit showAdReward. Nothing happens while
    // the fragment is detached.
    private void preloadAdReward() {
        if(getActivity() != null) {
            mRewardedVideoAd = new RewardedAd(getActivity(),
                    "ca-app-pub-0000000000000000/0000000000");

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    viewModel.inputs.rewardLoaded();
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    viewModel.inputs.rewardFailedToLoad(errorCode);
                }
            };
            mRewardedVideoAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    // The count picks the call-to-action text: exactly 1 uses the singular string, and any other
    // value, 0 included, uses the plural string with the number as text. For example, 3 gives the
    // plural string filled with "3".
    private void showAdReward(int integer) {
        if(integer == 1) {
            mAdRewardTextView.setText(getString(R.string.com_valrelor_strings_label_plans_watch_ad_singular));
        } else {
            mAdRewardTextView.setText(getString(R.string.com_valrelor_strings_label_plans_watch_ad_plural, String.valueOf(integer)));
        }
        mAdRewardLinearLayout.setVisibility(View.VISIBLE);
    }

    private void hideAdReward() {
        mAdRewardLinearLayout.setVisibility(View.GONE);
    }

    // A failure to show is reported through the same rewardFailedToLoad input as a load failure.
    // On close, adRewardCompleted is sent only if a reward was earned, and adRewardClosed is
    // always sent. So an ad closed before the reward sends only adRewardClosed.
    private void startAdReward() {
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // User earned reward.
                mRewarded = true;
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                viewModel.inputs.rewardFailedToLoad(errorCode);
            }

            @Override
            public void onRewardedAdClosed() {
                // Ad closed.
                if(mRewarded) {
                    viewModel.inputs.adRewardCompleted();
                }
                viewModel.inputs.adRewardClosed();
            }
        };

        if(getActivity() != null) {
            // Reset before each showing so that a reward earned during an earlier showing does not
            // count for this one.
            mRewarded = false;
            mRewardedVideoAd.show(getActivity(), adCallback);
        }
    }

    // Runs when the view model reports that the reward was obtained and the ad closed. The
    // dialog's listener forwards to the delegate's onUserRewardedWithCrowns, and nothing is shown
    // when getFragmentManager returns null.
    private void displayCrownReceivedPopup() {
        if (getFragmentManager() != null) {
            CrownsReceivedDialogFragment crownsReceivedDialogFragment = CrownsReceivedDialogFragment.newInstance(1);
            crownsReceivedDialogFragment.setCrownsReceivedDialogFragmentListener(() -> mDelegate.onUserRewardedWithCrowns());
            crownsReceivedDialogFragment.show(getFragmentManager(), "CROWNS_RECEIVED_DIALOG");
        }
    }

    /**
     * Adds a row for each non-discount product
     *
     * @param pRequiredProductIds : {@link List} of {@link InAppProduct} to display
     */
    private void initInAppProducts(List<InAppProduct> pRequiredProductIds) {
        // Products flagged as discount get no row, since the limited offer card shows them. Rows
        // are appended without clearing the table, so each emission adds to the rows already
        // shown.
        for (InAppProduct payLoadHolder : pRequiredProductIds) {
            if(!payLoadHolder.isDiscount()) {
                TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.widget_in_app_plan_item_row, null);
                ImageView crownsImageView = tableRow.findViewById(R.id.mPlanCrownsImageView);
                TextView quantityTextView = tableRow.findViewById(R.id.mPlanQuantityTextView);
                TextView discountTextView = tableRow.findViewById(R.id.mPlanDiscountTextView);
                IconTextView buyButton = tableRow.findViewById(R.id.mBuyButton);
                // Icon by credit count: up to 5 gives coin5, 6 to 10 coin10, 11 to 15 coin15, 16
                // to 20 coin20, 21 to 30 coin30, and above 30 coin100. For example, 12 credits
                // gives coin15.
                crownsImageView.setImageResource((payLoadHolder.getCredit() < 6) ? R.drawable.coin5 : ((payLoadHolder.getCredit() < 11) ? R.drawable.coin10 : ((payLoadHolder.getCredit() < 16) ? R.drawable.coin15 : ((payLoadHolder.getCredit() < 21) ? R.drawable.coin20 : ((payLoadHolder.getCredit() < 31) ? R.drawable.coin30 : R.drawable.coin100)))));
                if (StringUtils.isNotEmpty(payLoadHolder.getDisplayName())) {
                    quantityTextView.setText(payLoadHolder.getDisplayName());
                } else {
                    // Fallback label is the credit count plus the crowns label with its first
                    // letter upper-cased in the default locale. For example, 25 with a label of
                    // "crowns" gives "25 Crowns".
                    quantityTextView.setText(payLoadHolder.getCredit() + " " + mLabelCrowns.substring(0, 1).toUpperCase(Locale.getDefault()) + mLabelCrowns.substring(1));
                }
                // Second line priority: the caption if present, else the per-crown price when it
                // is positive, else the view is made INVISIBLE, which keeps its space so the row
                // layout holds.
                if (StringUtils.isNotEmpty(payLoadHolder.getCaption())) {
                    discountTextView.setText(payLoadHolder.getCaption());
                } else if (payLoadHolder.getPricePerCrowns() > 0) {
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // an ISO 4217 currency. The number format uses the default locale and rounds
                    // to at most two fraction digits, so 0.0833 prints as 0.08 with the currency
                    // symbol.
                    Currency currency = Currency.getInstance(payLoadHolder.getCurrency());
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                    currencyFormat.setMaximumFractionDigits(2);
                    currencyFormat.setCurrency(currency);
                    discountTextView.setText(String.format(mExtraCrownDeal, currencyFormat.format(payLoadHolder.getPricePerCrowns())));
                } else {
                    discountTextView.setVisibility(View.INVISIBLE);
                }
                buyButton.setText(payLoadHolder.getDisplayPrice());
                // Passes false as the second argument; the limited offer button passes true for
                // the same input.
                buyButton.setOnClickListener(v -> viewModel.inputs.buyInAppClick(payLoadHolder.getSku(), false));
                mPlansInAppPickPlanTableLayout.addView(tableRow);
            }
        }
    }

    // Uses the same row layout and icon buckets as the product rows, but the label always comes
    // from the crown count. It also uses the VIP text, a gold background, and a click that goes to
    // subscriptionClick. The row is appended, so its position depends on whether this output or
    // inAppProducts arrives first.
    private void initSubscriptionProduct(SubscriptionProduct pSubscriptionProduct) {
        TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.widget_in_app_plan_item_row, null);
        ImageView crownsImageView = tableRow.findViewById(R.id.mPlanCrownsImageView);
        TextView quantityTextView = tableRow.findViewById(R.id.mPlanQuantityTextView);
        TextView discountTextView = tableRow.findViewById(R.id.mPlanDiscountTextView);
        IconTextView buyButton = tableRow.findViewById(R.id.mBuyButton);
        crownsImageView.setImageResource((pSubscriptionProduct.getCrowns() < 6) ? R.drawable.coin5 : ((pSubscriptionProduct.getCrowns() < 11) ? R.drawable.coin10 : ((pSubscriptionProduct.getCrowns() < 16) ? R.drawable.coin15 : ((pSubscriptionProduct.getCrowns() < 21) ? R.drawable.coin20 : ((pSubscriptionProduct.getCrowns() < 31) ? R.drawable.coin30 : R.drawable.coin100)))));
        quantityTextView.setText(pSubscriptionProduct.getCrowns() + " " + mLabelCrowns.substring(0, 1).toUpperCase(Locale.getDefault()) + mLabelCrowns.substring(1));
        discountTextView.setText(mWithVIPText);
        buyButton.setText(pSubscriptionProduct.getDisplayPrice());
        buyButton.setBackgroundResource(R.drawable.selector_rounded_gold);
        buyButton.setOnClickListener(v -> viewModel.inputs.subscriptionClick());
        mPlansInAppPickPlanTableLayout.addView(tableRow);
    }

    // true asks for the offer details and shows the card now; the text fills in later through
    // limitedOfferInfos. false uses GONE, so the card takes no space.
    private void showLimitedOffer(Boolean pIrrelevant) {
        if(pIrrelevant) {
            viewModel.inputs.fetchLimitedOfferInfos();
            mLimitedOfferCardView.setVisibility(View.VISIBLE);
        } else {
            mLimitedOfferCardView.setVisibility(View.GONE);

        }
    }

    // first is the discounted product and second is the original amount, which is shown struck through
    // in the product currency.
    private void limitedOfferInfos(Pair<InAppProduct, Double> pIrrelevant) {
        // Formats the original amount with the default locale and the discounted product's
        // currency, then strikes through the whole string.
        String formattedDisplayPrice = UiUtils.getAmountWithCurrency(Locale.getDefault(), pIrrelevant.getSecond(), pIrrelevant.getFirst().getCurrency());

        SpannableString spannableString = new SpannableString(formattedDisplayPrice);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mLimitedOfferOriginalPriceTextView.setText(spannableString);
        // Only durations above 1 use the plural text; 1 and 0 both use the singular one.
        if(pIrrelevant.getFirst().getDuration() > 1) {
            mLimitedOfferVipValueTextView.setText(String.format(mLimitedOfferVipPluralText, pIrrelevant.getFirst().getDuration()));
        } else {
            mLimitedOfferVipValueTextView.setText(String.format(mLimitedOfferVipText, pIrrelevant.getFirst().getDuration()));
        }

        mLimitedOfferCrownsValueTextView.setText(String.format(mLimitedOfferCrownsText, pIrrelevant.getFirst().getCredit()));
        mLimitedOfferIconTextView.setText(String.format(mLimitedOfferCrownsButtonText, pIrrelevant.getFirst().getDisplayPrice()));
        // Sends the offer's SKU with true, which marks the purchase as coming from the limited
        // offer and not from a table row.
        mLimitedOfferIconTextView.setOnClickListener(v -> viewModel.inputs.buyInAppClick(pIrrelevant.getFirst().getSku(), true));
    }

    private void showAdRewardConsumeError() {
        // Shown when the view model reports an error while granting the ad reward.
        ToastUtils.showToastLong(getActivity(), getString(R.string.com_valrelor_strings_label_premium_error_message_setup));
    }


    /**
     * ************************************ Delegate ********************************************************************
     **/

    public interface Delegate {
        void onClose();

        /**
         * pActivity is non-null because the buyInApp subscription filters out detached states.
         * pSku and pPayload are the first and second values of the emitted pair.
         */
        void onClickBuyInApp(Activity pActivity, String pSku, String pPayload);

        /**
         * Receives the shareInvite pair exactly as the view model emitted it.
         */
        void onShareInvite(Pair<String, String> pIrrelevant);

        void onClickSubscription();

        /**
         * Called from the crowns-received dialog's listener.
         */
        void onUserRewardedWithCrowns();
    }
}
