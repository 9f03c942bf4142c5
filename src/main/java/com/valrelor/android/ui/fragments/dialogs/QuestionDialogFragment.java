/*
 * Shows a yes/no question whose message and button labels depend on a TYPE value. newInstance
 * stores the type, an optional message and optional Parcelable extras in arguments, and onCreate
 * reads them back. initDialog chooses strings for the type, and when exactly one Uri extra was
 * passed it replaces the text with an image loaded through FrescoUtils. Each button sets its own
 * flag and cancels. On disappearance the listener gets both flags and the untouched extras, so the
 * caller can tell which button, if any, closed the dialog and act on the item it asked about.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * A simple dialog fragment that displays a question with two answers: yes or no
 */
public class QuestionDialogFragment extends BlurAlphaInDialogFragment {

    //region Constants
    public enum TYPE {
        /**
         * Each constant picks the message and labels in initDialog; REMOVE_LOCATION and
         * LOGOUT_INSTAGRAM also use the caller's message as a format argument.
         */
        BLOCK_USER,
        DISMISS_MATCHMAKER,
        LOCATION_MOVED,
        CONFIRM_IMAGE_DELETION,
        CONFIRM_CHAT_PICTURE,
        RESEND_CHAT_PICTURE,
        LOGOUT_INSTAGRAM,
        LOGOUT,
        REMOVE_LOCATION
    }

    private final static String ARG_TYPE = "ARG_TYPE";
    private final static String ARG_MESSAGE = "ARG_MESSAGE";
    private final static String ARG_ARGS = "ARG_ARGS";

    /**
     * Stays null unless newInstance received a message, and initDialog reads it only for the two
     * formatted types.
     */
    private String mMessage = null;
    /**
     * Handed back to the listener exactly as received, and also checked in initDialog to decide
     * whether to show an image.
     */
    private Parcelable[] mArgs = null;
    private TYPE mDialogType;
    /**
     * Both flags start false, so a dismissal that uses neither button reports false, false.
     */
    private boolean buttonOkClicked = false;
    private boolean buttonCancelClicked = false;
    //endregion Constants

    //region Initialization

    /**
     * Creates a new instance of this dialog fragment with the given dialogType.
     *
     * @param dialogType type of dialog.
     * @param message message to be placed on textview.
     * @return A new instance of this dialog fragment.
     */
    public static QuestionDialogFragment newInstance(TYPE dialogType, String message, Parcelable... args) {
        // With no extras passed, Java supplies an empty varargs array, not null. That empty array
        // is stored, and with length 0 it never triggers the image path.
        QuestionDialogFragment fragment = new QuestionDialogFragment();
        Bundle args1 = new Bundle();
        args1.putSerializable(ARG_TYPE, dialogType);
        // A null message is simply not stored, and onCreate's null default covers the missing key.
        if (message != null) {
            args1.putString(ARG_MESSAGE, message);
        }
        if(args != null) {
            args1.putParcelableArray(ARG_ARGS, args);
        }
        fragment.setArguments(args1);
        return fragment;
    }

    /**
     * Writes only the type, so mMessage and mArgs stay null and the dialog shows plain text with
     * the default labels.
     */
    public static QuestionDialogFragment newInstance(TYPE dialogType) {
        QuestionDialogFragment fragment = new QuestionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, dialogType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedBundle) {
        super.onCreate(savedBundle);

        final Bundle args = getArguments();
        if (args != null) {
            // The arguments must carry a type, because initDialog switches on mDialogType and a
            // switch on a null enum throws NullPointerException.
            this.mDialogType = (TYPE) args.getSerializable(ARG_TYPE);
            this.mMessage = args.getString(ARG_MESSAGE, null);
            if(args.containsKey(ARG_ARGS)) {
                this.mArgs = args.getParcelableArray(ARG_ARGS);
            }
        }
    }
    //endregion Initialization

    //region UI Bindings
    @BindView(R.id.mDialogQuestionTextView)
    TextView mDialogQuestionTextView;
    @BindView(R.id.mQuestionSimpleDraweeView)
    SimpleDraweeView mQuestionSimpleDraweeView;
    @BindView(R.id.mDialogQuestionCancelButton)
    OnceLoaderButton mDialogQuestionCancelButton;
    @BindView(R.id.mDialogQuestionOkButton)
    OnceLoaderButton mDialogQuestionOkButton;
    //endregion UI Bindings

