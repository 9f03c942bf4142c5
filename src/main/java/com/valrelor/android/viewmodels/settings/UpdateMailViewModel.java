/*
 * Backs an email-change screen. Each typed address enables or disables the save button, and a save
 * click re-emits the typed address on saveEmail(). getCurrentEmail reads the current user's email:
 * a valid one goes to initEmail(), an invalid one disables the save button. All subscriptions are
 * made in the constructor and end with the given lifecycle.
 */
package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.predicates.EmailPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.viewmodels.settings.inputs.UpdateMailViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.UpdateMailViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class UpdateMailViewModel extends ActivityViewModel
    implements UpdateMailViewModelInputs, UpdateMailViewModelOutputs {
  private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
  private final PublishSubject<Boolean> mEnableButtonSave = PublishSubject.create();
  private final PublishSubject<Boolean> mSaveEmailClick = PublishSubject.create();

  private final PublishSubject<String> mSaveEmail = PublishSubject.create();
  private final PublishSubject<String> mEmail = PublishSubject.create();
  private final PublishSubject<String> mCurrentEmail = PublishSubject.create();
  private final PublishSubject<Boolean> mGetCurrentEmail = PublishSubject.create();

  private final Observable<Boolean> mBack;
  private final CurrentUserType mCurrentUser;

  public final UpdateMailViewModelInputs inputs = this;
  public final UpdateMailViewModelOutputs outputs = this;

  public UpdateMailViewModel(Environment environment, AndroidLifecycleScopeProvider lifecycle) {
    mCurrentUser = environment.getCurrentUser();

    mBack = mBackClick;

    // Both chains read the same user stream on each getCurrentEmail trigger; the two
    // EmailPredicate filters decide which one of them passes the email on.
    mCurrentUser.toObservable()
        .compose(Transformers.takeWhen(mGetCurrentEmail))
        .map(UserMe::getEmail)
        .filter(EmailPredicate::isValidEmail)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mCurrentEmail::onNext);

    mCurrentUser.toObservable()
        .compose(Transformers.takeWhen(mGetCurrentEmail))
        .map(UserMe::getEmail)
        .filter(EmailPredicate::isNotValidEmail)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(s -> mEnableButtonSave.onNext(false));

    // Every typed string re-evaluates the button through StringUtils.isEmail, a different check
    // from the EmailPredicate used for the stored address.
    mEmail
        .map(StringUtils::isEmail)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mEnableButtonSave::onNext);

    // Only mEmail feeds this chain, so saveEmail() carries what the user typed, never the stored
    // address.
    mEmail
        .compose(Transformers.takeWhen(mSaveEmailClick))
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mSaveEmail::onNext);
  }

  @Override public void onBackClicked() {
    mBackClick.onNext(true);
  }

  /**
   * This click is the save trigger for the chain built on mSaveEmailClick.
   */
  @Override public void onOptionClicked() {
    mSaveEmailClick.onNext(true);
  }

  @Override public void email(String email) {
    mEmail.onNext(email);
  }

  /**
   * Subscribe to initEmail() and enableButtonSave() before calling this, because PublishSubjects
   * drop values emitted while no one is subscribed.
   */
  @Override public void getCurrentEmail() {
    mGetCurrentEmail.onNext(true);
  }

  @Override public Observable<Boolean> back() {
    return mBack;
  }

  @Override public Observable<String> saveEmail() {
    return mSaveEmail;
  }

  @Override public Observable<Boolean> enableButtonSave() {
    return mEnableButtonSave;
  }

  @Override public Observable<String> initEmail() {
    return mCurrentEmail;
  }
}
