/*
 * Collects the user's age during signup. Text typed into the age field is pushed to the view
 * model, whose outputs enable or disable the next button, report a successful age update, or
 * deliver an error shown as a toast. Tapping next, or pressing Go on the keyboard while the button
 * is enabled, asks the view model to submit. On success the keyboard is hidden and the Delegate is
 * told the age was sent. Subscriptions use autodispose2's to(...) operator and end with the
 * fragment's scope provider.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.SignupStepAgeUserFragmentViewModel;
import autodispose2.AutoDispose;


public class SignupStepAgeUserFragment extends BaseFragment<SignupStepAgeUserFragmentViewModel> {

    /**
     * Delegate
     */

    @Nullable
    private SignupStepAgeUserFragment.Delegate mDelegate;

    /**
     * Nullable; while unset, success emissions are filtered out and never reach signupAgeSent.
     */
    public void setDelegate(@Nullable final SignupStepAgeUserFragment.Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Nullable
    @BindView(R.id.mNextAgeOnceTextCenteredButton)
    protected OnceTextCenteredButton mNextAgeOnceTextCenteredButton;

    /**
     * Starts false and changes only through enableViews; gates the keyboard's Go action.
     */
    private boolean mEnableButton = false;

    /**
     * Init
     */

    @NonNull
    public static SignupStepAgeUserFragment newInstance() {
        return new SignupStepAgeUserFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        attachViewModel(SignupStepAgeUserFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_signup_age_user, container, false);
        ButterKnife.bind(this, view);

        this.initViews();

        // Each emission updates both the flag and the button's enabled state.
        this.viewModel.outputs.enableNextButton()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::enableViews);

        // Both filters must pass. hideKeyboard runs in doOnNext, after the activity check it needs
        // and before the delegate is told, so the keyboard is gone before the delegate acts.
        this.viewModel.outputs.updateAgeSuccessfully()
                .compose(Transformers.observeForUI())
                .filter(aBoolean -> ObjectUtils.isNotNull(mDelegate))
                .filter(aBoolean -> ObjectUtils.isNotNull(getActivity()))
                .doOnNext(aBoolean -> hideKeyboard())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aBoolean -> mDelegate.signupAgeSent());

        this.viewModel.errors.updateSignupAgeError()
                .compose(Transformers.observeForUI())
                .filter(errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showToastError);

        return view;
    }

    /**
     * Views
     */

    private void initViews() {
        // Only the button starts disabled; the age field has no field reference and is handled
        // only through the annotated methods.
        this.enableViews(false);
    }

    private void enableViews(boolean enable) {
        this.mEnableButton = enable;
        this.mNextAgeOnceTextCenteredButton.setIsEnabled(enable);
    }

    private void showToastError(@Nullable ErrorEnvelope errorEnvelope) {
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }

    private void hideKeyboard() {
        // The window token comes from the next button, since any view in the same window
        // identifies it; flag 0 requests no special hide behavior.
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mNextAgeOnceTextCenteredButton.getWindowToken(), 0);
    }

    /**
     * Events
     */

    @OnTextChanged(R.id.mAgeMaterialEditText)
    protected void onAgeMaterialEditTextChanged(@NonNull CharSequence text) {
        // Called on every change, including when the field becomes empty.
        this.viewModel.inputs.age(text.toString());
    }

    @OnEditorAction(R.id.mAgeMaterialEditText)
    protected boolean onEditorActionDone(TextView v, int actionId, KeyEvent event) {

        // Only IME_ACTION_GO while enabled submits and consumes the action; otherwise false lets
        // default handling run.
        if (actionId == EditorInfo.IME_ACTION_GO && this.mEnableButton) {
            this.viewModel.inputs.onClickNext();
            return true;
        }

        return false;
    }

    @OnClick(R.id.mNextAgeOnceTextCenteredButton)
    protected void onClickNextOnceTextCenteredButton() {
        // Forwards the tap without checking mEnableButton.
        this.viewModel.inputs.onClickNext();
    }

    /*****************************
     * Interfaces
     *****************************/

    public interface Delegate {
        /**
         * Called after each successful age update that passes the delegate and activity checks.
         */
        void signupAgeSent();
    }

}
