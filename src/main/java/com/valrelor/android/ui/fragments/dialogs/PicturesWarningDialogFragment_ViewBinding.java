/*
 * Binds PicturesWarningDialogFragment to its inflated view. After the parent binding runs, the
 * constructor looks up the required status card and stores it in the fragment's field. unbind
 * clears that field before delegating upward and may run only once.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.UserStatusCardView;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class PicturesWarningDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
    private PicturesWarningDialogFragment target;

    public PicturesWarningDialogFragment_ViewBinding(PicturesWarningDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // This fails when the layout has no view with this id or when that view is not a
        // UserStatusCardView.
        target.mUserStatusCardView = Utils.findRequiredViewAsType(source, R.id.mUserStatusCardView, "field 'mUserStatusCardView'", UserStatusCardView.class);
    }

    @Override
    public void unbind() {
        PicturesWarningDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind hit the check above and
        // throw.
        this.target = null;

        target.mUserStatusCardView = null;

        super.unbind();
    }
}
