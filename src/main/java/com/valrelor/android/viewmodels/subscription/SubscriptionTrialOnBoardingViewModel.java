/*
 * Turns the environment's current prices into a trial-period value for the onboarding text, and
 * turns OK taps into a close signal. Callers push events through fetchTrialPeriod and
 * onClickButtonOk, which emit into private PublishSubjects. The constructor wires one pipeline
 * that, on fetch requests, maps the prices through three property mappers and hands the result to
 * a consumer built around mInitExplainsText. The view reads results through initExplainsText and
 * close. The subjects replay nothing, so the view should subscribe to both outputs before it
 * triggers a fetch or an OK tap.
 */
package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionTrialOnBoardingViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionTrialOnBoardingViewModelOutputs;
import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.ScopeProvider;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTrialOnBoardingViewModel extends ActivityViewModel implements
        SubscriptionTrialOnBoardingViewModelInputs,
        SubscriptionTrialOnBoardingViewModelOutputs {

    private final Environment environment;
    private final AndroidLifecycleScopeProvider scopeProvider;


    /**
     * Fed only by onClickButtonOk and handed out unchanged as close(), so each OK tap is exactly
     * one close event.
     */
    private final PublishSubject<Irrelevant> mButtonOkClicked;
    /**
     * Trigger stream for the prices pipeline; each emission asks for one trial-period lookup.
     */
    private final PublishSubject<Irrelevant> mFetchTrialPeriod;
    /**
     * Nothing in this class calls onNext on it directly; it is passed to the consumer at the end
     * of the constructor, and observers attached after an emission miss that value.
     */
    private final PublishSubject<Integer> mInitExplainsText;

    @Override
    public final void fetchTrialPeriod() {
        this.mFetchTrialPeriod.onNext(Irrelevant.INSTANCE);
    }

    @Override
    public final void onClickButtonOk() {
        this.mButtonOkClicked.onNext(Irrelevant.INSTANCE);
    }




    @Override
    public final Observable<Integer> initExplainsText() {
        return mInitExplainsText;
    }



    private final CurrentPricesType mCurrentPrices;

    /**
     * Both fields point at this same instance and are assigned by field initializers before the
     * constructor body runs, so callers can be given only one side.
     */
    private final SubscriptionTrialOnBoardingViewModelInputs inputs = this;
    private final SubscriptionTrialOnBoardingViewModelOutputs outputs = this;
    private final Observable<Irrelevant> mClose;

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final AndroidLifecycleScopeProvider getScopeProvider() {
        return this.scopeProvider;
    }



    public final SubscriptionTrialOnBoardingViewModelInputs getInputs() {
        return this.inputs;
    }

    public final SubscriptionTrialOnBoardingViewModelOutputs getOutputs() {
        return this.outputs;
    }






    @Override
    public final Observable<Irrelevant> close() {
        return this.mClose;
    }



    public SubscriptionTrialOnBoardingViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
        super();
        this.environment = environment;
        this.scopeProvider = scopeProvider;

        PublishSubject<Irrelevant> buttonOkClicked = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(buttonOkClicked, "PublishSubject.create<Irrelevant>()");
        this.mButtonOkClicked = buttonOkClicked;

        PublishSubject<Integer> initExplainsText = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(initExplainsText, "PublishSubject.create<Int>()");
        this.mInitExplainsText = initExplainsText;

        PublishSubject<Irrelevant> fetchActualPeriod = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(fetchActualPeriod, "PublishSubject.create<Irrelevant>()");
        this.mFetchTrialPeriod = fetchActualPeriod;

        // Must stay below the environment assignment, since this.environment is null until then
        // and the call would throw.
        this.mCurrentPrices = this.environment.getCurrentPrices();

        // The alias adds no operators, so close() emits on the same schedule as the button
        // subject.
        this.mClose = this.mButtonOkClicked;

        // On each fetch request, emit the trial period of the first trial product in the current prices
        Observable products = this.mCurrentPrices.toObservable().compose(Transformers.takeWhen((Observable)this.mFetchTrialPeriod))
                .map(new FunctionAdapter((Function1) PricesSubscriptionTrialOnStoreProductsProperty.INSTANCE))
                .map(FirstTrialProductMapper.INSTANCE)
                .map(new FunctionAdapter((Function1) SubscriptionProductTrialPeriodProperty.INSTANCE));

        Intrinsics.checkExpressionValueIsNotNull(products, "mCurrentPrices.toObserva\u2026tionProduct::trialPeriod)");
        // AutoDispose ties the subscription to the lifecycle scope, so it is disposed when that
        // scope ends and later fetch requests produce nothing.
        ObservableSubscribeProxy subscribeProxy = (ObservableSubscribeProxy)products.to(AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        subscribeProxy.subscribe(new ConsumerAdapter(
                (Function1) new InitExplainsTextFunction(this.mInitExplainsText)));
    }






}
