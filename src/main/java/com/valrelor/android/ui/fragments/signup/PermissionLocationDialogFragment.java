/*
 * Shows a location-permission dialog with a banner image and an OK button, built on a blurred
 * falling dialog base. It overrides the base's hooks to supply the layout id, set up the dialog
 * and react when the dialog appears or disappears. Background taps cannot dismiss the dialog. The
 * OK tap and the dialog's disappearance are reported to an optional Delegate.
 */
package com.valrelor.android.ui.fragments.signup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class PermissionLocationDialogFragment extends BlurFallingDialogFragment {

    /**
     * Delegate
     */

    @Nullable
    private PermissionLocationDialogFragment.Delegate mDelegate;

    /**
     * Nullable; with no delegate, both events are ignored.
     */
    public void setDelegate(@Nullable final PermissionLocationDialogFragment.Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Nullable
    @BindView(R.id.mLocationBannerSimpleDraweeView)
    protected SimpleDraweeView mLocationBannerSimpleDraweeView;

    /**
     * Init
     */

    @NonNull
    public static PermissionLocationDialogFragment newInstance() {
        return new PermissionLocationDialogFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_permission_location;
    }

    @Override
    public void initDialog() {

        // Background taps cannot dismiss the dialog, leaving the OK button as the way forward.
        this.setBackgroundDismissable(false);
        // Loads the bundled banner drawable into the bound image view through Fresco.
        FrescoUtils.loadResource(R.drawable.banner_map_get_another, mLocationBannerSimpleDraweeView);

    }

    @Override
    public void onDialogEntered() {

    }

    @Override
    public void onDialogDisappeared() {

        // Skipped silently when no delegate is set.
        if (mDelegate != null) {
            mDelegate.onPermissionLocationDialogDisappeared();
        }

    }

    /**
     * Events
     */

    @OnClick(R.id.mOkLocationOnceTextCenteredButton)
    protected void onClickOkLocationOnceTextCenteredButton() {

        // Skipped silently when no delegate is set; the dialog itself takes no action on OK here.
        if (mDelegate != null) {
            mDelegate.onClickOK();
        }

    }

    /*****************************
     * Interfaces
     *****************************/

    public interface Delegate {
        void onClickOK();
        void onPermissionLocationDialogDisappeared();
    }

}
