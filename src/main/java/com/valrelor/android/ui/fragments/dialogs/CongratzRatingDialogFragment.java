/*
 * Shows a rating dialog whose title reports a matching quality as a percentage. newInstance packs
 * the quality and two string resource ids into the arguments, and onCreate reads them back.
 * initDialog needs the bound layout: it formats the title, sets the subtitle and wires the touch
 * and button handlers. The button cancels the dialog, and when the dialog disappears the
 * registered listener, if any, is told.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class CongratzRatingDialogFragment extends BlurFallingDialogFragment {

    public interface CongratzRatingDialogFragmentListener {
        void onCongratzRatingDialogFragmentDisappeared();
    }

    /**
     * Assigned by view binding, and null before binding runs and after reset, so initDialog needs
     * it already bound.
     */
    @BindView(R.id.mOnceCongratzRatingLinearLayout) OnceCongratzRatingLinearLayout mOnceCongratzRatingLinearLayout;

    private int titleResId;
    private int subtitleResId;
    private float matchingQuality;
    private CongratzRatingDialogFragmentListener listener;

    public static CongratzRatingDialogFragment newInstance(float matchingQuality, int titleResId, int subtitleResId) {
        CongratzRatingDialogFragment fragment = new CongratzRatingDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putFloat("KEY_MATCHING_QUALITY", matchingQuality);
        arguments.putInt("KEY_TITLE", titleResId);
        arguments.putInt("KEY_SUBTITLE", subtitleResId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without the quality key, all three fields keep their default of zero.
        if (args != null && args.containsKey("KEY_MATCHING_QUALITY")) {
            this.matchingQuality = args.getFloat("KEY_MATCHING_QUALITY");
            this.titleResId = args.getInt("KEY_TITLE");
            this.subtitleResId = args.getInt("KEY_SUBTITLE");
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_congratz_rating;
    }

    @Override
    public void initDialog() {
        mOnceCongratzRatingLinearLayout.setOnTouchListener(this::onLayoutTouch);
        mOnceCongratzRatingLinearLayout.setButtonOnClickListener(this::onButtonClick);

        // The quality is a fraction scaled to a percent with two decimals, so 0.875 becomes
        // "87.50%", which is passed as the title's format argument; the decimal separator follows
        // the default locale.
        mOnceCongratzRatingLinearLayout.setTitleText(getString(this.titleResId, String.format("%.02f", matchingQuality * 100) + "%"));
        mOnceCongratzRatingLinearLayout.setSubtitleText(getString(this.subtitleResId));
    }

    @Override
    protected void onDialogEntered() {

    }

    @Override
    protected void onDialogDisappeared() {
        // The listener is optional; with none set, the disappearance is silent.
        if (listener != null)
            listener.onCongratzRatingDialogFragmentDisappeared();
    }

    // Uses the touch position as the animation pivot; the event is not consumed
    public boolean onLayoutTouch(View v, MotionEvent event) {
        mPivotX = mOnceCongratzRatingLinearLayout.getX() + event.getX();
        mPivotY = mOnceCongratzRatingLinearLayout.getY() + event.getY();
        // This is the fraction of the layout width where the touch landed, 0 at the left edge and
        // 1 at the right for touches inside it.
        mPercentageXPosition = event.getX() / mOnceCongratzRatingLinearLayout.getWidth();
        return false;
    }

    public void onButtonClick(View view) {
        cancel();
    }

    public void setCongratzRatingDialogFragmentListener(CongratzRatingDialogFragmentListener listener) {
        this.listener = listener;
    }
}
