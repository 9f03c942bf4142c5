/*
 * Connects the first-name step fragment to its layout. The constructor looks up the next button
 * and the name field, injects only the button into the fragment, and forwards click, editor-action
 * and text-change events to the fragment's handlers. The views and the watcher it attaches are
 * kept in fields so that unbind can remove them. Unbind runs once, clearing the fragment's button
 * field before it detaches the listeners.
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

public class SignupStepFirstNameUserFragment_ViewBinding implements Unbinder {
    private SignupStepFirstNameUserFragment target;

    private View nextFirstNameButtonView;
    private View firstNameEditTextView;
    private TextWatcher firstNameEditTextWatcher;

    public SignupStepFirstNameUserFragment_ViewBinding(
        final SignupStepFirstNameUserFragment target,
        View source
    ) {
        this.target = target;
        View view;
        // Throws if the id is absent from the layout, naming the members in the message.
        view = Utils.findRequiredView(
            source,
            R.id.mNextFirstNameOnceTextCenteredButton,
            "field 'mNextFirstNameOnceTextCenteredButton' and method 'onClickNextOnceTextCenteredButton'"
        );
        target.mNextFirstNameOnceTextCenteredButton = Utils.castView(
            view,
            R.id.mNextFirstNameOnceTextCenteredButton,
            "field 'mNextFirstNameOnceTextCenteredButton'",
            OnceTextCenteredButton.class
        );
        nextFirstNameButtonView = view;
        // Debouncing drops clicks that arrive before the main thread has run again after the last
        // accepted one, so a double tap triggers one next request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextOnceTextCenteredButton();
            }
        });
        view = Utils.findRequiredView(
            source,
            R.id.mFirstNameMaterialEditText,
            "method 'onEditorActionDone' and method 'onFirstNameMaterialEditTextChanged'"
        );
        // No field of the fragment receives this view; it is kept only for unbind.
        firstNameEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorActionDone(p0, p1, p2);
            }
        });
        // Held so that unbind removes this exact watcher. Only onTextChanged forwards the text, as
        // a CharSequence that the fragment converts to a string.
        firstNameEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onFirstNameMaterialEditTextChanged(p0);
            }

            @Override public void beforeTextChanged(
                CharSequence p0,
                int p1,
                int p2,
                int p3
            ) {}

            @Override public void afterTextChanged(Editable p0) {}
        };
        ((TextView) view).addTextChangedListener(firstNameEditTextWatcher);
    }

    @Override
    public void unbind() {
        SignupStepFirstNameUserFragment target = this.target;
        // Reached on a second call, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNextFirstNameOnceTextCenteredButton = null;

        nextFirstNameButtonView.setOnClickListener(null);
        nextFirstNameButtonView = null;
        ((TextView) firstNameEditTextView).setOnEditorActionListener(null);
        ((TextView) firstNameEditTextView).removeTextChangedListener(firstNameEditTextWatcher);
        firstNameEditTextWatcher = null;
        firstNameEditTextView = null;
    }
}
