/*
 * Shows a popup about another user's chat request in one of six variants, chosen by a TYPE passed
 * through the fragment arguments. newInstance packs the type, the user, a free flag and optional
 * conditions into a Bundle. onCreate reads them back and works out the title, an optional
 * subtitle, the body, the button text and icon, and two flags. initDialog reads those fields, so
 * it must run after onCreate, and applies them to the bound views and chooses how the picture is
 * shown. Each button only records which one was pressed and calls cancel(); a listener set through
 * the setter gets the outcome in onDialogDisappeared.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.ui.BlurPicture;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.ChatRequestConditions;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

import java.util.Locale;

public class ChatRequestNotificationDialogFragment extends BlurFallingDialogFragment {

    /**
     * The _NOTIFICATION variants offer an accept button with the chat-request icon, and only
     * DEFAULT_NOTIFICATION adds a not-interested button. The _IN_CHAT variants show a plain OK
     * button, and CONNECTED_THROUGH_CHAT_REQUEST shows the user's picture with a chat button.
     */
    public enum TYPE {
        DEFAULT_NOTIFICATION,
        AGE_DELTA_NOTIFICATION,
        AGE_DELTA_IN_CHAT,
        LOCATION_DELTA_NOTIFICATION,
        LOCATION_DELTA_IN_CHAT,
        CONNECTED_THROUGH_CHAT_REQUEST
    }

    /**
     * Argument keys. The conditions key is written only when newInstance gets non-null conditions,
     * and onCreate checks for it before reading.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CHAT_REQUEST_USER = "KEY_CHAT_REQUEST_USER";
    private static final String KEY_CHAT_REQUEST_CONDITIONS = "KEY_CHAT_REQUEST_CONDITIONS";
    private static final String KEY_CHAT_REQUEST_IS_FREE = "KEY_CHAT_REQUEST_IS_FREE";
    private String mTitle;
    /**
     * Set only for CONNECTED_THROUGH_CHAT_REQUEST; in every other case it stays null and
     * initDialog hides the subtitle view.
     */
    private String mSubtitle;
    private String mButtonText;
    private String mBody;
    private int mIconButtonResource;
    /**
     * Nothing in this class acts on this flag; it only goes to the listener as openChatOnAccept.
     * It is true for the _NOTIFICATION variants and false for the others.
     */
    private boolean mOpenChatOnButtonClick;
    private boolean mShowNotInterestedButton;
    private User mChatRequestUser;
    private ChatRequestConditions mChatRequestConditions;
    private TYPE mDialogType;
    private ChatRequestNotificationDialogFragment.ChatRequestNotificationDialogFragmentListener mChatRequestNotificationDialogFragmentListener;
    private boolean mChatRequestIsFree;
    /**
     * Both start false and are set only by the two button handlers. If the dialog disappears any
     * other way, the listener gets false for both.
     */
    private boolean mAcceptClicked = false;
    private boolean mNotInterestedClicked = false;

    @BindView(R.id.mContainerIconChatRequestRelativeLayout)
    RelativeLayout mContainerIconChatRequestRelativeLayout;
    @BindView(R.id.mChatRequestNotificationPictureRelativeLayout) RelativeLayout mChatRequestNotificationPictureRelativeLayout;
    @BindView(R.id.mChatRequestNotificationImageView) SimpleDraweeView mChatRequestNotificationImageView;
    @BindView(R.id.mChatRequestNotificationTitleTextView) TextView mChatRequestNotificationTitleTextView;
    @BindView(R.id.mChatRequestNotificationSubtitleTextView) TextView mChatRequestNotificationSubtitleTextView;
    @BindView(R.id.mChatRequestNotificationBodyTextView) TextView mChatRequestNotificationBodyTextView;
    @BindView(R.id.mChatRequestNotificationButton) OnceTextCenteredButton mChatRequestNotificationButton;
    @BindView(R.id.mChatRequestNotInterestedButton) TextView mChatRequestNotInterestedButton;

    /**
     * user must be non-null because toParcel is called on it. Both the user and the conditions are
     * stored through their own toParcel, and onCreate turns them back with fromParcel.
     */
    public static ChatRequestNotificationDialogFragment newInstance(TYPE type, User user, boolean isFree, ChatRequestConditions chatRequestConditions) {
        ChatRequestNotificationDialogFragment chatRequestNotificationDialogFragment = new ChatRequestNotificationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        args.putParcelable(KEY_CHAT_REQUEST_USER, user.toParcel());
        args.putBoolean(KEY_CHAT_REQUEST_IS_FREE, isFree);
        if (chatRequestConditions != null) {
            args.putParcelable(KEY_CHAT_REQUEST_CONDITIONS, chatRequestConditions.toParcel());
        }
        chatRequestNotificationDialogFragment.setArguments(args);
        return chatRequestNotificationDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mDialogType = (TYPE) arguments.getSerializable(KEY_TYPE);
            mChatRequestUser = User.fromParcel(arguments.getParcelable(KEY_CHAT_REQUEST_USER));
            mChatRequestIsFree = arguments.getBoolean(KEY_CHAT_REQUEST_IS_FREE);
            // Without this check, mChatRequestConditions stays null when no conditions were given
            // to newInstance.
            if (arguments.containsKey(KEY_CHAT_REQUEST_CONDITIONS)) {
                mChatRequestConditions = ChatRequestConditions.fromParcel(arguments.getParcelable(KEY_CHAT_REQUEST_CONDITIONS));
            }
        }

        // Each recognised type sets the title, body, button text, icon id and both flags, so
        // initDialog never mixes values from two variants. getGender must return non-null, because
        // every branch calls equalsIgnoreCase on it.
        if (TYPE.DEFAULT_NOTIFICATION == mDialogType) {
            mTitle = getString(R.string.com_valrelor_strings_label_chat_request_title, mChatRequestUser.getFirstName());
            if (mChatRequestUser.getGender().equalsIgnoreCase("m")) {
                mBody = mChatRequestUser.getFirstName() + " " + getString(R.string.com_valrelor_strings_label_connections_has_chat_requested_you_alt);
            } else {
                mBody = mChatRequestUser.getFirstName() + " " + getString(R.string.com_valrelor_strings_label_connections_has_chat_requested_you_alt);
            }
            mButtonText = getString(R.string.com_valrelor_strings_button_chat_request_accept);
            mIconButtonResource = R.drawable.ic_chat_request;
            mOpenChatOnButtonClick = true;
            mShowNotInterestedButton = true;
        } else if (TYPE.AGE_DELTA_NOTIFICATION == mDialogType || TYPE.AGE_DELTA_IN_CHAT == mDialogType) {
            mTitle = getString(R.string.com_valrelor_strings_label_chat_request_title, mChatRequestUser.getFirstName());
            // The age variants read the conditions without a null check, so callers must pass
            // non-null conditions to newInstance for these two types.
            int ageDelta = mChatRequestConditions.getAge_delta();
            String yearsPluralisationString;

            // The shown number is the absolute difference; the sign still picks younger/older below
            if (ageDelta < 0) {
                yearsPluralisationString = String.valueOf(ageDelta * -1);
            } else {
                yearsPluralisationString = String.valueOf(ageDelta);
            }

            int yearsPluralisationId;
            // The singular word is used for a difference of -1, 0 or 1, and the plural word
            // otherwise. For example, ageDelta -3 gives "3" plus the plural word, and the younger
            // text is chosen below because the delta is negative.
            if (ageDelta >= -1 && ageDelta <= 1) {
                yearsPluralisationId = R.string.com_valrelor_strings_word_year;
            } else {
                yearsPluralisationId = R.string.com_valrelor_strings_word_years;
            }

            yearsPluralisationString = yearsPluralisationString + " " + getString(yearsPluralisationId);

            // A gender of "m", in any case, picks the "he" texts, and any other value picks the
            // "she" texts.
            if (mChatRequestUser.getGender().equalsIgnoreCase("m")) {
                if (ageDelta < 0) {
                    mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_age_younger_he, yearsPluralisationString);
                } else {
                    mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_age_older_he, yearsPluralisationString);
                }
            } else {
                if (ageDelta < 0) {
                    mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_age_younger_she, yearsPluralisationString);
                } else {
                    mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_age_older_she, yearsPluralisationString);
                }
            }

            // The in-chat age variant shows an OK button in upper case for the default locale,
            // with icon id 0, which is Android's null resource id.
            if (TYPE.AGE_DELTA_IN_CHAT == mDialogType) {
                mButtonText = getString(R.string.com_valrelor_strings_word_ok).toUpperCase(Locale.getDefault());
                mIconButtonResource = 0;
                mShowNotInterestedButton = false;
                mOpenChatOnButtonClick = false;
            } else {
                mButtonText = getString(R.string.com_valrelor_strings_button_chat_request_accept);
                mIconButtonResource = R.drawable.ic_chat_request;
                mShowNotInterestedButton = false;
                mOpenChatOnButtonClick = true;
            }
        } else if (TYPE.LOCATION_DELTA_NOTIFICATION == mDialogType || TYPE.LOCATION_DELTA_IN_CHAT == mDialogType) {
            mTitle = getString(R.string.com_valrelor_strings_label_chat_request_title, mChatRequestUser.getFirstName());
            if (mChatRequestUser.getGender().equalsIgnoreCase("m")) {
                mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_location_he);
            } else {
                mBody = getString(R.string.com_valrelor_strings_label_chat_request_not_your_location_she);
            }

            // The location variants follow the same rule as the age ones: the in-chat type shows
            // OK with no icon and does not open the chat, and the notification type shows accept.
            if (TYPE.LOCATION_DELTA_IN_CHAT == mDialogType) {
                mButtonText = getString(R.string.com_valrelor_strings_word_ok).toUpperCase(Locale.getDefault());
                mIconButtonResource = 0;
                mShowNotInterestedButton = false;
                mOpenChatOnButtonClick = false;
            } else {
                mButtonText = getString(R.string.com_valrelor_strings_button_chat_request_accept);
                mIconButtonResource = R.drawable.ic_chat_request;
                mShowNotInterestedButton = false;
                mOpenChatOnButtonClick = true;
            }
        } else if (TYPE.CONNECTED_THROUGH_CHAT_REQUEST == mDialogType) {
            // In this variant the title is only the first name, and the gendered line moves into
            // the subtitle.
            mTitle = mChatRequestUser.getFirstName();
            if (mChatRequestUser.getGender().equalsIgnoreCase("m")) {
                mSubtitle = getString(R.string.com_valrelor_strings_label_dialog_rate_profile_she_showed_interest);
            } else {
                mSubtitle = getString(R.string.com_valrelor_strings_label_dialog_rate_profile_he_showed_interest);
            }
            mBody = getString(R.string.com_valrelor_strings_label_dialog_rate_profile_we_connected_you);
            mIconButtonResource = R.drawable.ic_chat_request;
            mButtonText = getString(R.string.com_valrelor_strings_label_matchhistory_chat);

            mOpenChatOnButtonClick = false;
            mShowNotInterestedButton = false;
        } else {
            // An unknown type, such as null when no arguments were set, is only reported. The text
            // fields stay null and initDialog sets empty views from them.
            OLog.reportText("Error: no type set in chat request notification popup", Thread.currentThread().getStackTrace());
        }

    }

    @Override
    public void initDialog() {
        // The background of the base class's content frame is cleared for every variant.
        mDialogBlurFallingContentFrameLayout.setBackgroundResource(0);

        if (TYPE.DEFAULT_NOTIFICATION == mDialogType) {
            mChatRequestNotificationPictureRelativeLayout.setBackground(null);
            mContainerIconChatRequestRelativeLayout.setVisibility(View.VISIBLE);
            mChatRequestNotificationImageView.setVisibility(View.VISIBLE);
            // A VIP current user gets the main picture streamed at 300 by 300. Any other user gets
            // the small picture, pixelated to a level taken from the app config.
            if (environment().getCurrentUser().isVIP()) {
                FrescoUtils.stream(UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mChatRequestNotificationImageView, 300, 300);
            } else {
                FrescoUtils.streamPixelisationPostprocess(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mChatRequestNotificationImageView, BlurPicture.getLevel(environment().getCurrentAppConfig()));
            }
        } else if (TYPE.AGE_DELTA_NOTIFICATION == mDialogType) {
            // The age and location notifications replace the picture with a large icon set as the
            // container's background, and they hide both the image and the small icon container.
            // The in-chat variants match none of these branches, so those views keep their layout
            // defaults.
            mChatRequestNotificationPictureRelativeLayout.setBackgroundResource(R.drawable.ic_chat_request_age_big);
            mChatRequestNotificationImageView.setVisibility(View.GONE);
            mContainerIconChatRequestRelativeLayout.setVisibility(View.GONE);
        } else if (TYPE.LOCATION_DELTA_NOTIFICATION == mDialogType) {
            mChatRequestNotificationImageView.setVisibility(View.GONE);
            mContainerIconChatRequestRelativeLayout.setVisibility(View.GONE);
            mChatRequestNotificationPictureRelativeLayout.setBackgroundResource(R.drawable.ic_chat_request_location_big);
        } else if (TYPE.CONNECTED_THROUGH_CHAT_REQUEST == mDialogType) {
            mChatRequestNotificationPictureRelativeLayout.setBackground(null);
            mChatRequestNotificationImageView.setVisibility(View.VISIBLE);
            mChatRequestNotificationImageView.setVisibility(View.VISIBLE);
            FrescoUtils.stream(UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mChatRequestNotificationImageView, 300, 300);
        }

        // The text and the button are set the same way for every variant, from the fields onCreate
        // filled in.
        mChatRequestNotificationTitleTextView.setText(mTitle);
        if (mSubtitle != null) {
            mChatRequestNotificationSubtitleTextView.setText(mSubtitle);
            mChatRequestNotificationSubtitleTextView.setVisibility(View.VISIBLE);
        } else {
            mChatRequestNotificationSubtitleTextView.setVisibility(View.GONE);
        }
        mChatRequestNotificationBodyTextView.setText(mBody);
        mChatRequestNotificationButton.setImageResource(mIconButtonResource);
        mChatRequestNotificationButton.setText(mButtonText);

        if (mShowNotInterestedButton) {
            mChatRequestNotInterestedButton.setVisibility(View.VISIBLE);
            // The not-interested wording depends on the current user's gender, not on the
            // requesting user's gender.
            if (GenderPredicate.isAMan(environment().getCurrentUser().getUser())) {
                mChatRequestNotInterestedButton.setText(getString(R.string.com_valrelor_strings_button_chat_request_not_interested_him));
            } else {
                mChatRequestNotInterestedButton.setText(getString(R.string.com_valrelor_strings_button_chat_request_not_interested));
            }
        } else {
            mChatRequestNotInterestedButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDialogEntered() {

    }

    @Override
    public void onDialogDisappeared() {
        // The listener is optional; if none was set, the outcome of the dialog is dropped.
        if (mChatRequestNotificationDialogFragmentListener != null) {
            mChatRequestNotificationDialogFragmentListener.onChatRequestNotificationDialogDisappeared(mChatRequestUser, mOpenChatOnButtonClick, mChatRequestIsFree, mAcceptClicked, mNotInterestedClicked, mDialogType);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_chat_request_notification;
    }

    @OnClick(R.id.mChatRequestNotificationButton)
    void onPayClicked() {
        // This handles the single main button in every variant, whether it reads accept, OK or
        // chat. It only records the press and closes the dialog, and the listener sees the flag
        // later.
        mAcceptClicked = true;
        cancel();
    }

    @OnClick(R.id.mChatRequestNotInterestedButton)
    void onNotInterestedClicked() {
        mNotInterestedClicked = true;
        cancel();
    }

    public void setChatRequestNotificationDialogFragmentListener(ChatRequestNotificationDialogFragment.ChatRequestNotificationDialogFragmentListener chatRequestNotificationDialogFragmentListener) {
        mChatRequestNotificationDialogFragmentListener = chatRequestNotificationDialogFragmentListener;
    }

    @Override
    public int getDialogPriority() {
        return 3;
    }

    public interface ChatRequestNotificationDialogFragmentListener {
        /**
         * actionConnectedClicked receives mAcceptClicked and actionRQOClicked receives
         * mNotInterestedClicked, in that order.
         */
        void onChatRequestNotificationDialogDisappeared(User user, boolean openChatOnAccept, boolean isFree, boolean actionConnectedClicked, boolean actionRQOClicked, TYPE dialogType);
    }
}
