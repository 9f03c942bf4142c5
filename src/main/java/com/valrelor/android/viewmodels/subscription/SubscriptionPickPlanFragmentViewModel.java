package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.Prices;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionPickPlanFragmentViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionPickPlanFragmentViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionPickPlanFragmentViewModelOutputs;
import com.uber.autodispose.c;

import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.List;

import kotlin.h;

/**
 * View model for the plan list fragment. It exposes the products, the selected plan's crowns and
 * the purchase request, which carries the SKU and the source screen.
 */
public class SubscriptionPickPlanFragmentViewModel extends FragmentViewModel
        implements SubscriptionPickPlanFragmentViewModelErrors, SubscriptionPickPlanFragmentViewModelInputs,
        SubscriptionPickPlanFragmentViewModelOutputs {

    private final b_2<Boolean> mCloseClick = b_2.c();
    private final b_2<Boolean> mFetchPlans = b_2.c();
    private final b_2<Boolean> mBuySubscriptionClick = b_2.c();
    private final b_2<ErrorEnvelope> mFetchPlansError = b_2.c();
    private final b_2<h<String, String>> mBuySubscription = b_2.c();
    private final b_2<String> mFrom = b_2.c();
    private final b_2<String> mExtraCrowns = b_2.c();
    private final b_2<Boolean> mDisplayExtraCrowns = b_2.c();

    /**
     * These two fields use a different stream type from the others. A product selection made
     * before a buy click therefore has to be stored here until the click arrives.
     */
    private final a_2<SubscriptionProduct> mSubscriptionProduct = a_2.c();
    private final a_2<List<SubscriptionProduct>> mSubscriptionProducts = a_2.c();
    private final Analytics mAnalytics;
    private final CurrentPricesType mCurrentPrices;

    public final SubscriptionPickPlanFragmentViewModelInputs inputs = this;
    public final SubscriptionPickPlanFragmentViewModelOutputs outputs = this;
    public final SubscriptionPickPlanFragmentViewModelErrors errors = this;

    private final i<Boolean> mClose;

    public SubscriptionPickPlanFragmentViewModel(final Environment environment,
                                                 final com.uber.autodispose.android.lifecycle.a_2 lifecycle) {
        mAnalytics = environment.getAnalytics();
        mCurrentPrices = environment.getCurrentPrices();

        // Closing emits the close clicks directly, with no other processing.
        mClose = mCloseClick;

        // The "KEY_FROM" argument is the source screen. It is sent to the analytics event and is
        // also kept for pairing with purchase requests.
        arguments()
                .b((bundle) -> bundle.getString("KEY_FROM"))
                .a(c.a(lifecycle))
                .a((from) -> {
                    mFrom.onNext(from);
                    mAnalytics.track(Events.VIP_SCREEN_SUB_PLANS_DISPLAYED,
                            "from", from);
                });

        // The display flag is sent before the crown count. Observers therefore know whether to
        // show the count before they receive it. A value of 0 or less hides it.
        mSubscriptionProduct
                .b((subscriptionProduct) -> mDisplayExtraCrowns.onNext(subscriptionProduct.getCrowns() > 0))
                .a(c.a(lifecycle))
                .a((subscriptionProduct) -> mExtraCrowns.onNext(String.valueOf(subscriptionProduct.getCrowns())));

        // The product is picked up only when the user clicks buy. Its SKU is logged, then paired
        // with the source screen, which gives a (sku, from) pair for the parent activity.
        mSubscriptionProduct
                .a(Transformers.takeWhen(mBuySubscriptionClick))
                .b(SubscriptionProduct::getSku)
                .b((sku) -> mAnalytics.track(Events.VIP_TRACK_SUB_PLAN_PICKED,
                        "plan", sku))
                .a(Transformers.combineLatestPair(mFrom))
                .a(c.a(lifecycle))
                .a(mBuySubscription::onNext);


        // The plans are read from the current prices each time fetchPlans is called, not when the
        // view model is constructed.
        mCurrentPrices
                .toObservable()
                .a(Transformers.takeWhen(mFetchPlans))
                .b(Prices::getSubscriptionProducts)
                .a(c.a(lifecycle))
                .a(mSubscriptionProducts::onNext);
    }


    @Override
    public void closeClick() {
        mCloseClick.onNext(true);
    }

    @Override
    public void fetchPlans() {
        mFetchPlans.onNext(true);
    }

    @Override
    public void buySubscriptionClick() {
        mBuySubscriptionClick.onNext(true);
    }

    @Override
    public void onClickSubscriptionProduct(final SubscriptionProduct subscriptionProduct) {
        // Each product click replaces the current selection. A later buy click uses the most
        // recent product clicked.
        mSubscriptionProduct.onNext(subscriptionProduct);
    }

    @Override
    public i<Boolean> close() {
        return mClose;
    }

    @Override
    public i<List<SubscriptionProduct>> subscriptionProducts() {
        return mSubscriptionProducts;
    }

    @Override
    public i<h<String, String>> buySubscription() {
        return mBuySubscription;
    }

    @Override
    public i<String> extraCrowns() {
        return mExtraCrowns;
    }

    @Override
    public i<Boolean> displayExtraCrowns() {
        return mDisplayExtraCrowns;
    }

    @Override
    public i<ErrorEnvelope> fetchPlansError() {
        return mFetchPlansError;
    }

}
