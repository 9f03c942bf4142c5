/*
 * Wires the phone-code verification fragment to its inflated layout. The constructor looks up
 * three required views and stores them in the fragment's fields. It routes the code field's editor
 * actions and text changes, and clicks on the button and the resend text, to the fragment's
 * handlers, then loads the resend label string into the fragment. The views and the text watcher
 * are also kept here so unbind can detach exactly the listeners it attached. unbind may run only
 * once, because a second call finds target cleared and throws.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginStepPhoneCodeVerifyFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as already cleared.
     */
    private LoginStepPhoneCodeVerifyFragment target;

    private View view7f090117;
    /**
     * Kept in a field because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher view7f090117TextWatcher;
    private View view7f090118;
    private View view7f090335;

    public LoginStepPhoneCodeVerifyFragment_ViewBinding(final LoginStepPhoneCodeVerifyFragment target, View source) {
        this.target = target;

        View view;
        // The description string names every field and method that depends on this view, so a
        // layout missing the id produces a failure message saying what needed it.
        view = Utils.findRequiredView(source, R.id.mCodeMaterialEditText, "field 'mCodeMaterialEditText', method 'onEditorActionDone', and method 'onCodeMaterialEditTextChanged'");
        target.mCodeMaterialEditText = Utils.castView(view, R.id.mCodeMaterialEditText, "field 'mCodeMaterialEditText'", MaterialEditText.class);
        view7f090117 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The handler's boolean result is returned to the framework as whether the action
                // was consumed.
                return target.onEditorActionDone(p0, p1, p2);
            }
        });
        view7f090117TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only the new text is forwarded; the start, before and count values are dropped.
                target.onCodeMaterialEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090117TextWatcher);

        view = Utils.findRequiredView(source, R.id.mCodeOnceTextCenteredButton, "field 'mCodeOnceTextCenteredButton' and method 'onClickCodeOnceTextCenteredButton'");
        target.mCodeOnceTextCenteredButton = Utils.castView(view, R.id.mCodeOnceTextCenteredButton, "field 'mCodeOnceTextCenteredButton'", OnceTextCenteredButton.class);
        view7f090118 = view;
        // A debouncing listener filters out rapid repeat taps before doClick reaches the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCodeOnceTextCenteredButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.mResendCodeTextView, "field 'mResendCodeTextView' and method 'onClickResendCodeTextView'");
        target.mResendCodeTextView = Utils.castView(view, R.id.mResendCodeTextView, "field 'mResendCodeTextView'", TextView.class);
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResendCodeTextView();
            }
        });

        // The string is resolved once, at bind time, from the source view's context; later
        // resource changes do not update the field.
        Resources res = source.getContext().getResources();
        target.mResendCodeText = res.getString(R.string.com_valrelor_strings_signup_code_resend);
    }

    @Override
    public void unbind() {
        LoginStepPhoneCodeVerifyFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared before the listeners are detached.
        target.mCodeMaterialEditText = null;
        target.mCodeOnceTextCenteredButton = null;
        target.mResendCodeTextView = null;

        ((TextView) view7f090117).setOnEditorActionListener(null);
        ((TextView) view7f090117).removeTextChangedListener(view7f090117TextWatcher);
        view7f090117TextWatcher = null;
        view7f090117 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;

    }
}
