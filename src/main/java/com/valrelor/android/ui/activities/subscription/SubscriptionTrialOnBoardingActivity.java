/*
 * Shows the free-trial onboarding screen. It attaches its view model, writes the trial period the
 * view model emits into an explanation text, and leaves when the view model signals close. Both
 * view-model outputs are observed on the UI thread, and their subscriptions end with the lifecycle
 * scope. The trial-period stream reaches initExplainTextView through a bound function reference
 * wrapped in ExplainsConsumer. Once both subscriptions exist, the activity requests the trial
 * period, and the OK button forwards its clicks to the view model, which answers through the close
 * output.
 */
package com.valrelor.android.ui.activities.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.subscription.SubscriptionTrialOnBoardingViewModel;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ScopeProvider;
import autodispose2.ObservableSubscribeProxy;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class SubscriptionTrialOnBoardingActivity extends MotherActivity<SubscriptionTrialOnBoardingViewModel> {

    // Function reference to initExplainTextView, bound to the activity.
    private static final class InitExplainTextViewReference extends FunctionReference implements kotlin.jvm.functions.Function1 {

        /**
         * Kotlin calls this erased form with a boxed value. It is unboxed through Number and
         * passed to the int overload, and Unit is returned because the target method returns
         * nothing.
         */
        @Override
        public final Object invoke(Object p1) {
            invoke(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int p1) {
            ((SubscriptionTrialOnBoardingActivity) receiver).initExplainTextView(p1);
        }

        InitExplainTextViewReference(SubscriptionTrialOnBoardingActivity activity) {
            super(1, activity);
        }

        @Override
        public final String getName() {
            return "initExplainTextView";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubscriptionTrialOnBoardingActivity.class);
        }

        @Override
        public final String getSignature() {
            // JVM descriptor for one int parameter and a void return, matching
            // initExplainTextView.
            return "initExplainTextView(I)V";
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Attached before anything else because the rest of onCreate reads getViewModel(). The
        // shared factory builds the instance from the environment and the scope provider.
        attachViewModel((Function2<Environment, AndroidLifecycleScopeProvider, SubscriptionTrialOnBoardingViewModel>) TrialOnBoardingViewModelFactory.INSTANCE, savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription_trial_onboarding);

        {
            final Observable<Integer> explainsObservable = getViewModel().getOutputs().initExplainsText().compose((ObservableTransformer) Transformers.observeForUI());
            Intrinsics.checkExpressionValueIsNotNull(explainsObservable, "viewModel.outputs.initEx\u2026 .compose(observeForUI())");
            // AutoDispose ends this subscription when the activity's scope provider ends, so no
            // disposable has to be kept and disposed by hand.
            final ObservableSubscribeProxy explainsDisposable = (ObservableSubscribeProxy) explainsObservable.to((ObservableConverter) autodispose2.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()));
            Intrinsics.checkExpressionValueIsNotNull(explainsDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
            final kotlin.jvm.functions.Function1 explainsAction = (kotlin.jvm.functions.Function1) new SubscriptionTrialOnBoardingActivity.InitExplainTextViewReference(this);
            // Each emitted int runs initExplainTextView on the UI thread through the function
            // reference.
            explainsDisposable.subscribe((Consumer<? super Object>) new ExplainsConsumer(explainsAction));
        }

        Observable closeObservable = getViewModel().getOutputs().close().compose((ObservableTransformer) Transformers.observeForUI());
        Intrinsics.checkExpressionValueIsNotNull(closeObservable, "viewModel.outputs.close(\u2026 .compose(observeForUI())");
        ((ObservableSubscribeProxy) closeObservable.to((ObservableConverter) autodispose2.AutoDispose.autoDisposable((ScopeProvider) getScopeProvider()))).subscribe((Consumer) new Consumer<Irrelevant>() {
            
            @Override
            public final void accept(Irrelevant irrelevant) {
                // A close emission carries no data and only triggers back().
                back();
            }
        });

        // Issued only after both outputs are subscribed, so any emission this request causes
        // already has a listener.
        getViewModel().getInputs().fetchTrialPeriod();

        ((OnceTextCenteredButton) findViewById(R.id.mSubscriptionTrialOnceTextCenteredButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            
            @Override
            public final void onClick(View view) {
                // The click is only forwarded. Any resulting exit comes back through the close
                // output subscribed above.
                getViewModel().getInputs().onClickButtonOk();
            }
        });
    }

    @Override
    public final kotlin.Pair<java.lang.Integer, java.lang.Integer> exitTransition() {
        return TransitionUtils.slideOutDown();
    }

    /**
     * For a trial period of 7, the argument becomes the string "7". The resource's placeholder
     * must therefore accept a String, such as %s, because a %d placeholder throws when given a
     * String argument.
     */
    private final void initExplainTextView(int trialPeriod) {
        String explainsText = getString(R.string.com_valrelor_strings_subscription_onboarding_explains);

        TextView mFreeTrialExplainsTextView = (TextView) findViewById(R.id.mFreeTrialExplainsTextView);

        Intrinsics.checkExpressionValueIsNotNull(mFreeTrialExplainsTextView, "mFreeTrialExplainsTextView");

        kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(explainsText, "explainsText");
        Object[] args = new Object[]{String.valueOf(trialPeriod)};
        // The copy gives String.format a single-element array, so the format string receives
        // exactly one argument.
        String explainsFormatted = String.format(explainsText, Arrays.copyOf(args, 1));
        Intrinsics.checkExpressionValueIsNotNull(explainsFormatted, "java.lang.String.format(format, *args)");

        mFreeTrialExplainsTextView.setText((CharSequence) explainsFormatted);
    }
}
