/*
 * Builds a scrollable list dialog from choices handed in before it is shown. addChoicesItems fills
 * the list and the title. onCreateDialog turns each choice into a padded text row with an optional
 * icon at its start, and each row's click forwards that choice's text and key to the listener.
 * Choices, title and listener are plain fields, so a recreated instance shows an empty list and
 * has no listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing choices (text with an optional icon, and a key); a click gives the choice's text
 * and key to the listener, a cancel (back, outside touch) calls onCanceled. cancel() only closes it.
 */
public class MultiChoiceDialogFragment extends MotherDialogFragment {

    public interface MultiChoiceDialogFragmentListener {
        void onChoiceClicked(String text, String key);

        void onCanceled();
    }

    /**
     * One choice: key returned to the listener, text shown, drawable shown at its start (0: none).
     */
    public static class ChoiceValue {
        public String key;
        public String text;
        public int resourceDrawable;
    }

    /**
     * Grows on each addChoicesItems call and is never cleared, so two calls show both lists one
     * after the other.
     */
    private final List<ChoiceValue> mChoices = new ArrayList<>();
    private String mTitle;
    private MultiChoiceDialogFragmentListener mListener;

    public static MultiChoiceDialogFragment newInstance() {
        return new MultiChoiceDialogFragment();
    }

    public void setMultiChoiceDialogFragmentListener(MultiChoiceDialogFragmentListener listener) {
        mListener = listener;
    }

    /**
     * A null list adds nothing, but the title is always replaced, even by null.
     */
    public void addChoicesItems(List<ChoiceValue> choices, @Nullable String title) {
        if (choices != null) {
            mChoices.addAll(choices);
        }
        mTitle = title;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 16dp converted to pixels for this screen, for example 32 px at a density of 2.0. The
        // same value pads each row on all sides and sets the gap between the text and its icon.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout choicesLayout = new LinearLayout(requireContext());
        choicesLayout.setOrientation(LinearLayout.VERTICAL);
        for (ChoiceValue choice : mChoices) {
            TextView item = new TextView(requireContext());
            item.setText(choice.text);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            item.setCompoundDrawablePadding(padding);
            // Relative placement puts the icon at the start edge, which is the right side in
            // right-to-left layouts.
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(choice.resourceDrawable, 0, 0, 0);
            // The row click only reports the choice. It does not close the dialog.
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onChoiceClicked(choice.text, choice.key);
                }
            });
            choicesLayout.addView(item);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(choicesLayout);
        bindViews(scrollView);
        // With no choices the dialog shows an empty scroll view, plus the title if one was given.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(scrollView);
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onCanceled();
        }
    }

    /**
     * dismissAllowingStateLoss closes the dialog even when the host has already saved its state,
     * where a plain dismiss would throw.
     */
    @Override
    public void cancel() {
        dismissAllowingStateLoss();
    }
}
