/*
 * Shows a short message with one button and tells a listener on close whether that button was
 * pressed. Text can be passed through setText before or after the views exist. updateViews writes
 * each string only when its view is bound. initDialog calls updateViews again once the views are
 * ready, so text set early is applied then. The button sets updateClicked and cancels the dialog,
 * and onDialogDisappeared passes the flag to the listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class SmallInfoAppDialogFragment extends BlurFallingDialogFragment {

    @BindView(R.id.mPopupTextTextView) TextView mPopupTextTextView;
    @BindView(R.id.mUpdateAppButton) OnceTextCenteredButton mUpdateAppButton;

    private SmallInfoAppDialogFragmentListener listener;

    private String popupText;
    private String buttonText;

    /**
     * Stays false unless the button is clicked, so any other close reports false.
     */
    private boolean updateClicked = false;

    // --------------------
    // INITIALISATION
    // --------------------

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_small_info_app;
    }

    @Override
    public void initDialog() {
        // The listener is attached in code rather than through a binding annotation.
        mUpdateAppButton.setOnClickListener((v) -> {
            onUpdateAppClick(v);
        });
        updateViews();
    }

    // --------------------
    // ACTIONS
    // --------------------

    public void onUpdateAppClick(View view) {
        updateClicked = true;
        cancel();
    }

    // --------------------
    // DISPOSE
    // --------------------

    @Override
    protected void onDialogEntered() {

    }

    @Override
    protected void onDialogDisappeared() {
        if (listener != null) listener.onSmallInfoAppDialogFragmentDisappeared(updateClicked);
    }

    // --------------------
    // UI
    // --------------------

    private void updateViews() {
        // The null checks let this run safely before the views are bound. A null or empty string
        // keeps the layout's default text, so setText(msg, null) changes only the message.
        if (mPopupTextTextView != null && !TextUtils.isEmpty(popupText)) mPopupTextTextView.setText(popupText);
        if (mUpdateAppButton != null && !TextUtils.isEmpty(buttonText)) mUpdateAppButton.setText(buttonText);
    }

    // --------------------
    // GETTERS/SETTERS
    // --------------------

    public void setText(String popupText, String buttonText) {
        // The strings are stored so that initDialog can apply them later if the views do not exist
        // yet.
        this.popupText = popupText;
        this.buttonText = buttonText;
        updateViews();
    }

    public void setSmallInfoAppDialogFragmentListener(SmallInfoAppDialogFragmentListener listener) {
        this.listener = listener;
    }

    public interface SmallInfoAppDialogFragmentListener {
        public void onSmallInfoAppDialogFragmentDisappeared(boolean updateClicked);
    }

}
