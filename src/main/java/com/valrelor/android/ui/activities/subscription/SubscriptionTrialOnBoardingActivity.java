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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.k;
import com.uber.autodispose.l;

import io.reactivex.c.e;
import io.reactivex.i;
import io.reactivex.j;
import io.reactivex.o;

import java.util.Arrays;

import kotlin.c.a.c;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Screen that explains the free trial; the explanation text is filled in only once the view model
 * emits the trial period, and the screen closes when the view model emits close.
 */
public final class SubscriptionTrialOnBoardingActivity extends MotherActivity<SubscriptionTrialOnBoardingViewModel> {

    // Function reference to initExplainTextView, bound to the activity.
    private static final class InitExplainTextViewReference extends g implements kotlin.c.a.b_2 {

        @Override
        public final Object invoke(Object p1) {
            // Kotlin calls the generic form with a boxed value; it is unboxed and forwarded, and
            // the Unit instance is returned to satisfy the function type.
            invoke(((Number) p1).intValue());
            return m.a;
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
        public final d getOwner() {
            return kotlin.c.b.m.a(SubscriptionTrialOnBoardingActivity.class);
        }

        @Override
        public final String getSignature() {
            return "initExplainTextView(I)V";
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The view model is attached before super.onCreate, so it already exists when the base
        // activity sets up.
        attachViewModel((c<Environment, a_2, SubscriptionTrialOnBoardingViewModel>) TrialOnBoardingViewModelFactory.INSTANCE, savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription_trial_onboarding);

        {
            // Both output streams are moved to the UI thread and bound to the scope provider, so
            // the views are touched only on the main thread and the subscriptions end with the
            // activity.
            final i<Integer> explainsObservable = getViewModel().getOutputs().initExplainsText().a((o) Transformers.observeForUI());
            h.a(explainsObservable, "viewModel.outputs.initEx\u2026 .compose(observeForUI())");
            final l explainsDisposable = (l) explainsObservable.a((j) com.uber.autodispose.c.a((k) getScopeProvider()));
            h.a(explainsDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
            final kotlin.c.a.b_2 explainsAction = (kotlin.c.a.b_2) new SubscriptionTrialOnBoardingActivity.InitExplainTextViewReference(this);
            explainsDisposable.a((e<? super Object>) new ExplainsConsumer(explainsAction));
        }

        i closeObservable = getViewModel().getOutputs().close().a((o) Transformers.observeForUI());
        h.a(closeObservable, "viewModel.outputs.close(\u2026 .compose(observeForUI())");
        ((l) closeObservable.a((j) com.uber.autodispose.c.a((k) getScopeProvider()))).a((e) new e<Irrelevant>() {
            
            @Override
            public final void accept(Irrelevant irrelevant) {
                back();
            }
        });

        // Asked for only after both outputs are subscribed, so an immediate emission of the trial
        // period is not missed.
        getViewModel().getInputs().fetchTrialPeriod();

        ((OnceTextCenteredButton) findViewById(R.id.mSubscriptionTrialOnceTextCenteredButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            
            @Override
            public final void onClick(View view) {
                getViewModel().getInputs().onClickButtonOk();
            }
        });
    }

    @Override
    public final kotlin.h<java.lang.Integer, java.lang.Integer> exitTransition() {
        return TransitionUtils.slideOutDown();
    }

    /**
     * The trial period is passed as text into the single format argument of the string resource;
     * for example, 7 becomes "7".
     */
    private final void initExplainTextView(int trialPeriod) {
        String explainsText = getString(R.string.com_valrelor_strings_subscription_onboarding_explains);

        TextView mFreeTrialExplainsTextView = (TextView) findViewById(R.id.mFreeTrialExplainsTextView);

        h.a(mFreeTrialExplainsTextView, "mFreeTrialExplainsTextView");

        kotlin.c.b.o stringCompanion = kotlin.c.b.o.a;
        h.a(explainsText, "explainsText");
        Object[] args = new Object[]{String.valueOf(trialPeriod)};
        // The resource must hold exactly one placeholder that accepts a string, or the text is
        // wrong or format throws.
        String explainsFormatted = String.format(explainsText, Arrays.copyOf(args, 1));
        h.a(explainsFormatted, "java.lang.String.format(format, *args)");

        mFreeTrialExplainsTextView.setText((CharSequence) explainsFormatted);
    }
}
