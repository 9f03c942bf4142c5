/*
 * Backs the activity that hosts plan picking: it launches the billing flow with the Activity, SKU
 * and source chosen in the plan list, and reports the purchase outcome the same way as the
 * free-trial screen. Close and go-back actions also decide, from the current prices, the app
 * config features and the event store, whether the free-trial offer should be shown next, and emit
 * that on displayFreeTrial(). The success path reloads the user and refreshes the current-user
 * store before updating the next-match time, broadcasting the success event and emitting the
 * dialog text. The subjects fed by the input methods are turned into outputs inside the
 * constructor.
 */
package com.valrelor.android.viewmodels.subscription;

import android.app.Activity;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Either;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.Tuple;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.payment.OncePurchaseError;
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionPickPlanViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionPickPlanViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionPickPlanViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import org.joda.time.DateTime;

public class SubscriptionPickPlanViewModel extends ActivityViewModel implements SubscriptionPickPlanViewModelErrors,
        SubscriptionPickPlanViewModelInputs, SubscriptionPickPlanViewModelOutputs {

    private final PublishSubject<String> mShowCongratzDialog = PublishSubject.create();
    private final PublishSubject<Boolean> mDisappearCongratzDialog = PublishSubject.create();
    /**
     * A buy click carries the Activity, the SKU and the entry source together, so the billing
     * launch needs no other state.
     */
    private final PublishSubject<Tuple<Activity, String, String>> mBuySubscriptionClick = PublishSubject.create();
    private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mShowErrorBillingToast = PublishSubject.create();
    private final PublishSubject<Boolean> mInProgress = PublishSubject.create();
    private final PublishSubject<Boolean> mGoBackClick = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplayFreeTrial = PublishSubject.create();

    private final BillingType mBilling;
    private final RxEventUIBus mRxEventUIBus;
    private final Locale mLocale;
    private final ApiOnceType mApiOnce;
    private final CurrentPricesType mCurrentPrices;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final EventStoreType mEventStore;
    private final Observable<Boolean> mClose;
    private final Observable<Boolean> mIsDisappearCongratzDialog;

    public final SubscriptionPickPlanViewModelInputs inputs = this;
    public final SubscriptionPickPlanViewModelOutputs outputs = this;
    public final SubscriptionPickPlanViewModelErrors errors = this;

    public SubscriptionPickPlanViewModel(final Environment environment,
                                         final AndroidLifecycleScopeProvider lifecycle) {
        mBilling = environment.getBilling();
        mRxEventUIBus = environment.getRxEventUIBus();
        mLocale = environment.getLocale();
        mApiOnce = environment.getApiOnce();
        mCurrentPrices = environment.getCurrentPrices();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mEventStore = environment.getEventStore();

        // mCloseClick is used twice: it is the close output itself, and it also triggers the
        // free-trial check below.
        mClose = mCloseClick;
        mIsDisappearCongratzDialog = mDisappearCongratzDialog;

        // On close, SubscriptionPredicate decides from the prices, the app config features and the
        // event store whether the free-trial offer applies, and emits that boolean.
        mCurrentPrices
                .toObservable()
                .compose(Transformers.takeWhen(mCloseClick))
                .map((prices) -> SubscriptionPredicate.isSubscriptionFreeTrialActive(prices, mCurrentAppConfig.features(), mEventStore))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayFreeTrial::onNext);

        // Going back runs the same free-trial check but, unlike close, emits nothing on close().
        mCurrentPrices
                .toObservable()
                .compose(Transformers.takeWhen(mGoBackClick))
                .map((prices) -> SubscriptionPredicate.isSubscriptionFreeTrialActive(prices, mCurrentAppConfig.features(), mEventStore))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayFreeTrial::onNext);

        mBilling.inProgress()
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInProgress::onNext);

        mBilling
                .onFlowFinished()
                .filter(Either::isLeft)
                .map(Either::left)
                .filter((error) -> error instanceof OncePurchaseError)
                .map((error) -> ((OncePurchaseError) error).getErrorEnvelope())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowErrorBillingToast::onNext);


        // After a successful purchase the fetched user first refreshes the current-user store,
        // then updates the next-match timestamp; the date text below reads that timestamp back
        // from mCurrentUser, so this order matters.
        mBilling
                .onFlowFinished()
                .filter(Either::isRight)
                .map(Either::right)
                .filter((success) -> success instanceof SubscriptionPurchaseSuccess)
                .switchMap((success) -> fetchUserMe())
                .doOnNext(mCurrentUser::refresh)
                .doOnNext((userMe) -> mCurrentUser.updateNextMatchTimestamp(userMe.getNextMatchAtInSeconds()))
                .doOnNext((userMe) -> mRxEventUIBus.subscription().send(new SubscriptionSuccessUIEvent()))
                .map((userMe) -> getNextMatchVIPDate())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowCongratzDialog::onNext);


        // Each buy click launches billing with the tuple's parts in order: the Activity that hosts
        // the flow, the SKU to buy, and the entry source.
        mBuySubscriptionClick
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe((tuple) -> mBilling.launchSubscriptionProductFlow(tuple.first, tuple.second,
                        tuple.third));
    }

    @Override
    public void onClose() {
        mCloseClick.onNext(true);
    }

    @Override
    public void onGoBack() {
        mGoBackClick.onNext(true);
    }

    @Override
    public void onClickBuySubscription(final Activity activity,
                                       final String sku, final String from) {
        mBuySubscriptionClick.onNext(new Tuple<>(activity, sku, from));
    }

    @Override
    public void onDialogDisappeared() {
        mDisappearCongratzDialog.onNext(true);
    }

    @Override
    public Observable<Boolean> close() {
        return mClose;
    }

    @Override
    public Observable<String> showCongratzDialog() {
        return mShowCongratzDialog;
    }

    @Override
    public Observable<Boolean> isDisappearCongratzDialog() {
        return mIsDisappearCongratzDialog;
    }

    @Override
    public Observable<Boolean> inProgress() {
        return mInProgress;
    }

    @Override
    public Observable<Boolean> displayFreeTrial() {
        return mDisplayFreeTrial;
    }

    @Override
    public Observable<ErrorEnvelope> showErrorBillingToast() {
        return mShowErrorBillingToast;
    }


    // privates

    private Observable<UserMe> fetchUserMe() {
        return mApiOnce
                .fetchUserMe()
                .compose(Transformers.neverError());
    }

    /**
     * Uses the same before-noon rule as the free-trial screen, but its pattern puts a dot after
     * the short day name; from 12:00 on it returns an empty string.
     */
    private String getNextMatchVIPDate() {
        if (DateTime.now().getHourOfDay() < 12) {
            return new DateTime(mCurrentUser.getUser().getNextMatchAtInSeconds() * 1000L)
                    .toString("EEE. dd MMM YYYY", mLocale);
        } else {
            return "";
        }
    }
}
