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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.c.k;
import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * Drives the email edit screen: it fills in the current email, enables Save and emits the email to
 * save.
 */
public class UpdateMailViewModel extends ActivityViewModel
    implements UpdateMailViewModelInputs, UpdateMailViewModelOutputs {
  private final b_2<Boolean> mBackClick = b_2.c();
  private final b_2<Boolean> mEnableButtonSave = b_2.c();
  private final b_2<Boolean> mSaveEmailClick = b_2.c();

  private final b_2<String> mSaveEmail = b_2.c();
  private final b_2<String> mEmail = b_2.c();
  private final b_2<String> mCurrentEmail = b_2.c();
  private final b_2<Boolean> mGetCurrentEmail = b_2.c();

  private final i<Boolean> mBack;
  private final CurrentUserType mCurrentUser;

  public final UpdateMailViewModelInputs inputs = this;
  public final UpdateMailViewModelOutputs outputs = this;

  public UpdateMailViewModel(Environment environment, a_2 lifecycle) {
    mCurrentUser = environment.getCurrentUser();

    mBack = mBackClick;

    // On each getCurrentEmail request, a stored email that passes validation is sent out to fill
    // the field.
    mCurrentUser.toObservable()
        .a(Transformers.takeWhen(mGetCurrentEmail))
        .b(UserMe::getEmail)
        .a((k<String>) EmailPredicate::isValidEmail)
        .a(c.a(lifecycle))
        .a(mCurrentEmail::onNext);

    // If the stored email is not valid, Save starts disabled and the field is not filled.
    mCurrentUser.toObservable()
        .a(Transformers.takeWhen(mGetCurrentEmail))
        .b(UserMe::getEmail)
        .a((k<String>) EmailPredicate::isNotValidEmail)
        .a(c.a(lifecycle))
        .a(s -> mEnableButtonSave.onNext(false));

    // Every edit sets Save enabled or disabled by whether the text is a well-formed email.
    mEmail
        .b(StringUtils::isEmail)
        .a(c.a(lifecycle))
        .a(mEnableButtonSave::onNext);

    // Only the latest typed email is emitted on a save click; a click before any typing emits
    // nothing.
    mEmail
        .a(Transformers.takeWhen(mSaveEmailClick))
        .a(c.a(lifecycle))
        .a(mSaveEmail::onNext);
  }

  @Override public void onBackClicked() {
    mBackClick.onNext(true);
  }

  @Override public void onOptionClicked() {
    mSaveEmailClick.onNext(true);
  }

  @Override public void email(String email) {
    mEmail.onNext(email);
  }

  @Override public void getCurrentEmail() {
    mGetCurrentEmail.onNext(true);
  }

  @Override public i<Boolean> back() {
    return mBack;
  }

  @Override public i<String> saveEmail() {
    return mSaveEmail;
  }

  @Override public i<Boolean> enableButtonSave() {
    return mEnableButtonSave;
  }

  @Override public i<String> initEmail() {
    return mCurrentEmail;
  }
}
