/*
 * Wires the age step fragment to its inflated layout: the constructor looks up the next button and
 * the age text field in the source view, stores the button into the fragment's field, and forwards
 * click, editor-action and text-change events to the fragment's handler methods. The views and the
 * watcher are kept in fields so that unbind can detach exactly the listeners it attached. Unbind
 * may run once; after it, the fragment no longer receives these events.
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

public class SignupStepAgeUserFragment_ViewBinding implements Unbinder {
    private SignupStepAgeUserFragment target;

    private View nextAgeButtonView;
    private View ageEditTextView;
    private TextWatcher ageEditTextWatcher;

    public SignupStepAgeUserFragment_ViewBinding(
        final SignupStepAgeUserFragment target,
        View source
    ) {
        this.target = target;
        View view;
        // Throws if the layout lacks this id, and the quoted text naming the members that needed
        // the view goes into the error message.
        view = Utils.findRequiredView(
            source,
            R.id.mNextAgeOnceTextCenteredButton,
            "field 'mNextAgeOnceTextCenteredButton' and method 'onClickNextOnceTextCenteredButton'"
        );
        target.mNextAgeOnceTextCenteredButton = Utils.castView(
            view,
            R.id.mNextAgeOnceTextCenteredButton,
            "field 'mNextAgeOnceTextCenteredButton'",
            OnceTextCenteredButton.class
        );
        nextAgeButtonView = view;
        // The debouncing listener drops clicks that arrive before the main thread has run again
        // after the last accepted one, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextOnceTextCenteredButton();
            }
        });
        view = Utils.findRequiredView(
            source,
            R.id.mAgeMaterialEditText,
            "method 'onEditorActionDone' and method 'onAgeMaterialEditTextChanged'"
        );
        // Only the view is kept here, because the fragment has no field for this text field;
        // unbind therefore clears just the button field.
        ageEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorActionDone(p0, p1, p2);
            }
        });
        // Held in a field because removeTextChangedListener needs the same instance that was
        // added.
        ageEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAgeMaterialEditTextChanged(p0);
            }

            @Override public void beforeTextChanged(
                CharSequence p0,
                int p1,
                int p2,
                int p3
            ) {}

            @Override public void afterTextChanged(Editable p0) {}
        };
        ((TextView) view).addTextChangedListener(ageEditTextWatcher);
    }

    @Override
    public void unbind() {
        SignupStepAgeUserFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNextAgeOnceTextCenteredButton = null;

        nextAgeButtonView.setOnClickListener(null);
        nextAgeButtonView = null;
        ((TextView) ageEditTextView).setOnEditorActionListener(null);
        ((TextView) ageEditTextView).removeTextChangedListener(ageEditTextWatcher);
        ageEditTextWatcher = null;
        ageEditTextView = null;
    }
}
