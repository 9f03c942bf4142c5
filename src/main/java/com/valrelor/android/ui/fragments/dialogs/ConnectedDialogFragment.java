/*
 * Shows the dialog for a new match, with the other user's picture, the current user's picture and
 * a capitalised tag line naming the other user. newInstance packs the current user, the match (in
 * parcel form), a go-to-chat flag and a message into the arguments; onCreate unpacks them,
 * initDialog renders them, and onDialogDisappeared tells the listener whether the chat button
 * closed the dialog, together with the match and the flag.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

import java.util.Locale;

public class ConnectedDialogFragment extends BlurFallingDialogFragment {

    private static final String ARG_CURRENT_USER = "ARG_CURRENT_USER";
    private static final String ARG_MATCH = "ARG_MATCH";
    private static final String ARG_GO_TO_CHAT = "ARG_GO_TO_CHAT";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    @BindView(R.id.mConnectedChatDialogButton) OnceLoaderButton mConnectedChatDialogButton;
    @BindView(R.id.mMatchPictureSimpleDraweeView) SimpleDraweeView mMatchPictureSimpleDraweeView;
    @BindView(R.id.mMePictureSimpleDraweeView) SimpleDraweeView mMePictureSimpleDraweeView;
    @BindView(R.id.mConnectedDialogTagLineTextView) TextView mConnectedDialogTagLineTextView;
    @BindView(R.id.mConnectDialogContentLinearLayout) LinearLayout mConnectDialogContentLinearLayout;
    /**
     * Both stay null unless the arguments carry them, and initDialog dereferences both, so
     * instances should be built through newInstance.
     */
    private UserMe mCurrentUser = null;
    private Match mMatch = null;
    /**
     * Set only by the chat button; closing through the close button leaves it false.
     */
    private boolean mButtonClicked;
    private boolean mGoToChat;
    private String mMessage;
    private ConnectedDialogFragmentFragmentListener mConnectedDialogFragmentFragmentListener;

    public ConnectedDialogFragment() {
        mButtonClicked = false;
    }

    public static ConnectedDialogFragment newInstance(final UserMe currentUser,
                                                      final Match match, boolean goToChat, String message) {
        ConnectedDialogFragment fragment = new ConnectedDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CURRENT_USER, currentUser);
        // The match is stored in parcel form and rebuilt with Match.fromParcel in onCreate.
        args.putParcelable(ARG_MATCH, match.toParcel());
        args.putBoolean(ARG_GO_TO_CHAT, goToChat);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The match and its extras are read only when the current user key is present; a missing
        // flag defaults to true, and a missing message defaults to an empty string.
        if (bundle != null && bundle.containsKey(ARG_CURRENT_USER)) {
            mCurrentUser = bundle.getParcelable(ARG_CURRENT_USER);
            if (bundle.containsKey(ARG_MATCH)) {
                mMatch = Match.fromParcel(bundle.getParcelable(ARG_MATCH));
                mGoToChat = bundle.getBoolean(ARG_GO_TO_CHAT, true);
                mMessage = bundle.getString(ARG_MESSAGE, "");
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dialog_connected;
    }

    @Override
    protected void initDialog() {
        String theirLike = getString(R.string.com_valrelor_strings_label_dialog_shelikedyouback, mMatch.getUser().getFirstName());
        // Upper-cases only the first character in the default locale, for example "abc" becomes
        // "Abc", and keeps the rest as formatted.
        String capitalisedString = theirLike.substring(0, 1).toUpperCase(Locale.getDefault()) + theirLike.substring(1);

        mConnectedDialogTagLineTextView.setText(capitalisedString);

        // The match picture URL is built from the app config's picture base URL, while the current
        // user's picture uses its own small URL.
        FrescoUtils.stream(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mMatch.getUser()), mMatchPictureSimpleDraweeView);
        FrescoUtils.stream(mCurrentUser.getMainPicture().getSmall(), mMePictureSimpleDraweeView);
    }

    @Override
    protected void onDialogEntered() {

    }

    @Override
    protected void onDialogDisappeared() {
        if (mConnectedDialogFragmentFragmentListener != null) {
            mConnectedDialogFragmentFragmentListener.onDisappeared(mButtonClicked, mMatch, mGoToChat);
        }
    }

    @OnClick(R.id.mConnectedChatDialogButton)
    void onChatButtonClicked() {
        // Set before cancel so that onDialogDisappeared reports true to the listener.
        mButtonClicked = true;
        cancel();
    }

    @OnClick(R.id.mCloseButton)
    void onCloseClicked() {
        // Cancels through the Dialog itself and skips the call if the dialog is absent;
        // mButtonClicked stays false.
        if (getDialog() != null) {
            getDialog().cancel();
        }
    }

    @Override
    public int getDialogPriority() {
        return 4;
    }

    public Match getMatch() {
        return mMatch;
    }

    public void setConnectedDialogFragmentFragmentListener(ConnectedDialogFragmentFragmentListener connectedDialogFragmentFragmentListener) {
        this.mConnectedDialogFragmentFragmentListener = connectedDialogFragmentFragmentListener;
    }

    public interface ConnectedDialogFragmentFragmentListener {

        /**
         * userClickedOnChatButton is true only when the chat button dismissed the dialog;
         * mGoToChat is the flag given to newInstance.
         */
        void onDisappeared(boolean userClickedOnChatButton, Match match, boolean mGoToChat);
    }
}
