/*
 * Runs the signup step where the user picks one of three radio buttons and then presses next. Each
 * button's checked change and the next click go to the view model. onCreateView attaches the view
 * model, binds the views, applies the font, and disables next. It then subscribes on the UI
 * thread: enableNextButton toggles the next button, a successful update calls the delegate, and an
 * update error shows a short toast.
 */
package com.valrelor.android.ui.fragments.signup;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.SignupStepSexualityUserFragmentViewModel;
import autodispose2.AutoDispose;

public class SignupStepSexualityUserFragment extends BaseFragment<SignupStepSexualityUserFragmentViewModel> {

  @BindView(R.id.mMenRadioButton)
  protected RadioButton mMenRadioButton;
  @BindView(R.id.mWomenRadioButton)
  protected RadioButton mWomenRadioButton;
  @BindView(R.id.mBothRadioButton)
  protected RadioButton mBothRadioButton;
  @BindView(R.id.mNextSexualityOnceTextCenteredButton)
  protected OnceTextCenteredButton mNextSexualityOnceTextCenteredButton;
  /**
   * Optional; the success stream checks for null, so an event that arrives without a delegate is
   * dropped.
   */
  private Delegate mDelegate;

  /**
   * All three handlers send the same input with the button's view id and its new checked state.
   * Unchecked events are forwarded too, so the view model tells the choice apart by id and flag.
   */
  @OnCheckedChanged(R.id.mMenRadioButton)
  protected void onSexualityMenSelected(CompoundButton pCompoundButton, boolean pIsChecked) {
    this.viewModel.inputs.sexualitySelected(pCompoundButton.getId(), pIsChecked);
  }

  @OnCheckedChanged(R.id.mWomenRadioButton)
  protected void onSexualityWomenSelected(CompoundButton pCompoundButton, boolean pIsChecked) {
    this.viewModel.inputs.sexualitySelected(pCompoundButton.getId(), pIsChecked);
  }

  @OnCheckedChanged(R.id.mBothRadioButton)
  protected void onSexualityBothSelected(CompoundButton pCompoundButton, boolean pIsChecked) {
    this.viewModel.inputs.sexualitySelected(pCompoundButton.getId(), pIsChecked);
  }

  @OnClick(R.id.mNextSexualityOnceTextCenteredButton)
  protected void onClickNextSexualityOnceTextCenteredButton() {
    this.viewModel.inputs.onClickNext();
  }

  public void setDelegate(Delegate pDelegate) {
    this.mDelegate = pDelegate;
  }

  public static SignupStepSexualityUserFragment newInstance() {
    return new SignupStepSexualityUserFragment();
  }

  @Override
  public View onCreateView(LayoutInflater pInflater, final ViewGroup pContainer,
      Bundle pSavedInstanceState) {

    // Must run before the subscriptions below, which read this.viewModel.
    this.attachViewModel(SignupStepSexualityUserFragmentViewModel::new, pSavedInstanceState);

    super.onCreateView(pInflater, pContainer, pSavedInstanceState);

    final View lView = pInflater.inflate(R.layout.fragment_signup_sexuality_user, pContainer, false);

    ButterKnife.bind(this, lView);

    // initViews needs the bound buttons and an attached activity for its assets, so it runs after
    // bind.
    this.initViews();

    final SignupStepSexualityUserFragment self = this;

    // Replaces the disabled state set in initViews whenever the view model emits.
    this.viewModel.outputs
        .enableNextButton()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aBoolean -> self.enableViews(aBoolean));

    this.viewModel.outputs
        .updateSignupSexualitySuccessfully()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.mDelegate))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(aVoid -> self.mDelegate.signupSexualitySent());

    // Errors are dropped while getActivity() is null, since the toast needs the activity.
    this.viewModel.errors
        .updateSignupSexualityError()
        .compose(Transformers.observeForUI())
        .filter(aVoid -> ObjectUtils.isNotNull(self.getActivity()))
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(errorEnvelope -> self.showToastError(errorEnvelope));

    return lView;
  }

  private void initViews() {
    // Loads the font from the app's assets on every view creation; Typeface.createFromAsset throws
    // if the file is not there.
    Typeface lTypeface =
        Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/brandonbold.ttf");

    this.mMenRadioButton.setTypeface(lTypeface);
    this.mWomenRadioButton.setTypeface(lTypeface);
    this.mBothRadioButton.setTypeface(lTypeface);

    // Next starts disabled until the view model emits on enableNextButton.
    this.enableViews(false);
  }

  private void enableViews(boolean pDisplayView) {
    this.mNextSexualityOnceTextCenteredButton.setIsEnabled(pDisplayView);
  }

  /**
   * Shows the envelope's error text in a short toast, unlike the picture step, which uses a long
   * one.
   */
  private void showToastError(ErrorEnvelope pError) {
    ToastUtils.showToastShort(this.getActivity(), pError.getError());
  }

  /**
   * Implemented by the host; called on the UI thread once the update succeeds and a delegate is
   * set.
   */
  public interface Delegate {
    void signupSexualitySent();
  }
}
