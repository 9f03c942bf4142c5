package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepCrownFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepCrownFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;
import com.uber.autodispose.k;
import com.uber.autodispose.l;

import io.reactivex.c.e;
import io.reactivex.c.f;
import io.reactivex.h.b_2;
import io.reactivex.i;
import io.reactivex.j;
import io.reactivex.o;

import java.util.concurrent.TimeUnit;

public final class SignupStepCrownFragmentViewModel
    extends FragmentViewModel
    implements SignupStepCrownFragmentViewModelInputs, SignupStepCrownFragmentViewModelOutputs {
  private final
  SignupStepCrownFragmentViewModelInputs inputs = (SignupStepCrownFragmentViewModelInputs) this;
  private final
  SignupStepCrownFragmentViewModelOutputs outputs = (SignupStepCrownFragmentViewModelOutputs) this;
  private final CurrentUserType mCurrentUser;
  private final b_2<Boolean> mFetchNumberOfCrowns;
  private final b_2<Integer> mNumberOfCrowns;
  private final b_2<Integer> mShowNextWording;
  private final b_2<Boolean> mShowWomanSubtitle;
  private final Environment environment;
  private final a_2 scopeProvider;

  public final Environment getEnvironment() {
    return this.environment;
  }

  public final a_2 getScopeProvider() {
    return this.scopeProvider;
  }

  public final SignupStepCrownFragmentViewModelInputs getInputs() {
    return this.inputs;
  }

  public final SignupStepCrownFragmentViewModelOutputs getOutputs() {
    return this.outputs;
  }

  @Override
  public final void fetchNumberOfCrowns() {
    this.mFetchNumberOfCrowns.onNext(true);
  }

  @Override
  public final i<Integer> numberOfCrowns() {
    return (i<Integer>) this.mNumberOfCrowns;
  }

  @Override
  public final i<Integer> showNextWording() {
    return (i<Integer>) this.mShowNextWording;
  }

  @Override
  public final i<Boolean> showWomanSubtitle() {
    return (i<Boolean>) this.mShowWomanSubtitle;
  }

  public SignupStepCrownFragmentViewModel(Environment environment, a_2 scopeProvider) {
    super();
    this.environment = environment;
    this.scopeProvider = scopeProvider;
    this.mFetchNumberOfCrowns = b_2.c();
    this.mNumberOfCrowns = b_2.c();
    this.mShowNextWording = b_2.c();
    this.mShowWomanSubtitle = b_2.c();
    this.mCurrentUser = this.environment.getCurrentUser();
    // User updates pass through only when a crown fetch is requested, and each one first sets the
    // woman subtitle flag.
    i currentUserObservable =
        this.mCurrentUser.toObservable().a((o) Transformers.takeWhen((i) this.mFetchNumberOfCrowns))
            .b((e<UserMe>) (new e<UserMe>() {
              @Override
              public final void accept(UserMe it) {
                mShowWomanSubtitle.onNext(GenderPredicate.isAWoman(it));
              }
            }));

    kotlin.c.a.b_2 crownsFunction = (kotlin.c.a.b_2) SignupStepCrownFragmentViewModel$2.INSTANCE;
    // The user's crown count is extracted and pushed into mNumberOfCrowns within the scope.
    i crownsObservable = currentUserObservable.b((f)
        new SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Function$0(crownsFunction)
    );
    Object crownsObservableAutoDisposed = crownsObservable.a((j)c.a((k)this.scopeProvider));

    kotlin.c.a.b_2 numberOfCrownsFunction =
      new SignupStepCrownFragmentViewModel$3(this.mNumberOfCrowns);

    ((l)crownsObservableAutoDisposed).a((e)
        new SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Consumer$0(numberOfCrownsFunction)
    );

    // The next wording follows each crown count 3500 ms later on the environment scheduler, so the
    // count can be shown before the wording switches.
    i<Integer>
      delayedObservable = this.mNumberOfCrowns
      .b(3500L, TimeUnit.MILLISECONDS, this.environment.getScheduler()
    );

    Object delayedObservableAutoDisposed = delayedObservable.a((j)c.a((k)this.scopeProvider));

    kotlin.c.a.b_2 nextWordingFunction =
      new SignupStepCrownFragmentViewModel$4(this.mShowNextWording);

    ((l)delayedObservableAutoDisposed).a((e)
        new SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Consumer$0(nextWordingFunction)
    );
  }

}
