/*
 * Binds a ResetRatingStatusDialogFragment to its inflated layout. The constructor finds the
 * progress bar and subtitle text by id and stores them in the fragment's fields. It also sets a
 * debounced click on the OK button that calls onOkClicked. unbind undoes all of this and may run
 * only once.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class ResetRatingStatusDialogFragment_ViewBinding implements Unbinder {
    private ResetRatingStatusDialogFragment target;

    private View view2131297079;

    public ResetRatingStatusDialogFragment_ViewBinding(final ResetRatingStatusDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class. The
        // quoted text names the field in that failure message.
        target.mResetRatingProgressbar = Utils.findRequiredViewAsType(source, R.id.mResetRatingProgressbar, "field 'mResetRatingProgressbar'", ProgressBar.class);
        target.mResetRatingSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mResetRatingSubtitleTextView, "field 'mResetRatingSubtitleTextView'", TextView.class);
        // The button is kept in this field, not in the fragment, so that unbind can detach its
        // listener later.
        view2131297079 = Utils.findRequiredView(source, R.id.mResetRatingOnceTextCenteredButton, "method 'onOkClicked'");
        view2131297079.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ResetRatingStatusDialogFragment target = this.target;
        // A null target marks a binding that is already cleared, so a second unbind fails at once
        // instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResetRatingProgressbar = null;
        target.mResetRatingSubtitleTextView = null;

        view2131297079.setOnClickListener(null);
        view2131297079 = null;
    }
}
