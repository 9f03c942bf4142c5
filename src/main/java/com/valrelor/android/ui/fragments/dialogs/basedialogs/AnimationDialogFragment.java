/*
 * Shows a dialog whose subclass layout sits inside a content frame that animates in when the
 * fragment starts and animates out before the dialog is cancelled. onCreate loads both animations
 * from resource ids a subclass sets beforehand, onCreateView inflates and wires the views, onStart
 * plays the entry animation, and cancel plays the exit animation once before closing the dialog.
 * The back key and background taps both go through cancel. The subclass hooks onDialogEntered and
 * onDialogDisappeared run only after the matching animation ends, and only while isOnForeground
 * holds.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.misc.AnimationEndListener;

public abstract class AnimationDialogFragment extends MotherDialogFragment {

    @BindView(R.id.mDialogAnimationContentFrameLayout)
    protected FrameLayout mDialogAnimationContentFrameLayout;

    @BindView(R.id.mDialogAnimationRelativeLayout)
    RelativeLayout mDialogAnimationRelativeLayout;

    private Animation mScaleInAnimation;
    private Animation mScaleOutAnimation;
    private boolean mFallingAnimationStarted = false;
    private boolean mBackgroundDismissable = true;

    /**
     * Both ids must be assigned by a subclass before onCreate runs, because that is where they
     * become Animation objects; later changes have no effect.
     */
    protected int mAnimationInResource;
    protected int mAnimationOutResource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.OnceThemeDialogFragment);
        mScaleOutAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), mAnimationOutResource);
        mScaleInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), mAnimationInResource);

        mScaleInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isOnForeground()) {
                    onDialogEntered();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The back key is consumed whether or not the dialog is cancelable, so the dialog's own
        // handling never dismisses it without the exit animation. Key-down and key-up both reach
        // cancel, and the started flag reduces that to one run.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isCancelable()) {
                    cancel();
                }
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_animation, container);
        // Attaches the subclass layout as children of the content frame, so everything it declares
        // moves with that frame's animations.
        inflater.inflate(getLayoutResourceId(), (ViewGroup) view.findViewById(R.id.mDialogAnimationContentFrameLayout));
        bindViews(view);

        // Falls back to a direct lookup when binding left the field unset.
        if (mDialogAnimationRelativeLayout == null) {
            mDialogAnimationRelativeLayout = view.findViewById(R.id.mDialogAnimationRelativeLayout);
        }
        mDialogAnimationRelativeLayout.setOnClickListener(v -> {
            if (mBackgroundDismissable) {
                cancel();
            }
        });

        if (mDialogAnimationContentFrameLayout == null) {
            mDialogAnimationContentFrameLayout = view.findViewById(R.id.mDialogAnimationContentFrameLayout);
        }
        // An empty listener still makes the content frame clickable, so taps on the content are
        // consumed by the frame itself rather than treated as background taps.
        mDialogAnimationContentFrameLayout.setOnClickListener(v -> { });

        // initDialog runs after binding, so subclasses may use bound views there.
        initDialog();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        startEnterAnimation();
    }

    protected abstract void initDialog();

    protected abstract int getLayoutResourceId();

    protected void setBackgroundDismissable(boolean backgroundDismissable) {
        mBackgroundDismissable = backgroundDismissable;
    }

    protected void onDialogEntered() { }

    protected abstract void onDialogDisappeared();

    protected void startEnterAnimation() {
        mDialogAnimationContentFrameLayout.startAnimation(mScaleInAnimation);
    }

    @Override
    public void cancel() {
        // The flag is set once and never cleared, so only the first cancel starts the exit
        // animation and later back presses or taps do nothing.
        if (!mFallingAnimationStarted) {
            mFallingAnimationStarted = true;
            mScaleOutAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isOnForeground()) {
                        onDialogDisappeared();
                    }
                    // The dialog is cancelled when the exit animation ends even if the foreground
                    // check skipped the hook.
                    getDialog().cancel();
                }
            });
            if (mDialogAnimationContentFrameLayout != null) {
                mDialogAnimationContentFrameLayout.startAnimation(mScaleOutAnimation);
            }
        }
    }
}
