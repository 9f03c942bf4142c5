/*
 * Butter Knife binder for BlurFallingDialogFragment. The constructor looks up the three layout
 * views inside the given root and assigns them to the fragment's fields, and unbind sets those
 * fields back to null. findRequiredViewAsType throws when an id is missing or has the wrong view
 * type, so the inflated layout must contain all three.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class BlurFallingDialogFragment_ViewBinding implements Unbinder {
    private BlurFallingDialogFragment target;

    @UiThread
    public BlurFallingDialogFragment_ViewBinding(BlurFallingDialogFragment target, View source) {
        this.target = target;

        target.mDialogBlurFallingContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurFallingContentFrameLayout, "field 'mDialogBlurFallingContentFrameLayout'", FrameLayout.class);
        target.mDialogBlurFallingContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurFallingContentLinearLayout, "field 'mDialogBlurFallingContentLinearLayout'", LinearLayout.class);
        target.mDialogBlurFallingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurFallingRelativeLayout, "field 'mDialogBlurFallingRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BlurFallingDialogFragment target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogBlurFallingContentFrameLayout = null;
        target.mDialogBlurFallingContentLinearLayout = null;
        target.mDialogBlurFallingRelativeLayout = null;
    }
}
