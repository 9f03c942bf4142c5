/*
 * newInstance packs the match and the like flag into arguments, and onCreateDialog reads them back
 * to build a yes/no alert. The yes button raises a flag, and onDismiss hands that flag to the
 * listener. The listener lives only in a field, so it has to be set on each instance before the
 * dialog is shown, and a recreated instance starts without one.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valrelor.android.R;
import com.valrelor.android.models.match.Match;

/**
 * Asks the user to confirm a like (or a pass) of a match during the signup first-match step. The
 * listener gets true when the user confirms, false when the dialog is dismissed otherwise.
 */
public class MatchHelpDialogFragment extends DialogFragment {

    public interface MatchHelpDialogFragmentListener {
        void onMatchHelpDialogFragmentDisappeared(boolean confirmed);
    }

    private static final String ARG_MATCH = "ARG_MATCH";
    private static final String ARG_IS_LIKE = "ARG_IS_LIKE";

    private MatchHelpDialogFragmentListener mListener;
    /**
     * Stays false unless yes is pressed. No, back and an outside touch all leave it false.
     */
    private boolean mConfirmed = false;

    public static MatchHelpDialogFragment newInstance(Match match, boolean isLike) {
        MatchHelpDialogFragment fragment = new MatchHelpDialogFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable, so the match object must be Serializable.
        args.putSerializable(ARG_MATCH, match);
        args.putBoolean(ARG_IS_LIKE, isLike);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMatchHelpDialogFragmentListener(MatchHelpDialogFragmentListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Match match = (Match) requireArguments().getSerializable(ARG_MATCH);
        boolean isLike = requireArguments().getBoolean(ARG_IS_LIKE);
        // A missing match or user leaves name null, and the alert is then built without a title.
        String name = match != null && match.getUser() != null ? match.getUser().getFirstName() : null;
        String message = isLike
                ? getString(R.string.com_valrelor_strings_label_match_liked)
                : getString(R.string.com_valrelor_strings_label_match_passed);
        // The yes listener runs before the alert dismisses itself, so onDismiss already sees the
        // flag set. The no button has a null listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.com_valrelor_strings_word_yes, (dialog, which) -> mConfirmed = true)
                .setNegativeButton(R.string.com_valrelor_strings_word_no, null);
        if (name != null) {
            builder.setTitle(name);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every kind of close, including cancel, so the listener gets one
        // report per dismissal. With no listener set, the outcome is dropped.
        if (mListener != null) {
            mListener.onMatchHelpDialogFragmentDisappeared(mConfirmed);
        }
    }
}
