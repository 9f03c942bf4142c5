/*
 * Shows a tutorial dialog with a picture, an action button and a close button, and both buttons
 * simply cancel it. newInstance attaches an empty argument bundle. initDialog records where the
 * action button is touched and installs the two cancel handlers, while the entered and disappeared
 * hooks do nothing.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.widget.ImageButton;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class TutoPickTomorrowDialogFragment extends BlurFallingDialogFragment {

    @BindView(R.id.mPictureTutoPickTomorrowSimpleDrawee)
    protected SimpleDraweeView mPictureTutoPickTomorrowSimpleDrawee;
    @BindView(R.id.mTutoPickTomorrowDialogButton)
    protected OnceTextCenteredButton mTutoPickTomorrowDialogButton;
    @BindView(R.id.mCloseButton)
    protected ImageButton mCloseButton;

    public static TutoPickTomorrowDialogFragment newInstance() {
        TutoPickTomorrowDialogFragment tutoPickTomorrowDialogFragment = new TutoPickTomorrowDialogFragment();
        Bundle args = new Bundle();
        tutoPickTomorrowDialogFragment.setArguments(args);
        return tutoPickTomorrowDialogFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_tuto_pick_tomorrow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDialog() {

        // The touch position relative to the button's parent and the horizontal fraction across
        // the button are stored before the click happens; returning false lets the click listener
        // below still run.
        mTutoPickTomorrowDialogButton.setOnTouchListener((view, motionEvent) -> {
            mPivotX = mTutoPickTomorrowDialogButton.getX() + motionEvent.getX();
            mPivotY = mTutoPickTomorrowDialogButton.getY() + motionEvent.getY();
            mPercentageXPosition = motionEvent.getX() / mTutoPickTomorrowDialogButton.getWidth();
            return false;
        });

        // Both buttons are wired here rather than through @OnClick, so the binding class only
        // assigns the views.
        mTutoPickTomorrowDialogButton.setOnClickListener(view -> this.cancel());
        mCloseButton.setOnClickListener(view -> this.cancel());
    }

    @Override
    protected void onDialogEntered() {
    }

    @Override
    protected void onDialogDisappeared() {
    }
}