    //region UI
    @Override
    protected void initDialog() {
        // A null message leaves the layout's own text in place, and the labels stay yes/no unless
        // a case below replaces them.
        String message = null;
        String ok = getString(R.string.com_valrelor_strings_word_yes);
        String cancel = getString(R.string.com_valrelor_strings_word_no);

        switch (mDialogType) {
            case BLOCK_USER:
                message = getString(R.string.com_valrelor_strings_label_chat_areyousureblock);
                break;
            case CONFIRM_IMAGE_DELETION:
                message = getString(R.string.com_valrelor_strings_label_pictures_areyousuredeletepicture);
                break;
            // This case sets no message, so the text view keeps its inflated text and only the
            // button labels change.
            case CONFIRM_CHAT_PICTURE:
                ok = getString(R.string.com_valrelor_strings_button_chat_send);
                cancel = getString(R.string.com_valrelor_strings_word_cancel);
                break;
            case RESEND_CHAT_PICTURE:
                message = getString(R.string.com_valrelor_strings_label_chat_message_not_sent);
                ok = getString(R.string.com_valrelor_strings_button_chat_resend);
                cancel = getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation);
                break;
            case DISMISS_MATCHMAKER:
                message = getString(R.string.com_valrelor_strings_dialog_dismiss_dm_message);
                break;
            case LOGOUT:
                message = getString(R.string.com_valrelor_strings_label_settings_areyousurelogout);
                break;
            case LOCATION_MOVED:
                message = getString(R.string.com_valrelor_strings_label_pick_location_youmovedupdate);
                break;
            case REMOVE_LOCATION:
                // mMessage fills the format placeholder of this string, and LOGOUT_INSTAGRAM below
                // does the same.
                message = getString(R.string.com_valrelor_strings_label_settings_location_remove_location_question, mMessage);
                break;
            case LOGOUT_INSTAGRAM:
                message = getString(R.string.com_valrelor_strings_label_match_are_you_sure_logout_instagram, mMessage);
                break;
        }

        // Skipped for CONFIRM_CHAT_PICTURE, the one type whose case leaves message null.
        if (message != null) {
            mDialogQuestionTextView.setText(message);
        }
        mDialogQuestionOkButton.setText(ok);
        mDialogQuestionCancelButton.setText(cancel);

        // Image mode needs exactly one extra that is a Uri. For example,
        // newInstance(CONFIRM_CHAT_PICTURE, null, uri) hides the text and streams uri, while two
        // extras or a non-Uri extra keep the text.
        if(mArgs != null && mArgs.length == 1 && (mArgs[0] instanceof Uri)) {
            mDialogQuestionTextView.setVisibility(View.GONE);
            mQuestionSimpleDraweeView.setVisibility(View.VISIBLE);
            FrescoUtils.stream((Uri)mArgs[0], mQuestionSimpleDraweeView);
        }
    }

    @Override
    protected void onDialogDisappeared() {
        // The base class handles its part first, then the caller is told the outcome.
        super.onDialogDisappeared();
        if (mQuestionDialogFragmentListener != null) {
            mQuestionDialogFragmentListener.onQuestionDialogFragmentListenerDisappeared(buttonOkClicked, buttonCancelClicked, mArgs);
        }
    }

    @OnClick(R.id.mDialogQuestionOkButton)
    void okClicked() {
        // The flag is set before cancel so it is already true whenever onDialogDisappeared reads
        // it. cancelClicked below follows the same order.
        buttonOkClicked = true;
        cancel();
    }

    @OnClick(R.id.mDialogQuestionCancelButton)
    void cancelClicked() {
        buttonCancelClicked = true;
        cancel();
    }

    //endregion UI

    //region Public
    public TYPE getType() {
        return mDialogType;
    }
    //endregion Public

    //region Callback
    private QuestionDialogFragmentListener mQuestionDialogFragmentListener;

    /**
     * Optional, and without it the outcome of the question is not reported anywhere.
     */
    public void setQuestionDialogFragmentListener(final QuestionDialogFragmentListener listener) {
        mQuestionDialogFragmentListener = listener;
    }

    /**
     * A true flag marks the button that closed the dialog, and args returns the extras given to
     * newInstance, or null if none were stored.
     */
    public interface QuestionDialogFragmentListener {
        void onQuestionDialogFragmentListenerDisappeared(boolean buttonOkClicked, boolean buttonCancelClicked, Parcelable[] args);
    }
    //endregion Callback

    //region Overriding Methods
    @Override
    protected int getLayoutResourceId() {
        // The layout must provide all four bound ids, since the binding looks each one up as
        // required.
        return R.layout.dialog_question;
    }
    //endregion Overriding Methods
}
