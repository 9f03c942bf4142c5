/*
 * Binds the location dialog's banner view and OK button on top of the base dialog's bindings,
 * which the super constructor sets up first. Clicks on the OK button are debounced and forwarded
 * to the fragment's handler. The button is kept only here, for unbind, not in a fragment field.
 */
package com.valrelor.android.ui.fragments.signup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class PermissionLocationDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
    private PermissionLocationDialogFragment target;

    private View view7f09029a;

    public PermissionLocationDialogFragment_ViewBinding(final PermissionLocationDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, failing with the field name if the
        // id is absent or the type mismatches.
        target.mLocationBannerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mLocationBannerSimpleDraweeView, "field 'mLocationBannerSimpleDraweeView'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.mOkLocationOnceTextCenteredButton, "method 'onClickOkLocationOnceTextCenteredButton'");
        view7f09029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOkLocationOnceTextCenteredButton();
            }
        });
    }

    @Override
    public void unbind() {
        PermissionLocationDialogFragment target = this.target;
        // Guards against a second unbind; target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationBannerSimpleDraweeView = null;

        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        // The base unbind runs last, after this class's own field and listener are cleared.
        super.unbind();
    }
}
