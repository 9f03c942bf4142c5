/*
 * Shows a dialog with two users carried in its arguments: the one who sent an invite and the one
 * it proposes to match. It shows their pictures and a sentence naming both. newInstance packs both
 * users into the argument bundle as parcels, onCreate unpacks them into fields, and initDialog
 * reads those fields to load each picture and set the text. Tapping OK cancels the dialog. When
 * the base class reports that the dialog has disappeared, the registered listener, if one is set,
 * is told.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment;

public class InviteDecodedDialogFragment extends AnimationDialogFragment {

    //region Constants
    public static final String ARG_INVITED_BY = "ARG_INVITED_BY";
    public static final String ARG_MATCHED_WITH = "ARG_MATCHED_WITH";
    //endregion Constants

    //region Interface
    public interface InviteDecodedDialogFragmentListener {
        /**
         * Called from onDialogDisappeared, and only when a listener has been set.
         */
        void onInviteDecodedDialogFragmengDisappeared();
    }
    //endregion Interface

    //region Attributes
    private InviteDecodedDialogFragmentListener mInviteDecodedDialogFragmentListener;

    private User mInvitedBy;
    private User mMatchedWith;
    //endregion Attributes

    //region ButterKnife
    @BindView(R.id.mOkInviteButton)
    OnceTextCenteredButton mOkInviteButton;
    @BindView(R.id.mUserInvitedByImageView)
    SimpleDraweeView mUserInvitedByImageView;
    @BindView(R.id.mUserInvitedByTextView)
    TextView mUserInvitedByTextView;
    @BindView(R.id.mUserMatchedWithImageView)
    SimpleDraweeView mUserMatchedWithImageView;
    //endregion ButterKnife

    //region Constructor
    public static InviteDecodedDialogFragment newInstance(User invitedBy, User matchedWith) {
        InviteDecodedDialogFragment matchDialogFragment = new InviteDecodedDialogFragment();

        Bundle bundle = new Bundle();
        // Both users must be non-null here because toParcel is called on each, even though the
        // fields filled from these parcels are null-checked later.
        bundle.putParcelable(ARG_INVITED_BY, invitedBy.toParcel());
        bundle.putParcelable(ARG_MATCHED_WITH, matchedWith.toParcel());
        matchDialogFragment.setArguments(bundle);

        return matchDialogFragment;
    }
    //endregion Constructor

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are assigned before the super call, so they are already in place for anything the
        // base class does in its own onCreate.
        mAnimationInResource = R.anim.enter_bottom;
        mAnimationOutResource = R.anim.leave_bottom;

        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each user is stored in its own field, and initDialog checks each field on its own,
            // so one picture can be shown without the other.
            mInvitedBy = User.fromParcel(bundle.getParcelable(ARG_INVITED_BY));

            mMatchedWith = User.fromParcel(bundle.getParcelable(ARG_MATCHED_WITH));
        }

    }

    @Override
    public void initDialog() {
        // The lambda cancels the outer fragment, the same action onEndClicked performs.
        mOkInviteButton.setOnClickListener(view -> InviteDecodedDialogFragment.this.cancel());

        if (mInvitedBy != null) {
            FrescoUtils.stream(
                    UserUtils.getMainUserPictureUrl(
                            environment().getCurrentAppConfig().pictureBaseUrl(),
                            mInvitedBy
                    ),
                    mUserInvitedByImageView
            );
        }

        // The same picture base URL from the current app config is used for both users.
        if (mMatchedWith != null) {
            FrescoUtils.stream(
                    UserUtils.getMainUserPictureUrl(
                            environment().getCurrentAppConfig().pictureBaseUrl(),
                            mMatchedWith
                    ),
                    mUserMatchedWithImageView
            );
        }

        // The sentence needs both first names, so if either user is missing, the text view keeps
        // whatever text the layout gives it.
        if (mInvitedBy != null && mMatchedWith != null) {
            mUserInvitedByTextView.setText(getString(
                    R.string.com_valrelor_strings_label_invite_x_invited_you_to_match_y,
                    mInvitedBy.getFirstName(),
                    mMatchedWith.getFirstName()
            ));
        }
    }

    @Override
    public void onDialogEntered() {
    }

    @Override
    public void onDialogDisappeared() {
        // With no listener set, the dialog disappearing triggers nothing further here.
        if (mInviteDecodedDialogFragmentListener != null) {
            mInviteDecodedDialogFragmentListener.onInviteDecodedDialogFragmengDisappeared();
        }
    }
    //endregion Lifecycle

    //region onClick
    @OnClick(R.id.mOkInviteButton)
    public void onEndClicked() {
        InviteDecodedDialogFragment.this.cancel();
    }
    //endregion onClick

    //region Getters/Setters
    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_invite_decode;
    }

    /**
     * Only onDialogDisappeared reads the listener, so it must be set before the dialog disappears
     * for it to be notified.
     */
    public void setInviteDecodedDialogFragmentFragmentListener(
            InviteDecodedDialogFragmentListener inviteDecodedDialogFragmentListener) {
        mInviteDecodedDialogFragmentListener = inviteDecodedDialogFragmentListener;
    }
    //endregion Getters/Setters
}
