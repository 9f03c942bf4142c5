/*
 * Binds the congratulation dialog's views to its package-visible fields after the base binding has
 * bound its own, and clears them again on unbind. Each lookup is required and type-checked, so a
 * missing id or a wrong view type in the layout fails at bind time, with the quoted field name in
 * the message. A second unbind throws IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class CongratzDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null marks the bindings as already cleared.
     */
    private CongratzDialogFragment target;

    public CongratzDialogFragment_ViewBinding(CongratzDialogFragment target, View source) {
        // The base binding runs first, so fields declared in BlurFallingDialogFragment are set
        // before these.
        super(target, source);

        this.target = target;

        target.mCongratzDialogUserSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mCongratzDialogUserSimpleDraweeView, "field 'mCongratzDialogUserSimpleDraweeView'", SimpleDraweeView.class);
        target.mCongratzTextTextView = Utils.findRequiredViewAsType(source, R.id.mCongratzTextTextView, "field 'mCongratzTextTextView'", TextView.class);
        target.mCongratzTitleTextView = Utils.findRequiredViewAsType(source, R.id.mCongratzTitleTextView, "field 'mCongratzTitleTextView'", TextView.class);
        target.mCongratzDateTextTextView = Utils.findRequiredViewAsType(source, R.id.mCongratzDateTextTextView, "field 'mCongratzDateTextTextView'", TextView.class);
        target.bgLight = Utils.findRequiredViewAsType(source, R.id.bg_light, "field 'bgLight'", RelativeLayout.class);
        target.bgDark = Utils.findRequiredViewAsType(source, R.id.bg_dark, "field 'bgDark'", RelativeLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.okButton, "field 'btn'", OnceLoaderButton.class);
        target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.mCloseButton, "field 'mCloseButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        CongratzDialogFragment target = this.target;
        // Guards against a double unbind, which would otherwise null fields on a fragment that is
        // no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCongratzDialogUserSimpleDraweeView = null;
        target.mCongratzTextTextView = null;
        target.mCongratzTitleTextView = null;
        target.mCongratzDateTextTextView = null;
        target.bgLight = null;
        target.bgDark = null;
        target.btn = null;
        target.mCloseButton = null;

        // The base class is unbound last, which reverses the order used in the constructor.
        super.unbind();
    }
}
