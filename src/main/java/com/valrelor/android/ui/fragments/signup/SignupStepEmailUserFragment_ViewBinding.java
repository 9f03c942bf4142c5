/*
 * Connects the email step fragment to its layout. The constructor finds the next button, the email
 * field and the not-now text, injects the button and the field into the fragment, and routes
 * click, editor-action and text-change events to the fragment's handlers. Each view it attaches a
 * listener to is kept in a field so that unbind can detach it later. Unbind nulls the fragment's
 * injected fields, removes every listener and may only run once.
 */
package com.valrelor.android.ui.fragments.signup;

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

public class SignupStepEmailUserFragment_ViewBinding implements Unbinder {
    private SignupStepEmailUserFragment target;

    private View nextEmailButtonView;
    private View emailEditTextView;
    private TextWatcher emailEditTextWatcher;
    private View notNowView;

    public SignupStepEmailUserFragment_ViewBinding(
        final SignupStepEmailUserFragment target,
        View source
    ) {
        this.target = target;
        View view;
        // A missing id throws at bind time with the quoted members in the message, so a layout
        // that drops one fails when the fragment's view is created rather than at first use.
        view = Utils.findRequiredView(
            source,
            R.id.mNextEmailOnceTextCenteredButton,
            "field 'mNextEmailOnceTextCenteredButton' and method 'onClickNextOnceTextCenteredButton'"
        );
        // castView also checks that the found view is a OnceTextCenteredButton and throws if it is
        // another type.
        target.mNextEmailOnceTextCenteredButton = Utils.castView(
            view,
            R.id.mNextEmailOnceTextCenteredButton,
            "field 'mNextEmailOnceTextCenteredButton'",
            OnceTextCenteredButton.class
        );
        nextEmailButtonView = view;
        // Debouncing drops clicks that come before the main thread has run again after the last
        // accepted click, so a quick double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextOnceTextCenteredButton();
            }
        });
        view = Utils.findRequiredView(
            source,
            R.id.mEmailMaterialEditText,
            "field 'mEmailMaterialEditText', method 'onEditorActionDone', and method 'onEmailMaterialEditTextChanged'"
        );
        target.mEmailMaterialEditText = Utils.castView(
            view,
            R.id.mEmailMaterialEditText,
            "field 'mEmailMaterialEditText'",
            MaterialEditText.class
        );
        emailEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorActionDone(p0, p1, p2);
            }
        });
        // Only onTextChanged forwards anything; the other two callbacks are empty. The watcher is
        // kept so that the same instance can be removed in unbind.
        emailEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailMaterialEditTextChanged(p0);
            }

            @Override public void beforeTextChanged(
                CharSequence p0,
                int p1,
                int p2,
                int p3
            ) {}

            @Override public void afterTextChanged(Editable p0) {}
        };
        ((TextView) view).addTextChangedListener(emailEditTextWatcher);
        // The not-now text is never injected into a fragment field; only its click listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.mNextNotNowTextView, "method 'onClickNotNowTextView'");
        notNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNotNowTextView();
            }
        });
    }

    @Override
    public void unbind() {
        SignupStepEmailUserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind call throws instead of acting on released views.
        this.target = null;

        target.mNextEmailOnceTextCenteredButton = null;
        target.mEmailMaterialEditText = null;

        nextEmailButtonView.setOnClickListener(null);
        nextEmailButtonView = null;
        ((TextView) emailEditTextView).setOnEditorActionListener(null);
        ((TextView) emailEditTextView).removeTextChangedListener(emailEditTextWatcher);
        emailEditTextWatcher = null;
        emailEditTextView = null;
        notNowView.setOnClickListener(null);
        notNowView = null;
    }
}
