/*
 * Shows a dialog that invites the user to email someone they know, and forwards each edit of the
 * email field and the send tap to a Delegate. The delegate must be set through setDelegate before
 * the user types or taps, because both handlers call it directly. initDialog hides the soft
 * keyboard, loads two drawable images, and picks the button label from the current user's
 * interest. The email text itself is never stored here; only the delegate keeps it.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.WindowManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.enums.InterestedIn;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class InviteRealLifeCrushDialogFragment extends BlurFallingDialogFragment {

    //region butterknife
    @BindView(R.id.mRealLifeCrushBackgroundSimpleDraweeView)
    protected SimpleDraweeView mRealLifeCrushBackgroundSimpleDraweeView;

    @BindView(R.id.mRealLifeCrushIconSimpleDraweeView)
    protected SimpleDraweeView mRealLifeCrushIconSimpleDraweeView;

    @BindView(R.id.mRealLifeCrushInviteOnceTextCenteredButton)
    protected OnceTextCenteredButton mRealLifeCrushInviteOnceTextCenteredButton;
    //endregion butterknife

    @BindString(R.string.com_valrelor_strings_label_settings_invite_real_life_crush_invite_him)
    protected String mInviteHimText;

    @BindString(R.string.com_valrelor_strings_label_settings_invite_real_life_crush_invite_her)
    protected String mInviteHerText;

    /**
     * Both handlers call this delegate, and only setDelegate assigns it.
     */
    private Delegate mDelegate;

    //region Interface
    public interface Delegate {
        void emailRealLifeCrush(String email);

        void onClickSendEmailRealLifeCrush();
    }
    //endregion Interface

    //region ButterKnife onClick
    @OnClick(R.id.mRealLifeCrushInviteOnceTextCenteredButton)
    protected void onClickSendEmail() {
        // The delegate is told first, then the dialog is cancelled, so by that point the delegate
        // holds the last text sent by onEmailTextChanged.
        mDelegate.onClickSendEmailRealLifeCrush();
        cancel();
    }
    //endregion ButterKnife onClick

    //region ButterKnife onTextChanged
    @OnTextChanged(R.id.mRealLifeCrushEmailMaterialEditText)
    protected void onEmailTextChanged(CharSequence s) {
        // This runs on every change, so the delegate always receives the field's full current text
        // rather than only the final value.
        mDelegate.emailRealLifeCrush(s.toString());
    }
    //endregion ButterKnife onTextChanged

    //region Constructor
    public static InviteRealLifeCrushDialogFragment newInstance() {
        return new InviteRealLifeCrushDialogFragment();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }
    //endregion Constructor

    //region Lifecycle
    @Override
    public void initDialog() {
        // Both the dialog and its window are checked; if either is missing, only the keyboard
        // setting is skipped and the images and label are still set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }

        FrescoUtils.loadResource(R.drawable.drawn_background_4, mRealLifeCrushBackgroundSimpleDraweeView);
        FrescoUtils.loadResource(R.drawable.banner_letter_heart, mRealLifeCrushIconSimpleDraweeView);

        InterestedIn interestedIn = environment().getCurrentUser().getUser().getInterestedIn();
        // WOMAN or BOTH gives the "her" label. Any other value, including null, falls to the "him"
        // label.
        if (interestedIn == InterestedIn.WOMAN || interestedIn == InterestedIn.BOTH) {
            mRealLifeCrushInviteOnceTextCenteredButton.setText(mInviteHerText);
        } else {
            mRealLifeCrushInviteOnceTextCenteredButton.setText(mInviteHimText);
        }
    }

    @Override
    public void onDialogEntered() {
    }

    @Override
    public void onDialogDisappeared() {
    }
    //endregion Lifecycle

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_invite_real_life_crush;
    }
}
