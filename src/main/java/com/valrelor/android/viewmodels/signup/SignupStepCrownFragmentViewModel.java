/*
 * Runs the crown screen of signup. Each fetchNumberOfCrowns() call takes the current user and
 * emits whether GenderPredicate counts that user as a woman. The user is then mapped through
 * UserMeCrownsProperty, and the result is passed to a NumberOfCrownsFunction built on
 * mNumberOfCrowns. Every value on mNumberOfCrowns is also delayed 3500 ms and passed to a
 * ShowNextWordingFunction built on mShowNextWording. All subscriptions are bound to the lifecycle
 * scope passed in.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepCrownFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepCrownFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;
import autodispose2.ObservableSubscribeProxy;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.concurrent.TimeUnit;

public final class SignupStepCrownFragmentViewModel
    extends FragmentViewModel
    implements SignupStepCrownFragmentViewModelInputs, SignupStepCrownFragmentViewModelOutputs {
  /**
   * inputs and outputs are this same object cast to each interface, and they are exposed only
   * through getInputs() and getOutputs().
   */
  private final
  SignupStepCrownFragmentViewModelInputs inputs = (SignupStepCrownFragmentViewModelInputs) this;
  private final
  SignupStepCrownFragmentViewModelOutputs outputs = (SignupStepCrownFragmentViewModelOutputs) this;
  private final CurrentUserType mCurrentUser;
  /**
   * The trigger subject: each fetchNumberOfCrowns() call pushes true into it.
   */
  private final PublishSubject<Boolean> mFetchNumberOfCrowns;
  /**
   * This subject is both an output and the source of the delayed next-wording stream.
   */
  private final PublishSubject<Integer> mNumberOfCrowns;
  private final PublishSubject<Integer> mShowNextWording;
  private final PublishSubject<Boolean> mShowWomanSubtitle;
  private final Environment environment;
  private final AndroidLifecycleScopeProvider scopeProvider;

  public final Environment getEnvironment() {
    return this.environment;
  }

  public final AndroidLifecycleScopeProvider getScopeProvider() {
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
  public final Observable<Integer> numberOfCrowns() {
    return (Observable<Integer>) this.mNumberOfCrowns;
  }

  @Override
  public final Observable<Integer> showNextWording() {
    return (Observable<Integer>) this.mShowNextWording;
  }

  @Override
  public final Observable<Boolean> showWomanSubtitle() {
    return (Observable<Boolean>) this.mShowWomanSubtitle;
  }

  public SignupStepCrownFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    super();
    this.environment = environment;
    this.scopeProvider = scopeProvider;
    this.mFetchNumberOfCrowns = PublishSubject.create();
    this.mNumberOfCrowns = PublishSubject.create();
    this.mShowNextWording = PublishSubject.create();
    this.mShowWomanSubtitle = PublishSubject.create();
    this.mCurrentUser = this.environment.getCurrentUser();
    // The user stream goes through takeWhen with the fetch trigger, and the subtitle flag is
    // emitted as a side step on each user that gets through.
    Observable currentUserObservable =
        this.mCurrentUser.toObservable().compose((ObservableTransformer) Transformers.takeWhen((Observable) this.mFetchNumberOfCrowns))
            .doOnNext((Consumer<UserMe>) (new Consumer<UserMe>() {
              @Override
              public final void accept(UserMe it) {
                mShowWomanSubtitle.onNext(GenderPredicate.isAWoman(it));
              }
            }));

    kotlin.jvm.functions.Function1 crownsFunction = (kotlin.jvm.functions.Function1) UserMeCrownsProperty.INSTANCE;
    Observable crownsObservable = currentUserObservable.map((Function)
        new FunctionAdapter(crownsFunction)
    );
    Object crownsObservableAutoDisposed = crownsObservable.to((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));

    kotlin.jvm.functions.Function1 numberOfCrownsFunction =
      new NumberOfCrownsFunction(this.mNumberOfCrowns);

    ((ObservableSubscribeProxy)crownsObservableAutoDisposed).subscribe((Consumer)
        new ConsumerAdapter(numberOfCrownsFunction)
    );

    // Because this subscribes to the subject directly, each crown value is handled twice: once at
    // once and once after the delay.
    Observable<Integer>
      delayedObservable = this.mNumberOfCrowns
      .delay(3500L, TimeUnit.MILLISECONDS, this.environment.getScheduler()
    );

    Object delayedObservableAutoDisposed = delayedObservable.to((ObservableConverter)AutoDispose.autoDisposable((ScopeProvider)this.scopeProvider));

    kotlin.jvm.functions.Function1 nextWordingFunction =
      new ShowNextWordingFunction(this.mShowNextWording);

    ((ObservableSubscribeProxy)delayedObservableAutoDisposed).subscribe((Consumer)
        new ConsumerAdapter(nextWordingFunction)
    );
  }

}
