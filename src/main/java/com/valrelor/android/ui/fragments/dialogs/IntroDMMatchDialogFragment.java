/*
 * Shows a dialog that slides in from the bottom to introduce a match alongside a second user
 * (dmUser), and reports on close whether the user chose to see the match's profile. newInstance
 * packs both users, the intro text and the match id into the fragment arguments. initDialog
 * unpacks them and fills the picture, title, reason and button. A button click sets
 * seeProfileClicked and cancels the dialog. onDialogDisappeared then passes that flag, the match
 * and its id to the listener, so the listener must be set before the dialog closes for the result
 * to arrive.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.squareup.picasso.Picasso;

public class IntroDMMatchDialogFragment extends AnimationDialogFragment {

    private User match;
    private User dmUser;
    private String introText;
    private String matchId;

    public final static int MAX_DAYS_SINCE_MATCH_TO_DISPLAY_INTRO_DIALOG = 2;

    private IntroDMMatchDialogFragmentListener listener;

    @BindView(R.id.mDMMatchIntroMatchmakerPictureImageView) ImageView mDMMatchIntroMatchmakerPictureImageView;
    @BindView(R.id.mDMMatchIntroTitleTextView) TextView mDMMatchIntroTitleTextView;
    @BindView(R.id.mDMMatchIntroImageView) ImageView mDMMatchIntroImageView;
    @BindView(R.id.mDMMatchIntroReasonTextView) TextView mDMMatchIntroReasonTextView;
    @BindView(R.id.mDMMatchIntroButton) OnceTextCenteredButton mDMMatchIntroButton;

    /**
     * Only onSeeProfileClick sets this to true, so any other way of closing reports false.
     */
    private boolean seeProfileClicked = false;

    /**
     * toParcel is called on match and dmUser, so both must be non-null. The same string keys are
     * read back in initDialog.
     */
    public static IntroDMMatchDialogFragment newInstance(User match, User dmUser, String introText, String matchId) {
        IntroDMMatchDialogFragment introDMMatchDialogFragment = new IntroDMMatchDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_MATCH_ID", matchId);
        args.putParcelable("KEY_MATCH", match.toParcel());
        args.putParcelable("KEY_DM", dmUser.toParcel());
        args.putString("KEY_INTRO", introText);
        introDMMatchDialogFragment.setArguments(args);
        return introDMMatchDialogFragment;
    }

    /**
     * Chooses the enter and leave animation resources that the base class plays.
     */
    public IntroDMMatchDialogFragment() {
        mAnimationInResource = R.anim.enter_bottom_dialog;
        mAnimationOutResource = R.anim.leave_bottom_dialog;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dialog_intro_match;
    }

    @Override
    protected void initDialog() {
        Bundle args = getArguments();
        // Without arguments the user fields stay null, and the code below dereferences dmUser and
        // match, so the dialog must be built through newInstance.
        if (args != null) {
            match = User.fromParcel(args.getParcelable("KEY_MATCH"));
            matchId = args.getString("KEY_MATCH_ID");
            dmUser = User.fromParcel(args.getParcelable("KEY_DM"));
            introText = args.getString("KEY_INTRO");
        }

        // Loads dmUser's main picture, built from the stored base URL. The white round shape shows
        // while it loads, and the no-picture drawable shows if loading fails.
        Picasso.with(getContext()).load(UserUtils.getMainUserPictureUrl(SharedPrefsUtils.getInstance().getBaseUrl(), dmUser))
                .placeholder(R.drawable.background_round_shape_white).error(R.drawable.no_picture_placeholder)
                .into(mDMMatchIntroMatchmakerPictureImageView);

        // If dmUser is the DM user stored in shared preferences, the first title puts dmUser's
        // name first. Otherwise the second title puts the match's name first. The null check
        // avoids calling getId on a missing stored user. Both names are wrapped in bold tags
        // before the HTML formatting helper runs.
        if (SharedPrefsUtils.getInstance().getDMUser() != null && dmUser.getId().equals(SharedPrefsUtils.getInstance().getDMUser().getId())) {
            mDMMatchIntroTitleTextView.setText(UiUtils.getTextWithHtmlFormatting(
                    getString(R.string.com_valrelor_strings_label_dm_match_intro_title1,
                            "<b>" + dmUser.getFirst_name() + "</b>",
                            "<b>" + match.getFirst_name() + "</b>"
                    )));
        } else {
            mDMMatchIntroTitleTextView.setText(UiUtils.getTextWithHtmlFormatting(
                    getString(R.string.com_valrelor_strings_label_dm_match_intro_title2,
                            "<b>" + match.getFirst_name() + "</b>",
                            "<b>" + dmUser.getFirst_name() + "</b>"
                    )));
        }

        UserUtils.setSmallUserPictureInView(getActivity(), match, mDMMatchIntroImageView, R.drawable.no_picture_placeholder);

        mDMMatchIntroReasonTextView.setText(introText);

        // The button label holds the match's first name in upper case.
        mDMMatchIntroButton.setText(getString(R.string.com_valrelor_strings_button_dm_match_intro, match.getFirst_name().toUpperCase()));
    }

    @Override
    protected void onDialogDisappeared() {
        // The listener gets seeProfileClicked, so it can tell a button close from any other close.
        if (listener != null) {
            listener.onIntroDMMatchDialogFragmentDisappeared(seeProfileClicked, match, matchId);
        }
    }

    @OnClick(R.id.mDMMatchIntroButton)
    void onSeeProfileClick(View view) {
        // The flag is set before cancel() so that the disappearance callback reads true.
        seeProfileClicked = true;
        cancel();
    }

    /**
     * The listener lives only in this field, not in the arguments Bundle.
     */
    public void seIntroDMMatchDialogFragmentListener(IntroDMMatchDialogFragmentListener listener) {
        this.listener = listener;
    }

    public interface IntroDMMatchDialogFragmentListener {
        public void onIntroDMMatchDialogFragmentDisappeared(boolean seeProfileClicked, User match, String matchId);
    }
}
