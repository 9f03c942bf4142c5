/*
 * Connects the phone-number fragment to its layout by looking up three required views and storing
 * them in the fragment. Text changes on both edit fields, and editor actions on the number field,
 * are forwarded to the fragment's handlers. Clicks on the next button go through a debouncing
 * listener. Two colors are resolved from the source's context into the fragment's int fields. The
 * view references and both watchers are held so unbind can remove the same listener instances;
 * unbind may run only once.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class LoginStepPhoneNumberFragment_ViewBinding implements Unbinder {
    private LoginStepPhoneNumberFragment target;

    private View view7f090150;
    /**
     * Stored so unbind can remove this exact watcher from the prefix field.
     */
    private TextWatcher view7f090150TextWatcher;
    private View view7f0902ab;
    /**
     * Separate watcher for the number field, removed independently in unbind.
     */
    private TextWatcher view7f0902abTextWatcher;
    private View view7f0902ac;

    public LoginStepPhoneNumberFragment_ViewBinding(final LoginStepPhoneNumberFragment target, View source) {
        this.target = target;

        View view;
        // Lookup fails with a message naming this field and handler if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText' and method 'onCountryPrefixEditTextChanged'");
        target.mCountryPrefixEditText = Utils.castView(view, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'", EditText.class);
        view7f090150 = view;
        view7f090150TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCountryPrefixEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090150TextWatcher);

        // This view receives both an editor-action listener and a text watcher.
        view = Utils.findRequiredView(source, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText', method 'onEditorActionDone', and method 'onPhoneNumberEditTextChanged'");
        target.mPhoneNumberEditText = Utils.castView(view, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText'", EditText.class);
        view7f0902ab = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The fragment's return value decides whether the Go action is consumed.
                return target.onEditorActionDone(p0, p1, p2);
            }
        });
        view7f0902abTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Passes only the new text; the position and count arguments are unused.
                target.onPhoneNumberEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0902abTextWatcher);

        view = Utils.findRequiredView(source, R.id.mPhoneOnceTextCenteredButton, "field 'mPhoneOnceTextCenteredButton' and method 'onClickPhoneOnceTextCenteredButton'");
        target.mPhoneOnceTextCenteredButton = Utils.castView(view, R.id.mPhoneOnceTextCenteredButton, "field 'mPhoneOnceTextCenteredButton'", OnceTextCenteredButton.class);
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhoneOnceTextCenteredButton();
            }
        });

        // Both colors are resolved once through ContextCompat using the source view's context, so
        // they follow that context's theme at bind time.
        Context context = source.getContext();
        target._darkBlue = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue);
        target._darkBlueAlpha = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue_alpha_50);
    }

    @Override
    public void unbind() {
        LoginStepPhoneNumberFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before listeners so the fragment holds no stale views.
        target.mCountryPrefixEditText = null;
        target.mPhoneNumberEditText = null;
        target.mPhoneOnceTextCenteredButton = null;

        ((TextView) view7f090150).removeTextChangedListener(view7f090150TextWatcher);
        view7f090150TextWatcher = null;
        view7f090150 = null;
        ((TextView) view7f0902ab).setOnEditorActionListener(null);
        ((TextView) view7f0902ab).removeTextChangedListener(view7f0902abTextWatcher);
        view7f0902abTextWatcher = null;
        view7f0902ab = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;

    }
}
