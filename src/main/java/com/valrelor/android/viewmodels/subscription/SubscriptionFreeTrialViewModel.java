/*
 * Backs the free-trial offer screen: it shows the first trial product's trial period, starts the
 * billing flow for that product when the user accepts, and reports how the purchase ends. Each
 * input method pushes into a subject, and the constructor wires every chain from those subjects
 * and from the billing and price streams into the output subjects the screen observes. The price
 * and billing chains are bound to the lifecycle through AutoDispose. A successful subscription
 * reloads the user, updates the stored next-match time, broadcasts a success event on the UI bus
 * and emits the text for the congratulation dialog.
 */
package com.valrelor.android.viewmodels.subscription;

import android.app.Activity;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Either;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.payment.OncePurchaseError;
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ListUtils;
import com.valrelor.android.models.Prices;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionFreeTrialViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionFreeTrialViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionFreeTrialViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import org.joda.time.DateTime;

public class SubscriptionFreeTrialViewModel extends ActivityViewModel implements SubscriptionFreeTrialViewModelErrors,
        SubscriptionFreeTrialViewModelInputs, SubscriptionFreeTrialViewModelOutputs {

    /**
     * Click subjects are fed by the input methods below, and the rest are outputs for the screen.
     * Being PublishSubjects they replay nothing, so a subscriber that attaches after an emission
     * misses it.
     */
    private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
    private final PublishSubject<Activity> mStartFreeTrialClick = PublishSubject.create();
    private final PublishSubject<Boolean> mRefuseFreeTrialClick = PublishSubject.create();
    private final PublishSubject<String> mShowCongratzDialog = PublishSubject.create();
    private final PublishSubject<Boolean> mDisappearCongratzDialog = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mShowErrorBillingToast = PublishSubject.create();
    private final PublishSubject<Boolean> mInProgress = PublishSubject.create();
    private final PublishSubject<String> mTrialPeriod = PublishSubject.create();
    private final PublishSubject<Boolean> mClose = PublishSubject.create();
    private final PublishSubject<Boolean> mInitSubtitle = PublishSubject.create();

    private final BillingType mBilling;
    private final CurrentPricesType mCurrentPrices;
    private final RxEventUIBus mRxEventUIBus;
    private final Locale mLocale;
    private final ApiOnceType mApiOnce;
    private final Observable<Boolean> mIsDisappearCongratzDialog;
    private final Analytics mAnalytics;
    private final CurrentUserType mCurrentUser;

    public final SubscriptionFreeTrialViewModelInputs inputs = this;
    public final SubscriptionFreeTrialViewModelOutputs outputs = this;
    public final SubscriptionFreeTrialViewModelErrors errors = this;

    public SubscriptionFreeTrialViewModel(final Environment environment,
                                          final AndroidLifecycleScopeProvider lifecycle) {
        mBilling = environment.getBilling();
        mCurrentPrices = environment.getCurrentPrices();
        mRxEventUIBus = environment.getRxEventUIBus();
        mLocale = environment.getLocale();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();
        mCurrentUser = environment.getCurrentUser();

        // The screen-view event is tracked once per view model instance, when it is constructed.
        mAnalytics.track(Events.VIP_SCREEN_SUBSCRIPTION_TRIAL);
        mIsDisappearCongratzDialog = mDisappearCongratzDialog;

        // Refusing the trial and the close button both end in mClose, so the screen handles one
        // close signal for either action.
        mRefuseFreeTrialClick
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mClose::onNext);

        mCloseClick
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mClose::onNext);


        // Local bridge between the product lookup and the billing launch; only the two chains
        // below use it.
        final PublishSubject<SubscriptionProduct> subscriptionProductSubject = PublishSubject.create();

        // The trial period is only produced when initSubtitle() fires, since takeWhen ties the
        // price stream to mInitSubtitle. For example, a first trial product with a trial period of
        // 7 is emitted as "7".
        mCurrentPrices
                .toObservable()
                .compose(Transformers.takeWhen(mInitSubtitle))
                .map(Prices::getSubscriptionTrialProducts)
                .map(ListUtils::first)
                .map(SubscriptionProduct::getTrialPeriod)
                .map(String::valueOf)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mTrialPeriod::onNext);


        // Each start click records the accept event and then picks the first trial product from
        // the current prices, which is what gets purchased.
        mCurrentPrices
                .toObservable()
                .compose(Transformers.takeWhen(mStartFreeTrialClick))
                .doOnNext((prices) -> {
                    mAnalytics.track(Events.VIP_TRACK_ACCEPT_TRIAL_CLICKED);
                })
                .map(Prices::getSubscriptionTrialProducts)
                .map(ListUtils::first)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(subscriptionProductSubject::onNext);

        // Pairs the chosen product with the Activity from the same click: getFirst() is the
        // product whose SKU is bought, getSecond() hosts the billing flow, and "free trial" is
        // passed as the third argument.
        subscriptionProductSubject
                .compose(Transformers.combineLatestPair(mStartFreeTrialClick))
                .subscribe((pair) -> mBilling.launchSubscriptionProductFlow(pair.getSecond(), pair.getFirst().getSku(),
                        "free trial"));

        // Billing progress is passed straight through so the screen can show or hide its loading
        // state.
        mBilling.inProgress()
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mInProgress::onNext);

        // On the failure side, only OncePurchaseError values reach the screen, as their error
        // envelope for a toast; other failures are dropped here.
        mBilling
                .onFlowFinished()
                .filter(Either::isLeft)
                .map(Either::left)
                .filter((error) -> error instanceof OncePurchaseError)
                .map((error) -> ((OncePurchaseError) error).getErrorEnvelope())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowErrorBillingToast::onNext);


        // On the success side, only SubscriptionPurchaseSuccess results go on to reload the user.
        mBilling
                .onFlowFinished()
                .filter(Either::isRight)
                .map(Either::right)
                .filter((success) -> success instanceof SubscriptionPurchaseSuccess)
                .switchMap((success) -> fetchUserMe())
                .doOnNext((userMe) -> mCurrentUser.updateNextMatchTimestamp(userMe.getNextMatchAtInSeconds()))
                .doOnNext((userMe) -> mRxEventUIBus.subscription().send(new SubscriptionSuccessUIEvent()))
                .map((userMe) -> getNextMatchVIPDate())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mShowCongratzDialog::onNext);
    }

    @Override
    public void onClickClose() {
        mCloseClick.onNext(true);
    }

    @Override
    public void onClickStartFreeTrial(final Activity activity) {
        mStartFreeTrialClick.onNext(activity);
    }

    @Override
    public void onClickRefuseFreeTrial() {
        mRefuseFreeTrialClick.onNext(true);
    }

    @Override
    public void initSubtitle() {
        mInitSubtitle.onNext(true);
    }

    @Override
    public void onDialogDisappeared() {
        // The dismissal is exposed unchanged through isDisappearCongratzDialog().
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
    public Observable<String> initTrialPeriod() {
        return mTrialPeriod;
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
     * Builds the dialog's date text only in the morning, using the device's current hour and the
     * stored next-match time.
     */
    private String getNextMatchVIPDate() {
        if (DateTime.now().getHourOfDay() < 12) {
            // The seconds value is turned into milliseconds as a long, e.g. 1,700,000,000 s
            // becomes 1,700,000,000,000 ms, and is formatted with mLocale for day and month names.
            return new DateTime(mCurrentUser.getUser().getNextMatchAtInSeconds() * 1000L)
                    .toString("EEE dd MMM YYYY", mLocale);
        } else {
            // From 12:00 on, the hour check fails and the dialog gets an empty string, e.g. at
            // 09:30 a date is shown but at 12:00 none is.
            return "";
        }
    }
}
