/*
 * Drives the plan-picker fragment: it lists the subscription products from the current prices,
 * tracks which plan the user has tapped, and on a buy click hands the chosen SKU together with the
 * screen's entry source to the host. The source is read from the fragment's arguments under
 * "KEY_FROM" and is also sent with the display analytics event. Plan taps go into a
 * BehaviorSubject, so the buy chain and the crowns display always work from the most recent tap.
 * This class does not start billing itself; buySubscription() emits a (sku, from) pair for its
 * observer to act on.
 */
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
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Pair;

public class SubscriptionPickPlanFragmentViewModel extends FragmentViewModel
        implements SubscriptionPickPlanFragmentViewModelErrors, SubscriptionPickPlanFragmentViewModelInputs,
        SubscriptionPickPlanFragmentViewModelOutputs {

    private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
    private final PublishSubject<Boolean> mFetchPlans = PublishSubject.create();
    private final PublishSubject<Boolean> mBuySubscriptionClick = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mFetchPlansError = PublishSubject.create();
    private final PublishSubject<Pair<String, String>> mBuySubscription = PublishSubject.create();
    private final PublishSubject<String> mFrom = PublishSubject.create();
    private final PublishSubject<String> mExtraCrowns = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplayExtraCrowns = PublishSubject.create();

    /**
     * BehaviorSubjects keep their latest value, so the last tapped product and the last fetched
     * list reach any later subscriber, unlike the PublishSubjects above.
     */
    private final BehaviorSubject<SubscriptionProduct> mSubscriptionProduct = BehaviorSubject.create();
    private final BehaviorSubject<List<SubscriptionProduct>> mSubscriptionProducts = BehaviorSubject.create();
    private final Analytics mAnalytics;
    private final CurrentPricesType mCurrentPrices;

    public final SubscriptionPickPlanFragmentViewModelInputs inputs = this;
    public final SubscriptionPickPlanFragmentViewModelOutputs outputs = this;
    public final SubscriptionPickPlanFragmentViewModelErrors errors = this;

    private final Observable<Boolean> mClose;

    public SubscriptionPickPlanFragmentViewModel(final Environment environment,
                                                 final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
        mAnalytics = environment.getAnalytics();
        mCurrentPrices = environment.getCurrentPrices();

        // Close needs no processing, so the click subject is exposed as the output directly.
        mClose = mCloseClick;

        // The entry source from the fragment arguments feeds mFrom, which the buy chain pairs with
        // each purchase, and it is also tracked as the "from" property of the display event.
        arguments()
                .map((bundle) -> bundle.getString("KEY_FROM"))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe((from) -> {
                    mFrom.onNext(from);
                    mAnalytics.track(Events.VIP_SCREEN_SUB_PLANS_DISPLAYED,
                            "from", from);
                });

        // Each tap first sets the extra-crowns visibility and then its text. For example, 0 crowns
        // gives false and "0", and 50 crowns gives true and "50".
        mSubscriptionProduct
                .doOnNext((subscriptionProduct) -> mDisplayExtraCrowns.onNext(subscriptionProduct.getCrowns() > 0))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe((subscriptionProduct) -> mExtraCrowns.onNext(String.valueOf(subscriptionProduct.getCrowns())));

        // A buy click takes the last tapped product, tracks its SKU as the picked plan and pairs
        // it with the entry source. Nothing is emitted for a click made before any plan has been
        // tapped.
        mSubscriptionProduct
                .compose(Transformers.takeWhen(mBuySubscriptionClick))
                .map(SubscriptionProduct::getSku)
                .doOnNext((sku) -> mAnalytics.track(Events.VIP_TRACK_SUB_PLAN_PICKED,
                        "plan", sku))
                .compose(Transformers.combineLatestPair(mFrom))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mBuySubscription::onNext);


        // Plans are re-read from the current prices each time fetchPlans() is called, and the full
        // subscription product list is republished.
        mCurrentPrices
                .toObservable()
                .compose(Transformers.takeWhen(mFetchPlans))
                .map(Prices::getSubscriptionProducts)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mSubscriptionProducts::onNext);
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
        // Each tap replaces the held product, so buying uses whichever plan was tapped last.
        mSubscriptionProduct.onNext(subscriptionProduct);
    }

    @Override
    public Observable<Boolean> close() {
        return mClose;
    }

    @Override
    public Observable<List<SubscriptionProduct>> subscriptionProducts() {
        return mSubscriptionProducts;
    }

    @Override
    public Observable<Pair<String, String>> buySubscription() {
        return mBuySubscription;
    }

    @Override
    public Observable<String> extraCrowns() {
        return mExtraCrowns;
    }

    @Override
    public Observable<Boolean> displayExtraCrowns() {
        return mDisplayExtraCrowns;
    }

    @Override
    public Observable<ErrorEnvelope> fetchPlansError() {
        return mFetchPlansError;
    }

}
