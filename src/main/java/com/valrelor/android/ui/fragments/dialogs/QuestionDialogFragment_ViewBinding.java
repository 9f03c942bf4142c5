/*
 * Binds QuestionDialogFragment's four views and routes its two button clicks. After the parent
 * binding runs, the constructor fills the text and image fields, then for each button stores the
 * view, casts it into the fragment field and installs a DebouncingOnClickListener that calls
 * cancelClicked or okClicked. unbind reverses this: it nulls the fields, removes both click
 * listeners and drops the view references before calling the parent, and a second call throws
 * IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * View Binding for class {@link QuestionDialogFragment}'s views
 */
public class QuestionDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
    private QuestionDialogFragment target;

    /**
     * The two button views are kept only so unbind can remove their click listeners later.
     */
    private View view2;
    private View view3;

    /**
     * Definition of view binding for class {@link QuestionDialogFragment}'s views
     *
     * @param target QuestionDialogFragment instance for binding
     * @param source View fragment for bindings
     */
    public QuestionDialogFragment_ViewBinding(final QuestionDialogFragment target, final View source) {
        super(target, source);

        this.target = target;

        target.mDialogQuestionTextView = Utils.findRequiredViewAsType(source, R.id.mDialogQuestionTextView, "field 'mDialogQuestionTextView'", TextView.class);
        target.mQuestionSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mQuestionSimpleDraweeView, "field 'mQuestionSimpleDraweeView'", SimpleDraweeView.class);

        // The lookup and the cast are split so the view can also receive a click listener. The
        // description names both the field and the method, so a missing view is reported against
        // both.
        View view = Utils.findRequiredView(source, R.id.mDialogQuestionCancelButton, "field 'mDialogQuestionCancelButton' and method 'cancelClicked'");
        target.mDialogQuestionCancelButton = Utils.castView(view, R.id.mDialogQuestionCancelButton, "field 'mDialogQuestionCancelButton'", OnceLoaderButton.class);
        this.view2 = view;
        // The debouncing listener ignores clicks until it re-enables itself, so a fast double tap
        // reaches cancelClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.mDialogQuestionOkButton, "field 'mDialogQuestionOkButton' and method 'okClicked'");
        target.mDialogQuestionOkButton = Utils.castView(view, R.id.mDialogQuestionOkButton, "field 'mDialogQuestionOkButton'", OnceLoaderButton.class);
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QuestionDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps makes a repeated unbind fail at the check above
        // instead of working on null views.
        this.target = null;

        target.mDialogQuestionTextView = null;
        target.mQuestionSimpleDraweeView = null;
        target.mDialogQuestionCancelButton = null;
        target.mDialogQuestionOkButton = null;

        // Removing the listeners keeps a late click from calling into a fragment whose bound
        // fields are already null.
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;

        super.unbind();
    }
}
