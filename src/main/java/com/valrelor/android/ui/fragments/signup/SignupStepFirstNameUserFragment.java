/*
 * Shows the first-name step of signup. Each edit of the name field is sent to the view model,
 * which decides through enableNextButton when the next button may be used, and the button or the
 * keyboard go action asks it to continue. Success is passed to the delegate and errors are shown
 * as short toasts; all subscriptions are made in onCreateView and tied to the fragment's scope
 * provider. mEnableButton holds the last enable state so the keyboard path follows the same rule
 * as the button.
 */
package com.valrelor.android.ui.fragments.signup;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.valrelor.android.viewmodels.signup.SignupStepFirstNameUserFragmentViewModel;
import autodispose2.AutoDispose;

public class SignupStepFirstNameUserFragment
    extends BaseFragment<SignupStepFirstNameUserFragmentViewModel> {
    @BindView(R.id.mNextFirstNameOnceTextCenteredButton)
    protected OnceTextCenteredButton mNextFirstNameOnceTextCenteredButton;

    /**
     * Consumes only the go action while the button is enabled. Any other action, or go while the
     * button is disabled, returns false and the text view handles it as usual.
     */
    @OnEditorAction(R.id.mFirstNameMaterialEditText)
    protected boolean onEditorActionDone(TextView textView, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_GO
            && mEnableButton) {
            viewModel.inputs.onClickNext();
            consumed = true;
        }
        return consumed;
    }

    @OnTextChanged(R.id.mFirstNameMaterialEditText)
    protected void onFirstNameMaterialEditTextChanged(CharSequence charSequence) {
        viewModel.inputs.firstName(charSequence.toString());
    }

    @OnClick(R.id.mNextFirstNameOnceTextCenteredButton)
    protected void onClickNextOnceTextCenteredButton() {
        viewModel.inputs.onClickNext();
    }

    /**
     * Null until setDelegate runs; success events arriving in the meantime are filtered out, not
     * kept.
     */
    private Delegate mDelegate;
    private boolean mEnableButton = false;

    public interface Delegate {
        void signupFirstNameSent();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public static SignupStepFirstNameUserFragment newInstance() {
        return new SignupStepFirstNameUserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        attachViewModel(SignupStepFirstNameUserFragmentViewModel::new, savedInstanceState);
        // The view model is attached first, since every subscription below reads from it.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_signup_first_name_user, container, false);
        // Used to bind all the views to this view.
        ButterKnife.bind(this, view);

        // Init our views.
        initViews();

        // Bind to views
        viewModel.outputs.enableNextButton()
                         .compose(Transformers.observeForUI())
                         .to(AutoDispose.autoDisposable(getScopeProvider()))
                         .subscribe(this::enableViews);

        // The emitted value is ignored; only the arrival of an event triggers the delegate call.
        viewModel.outputs.updateSignupFirstNameSuccessfully()
                         .compose(Transformers.observeForUI())
                         .filter(message -> ObjectUtils.isNotNull(mDelegate))
                         .to(AutoDispose.autoDisposable(getScopeProvider()))
                         .subscribe(message -> mDelegate.signupFirstNameSent());

        // Bind to errors
        viewModel.errors.updateSignupFirstNameError()
                        .compose(Transformers.observeForUI())
                        .filter(errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                        .to(AutoDispose.autoDisposable(getScopeProvider()))
                        .subscribe(this::showToastError);

        return view;
    }

    /**
     * Init some views.
     */
    private void initViews() {
        // Disable this field by default.
        enableViews(false);
    }

    /**
     * Enable/Disable all the views.
     *
     * @param enable true if you want enable all the views
     */
    private void enableViews(boolean enable) {
        // Kept in step with the button. initViews sets both to false after binding, so neither
        // path proceeds before the view model first enables them.
        mEnableButton = enable;
        mNextFirstNameOnceTextCenteredButton.setIsEnabled(enable);
    }

    /**
     * Show a toast error.
     *
     * @param errorEnvelope The error.
     */
    private void showToastError(ErrorEnvelope errorEnvelope) {
        // Reached only while getActivity() is non-null, as filtered in onCreateView, so the toast
        // has a context.
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }
}
