/*
 * Shows a dialog card over the blurred background that drops in from the top and, when cancelled,
 * tilts and falls off the bottom. onCreateView inflates a shared frame, puts the subclass layout
 * inside its content frame and binds the three views. startEnterAnimation, run from the base
 * onStart, slides the content in and calls onDialogEntered when it finishes. cancel chains a short
 * rotation and then a falling animation set, and finally posts getDialog().cancel() so the base
 * class reverses the background fade and dismisses. The back key and taps outside the content both
 * route to cancel.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import butterknife.BindView;

import com.valrelor.android.R;

public abstract  class BlurFallingDialogFragment extends BlurDialogFragment {


    /**
     * Rebuilt each time the rotation ends; it is an AnimationSet so that a fixed-angle rotation
     * can be appended to it.
     */
    private AnimationSet mLeaveBottomAnimation;
    private Animation mEnterTopAnimation;
    private Animation mRotateSmallRightAnimation;

    @BindView(R.id.mDialogBlurFallingContentFrameLayout)
    protected FrameLayout mDialogBlurFallingContentFrameLayout;
    @BindView(R.id.mDialogBlurFallingContentLinearLayout)
    LinearLayout mDialogBlurFallingContentLinearLayout;
    @BindView(R.id.mDialogBlurFallingRelativeLayout)
    protected RelativeLayout mDialogBlurFallingRelativeLayout;

    // Pivot and angle of the leave rotation; a zero pivot X uses the default rotation animation.
    protected float mPivotX;
    protected float mPivotY;
    /**
     * Horizontal position fraction set by subclasses; cancel replaces it with its mirrored offset
     * from the center before deriving mAngle.
     */
    protected float mPercentageXPosition;
    protected float mAngle;


    /**
     * Blocks re-entry into cancel while the leave chain runs; it is reset after the dialog is
     * cancelled.
     */
    private boolean mFallingAnimationStarted = false;
    /**
     * When false, taps on the area around the content do not cancel.
     */
    private boolean mBackgroundDismissable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses getActivity() in onCreate, so the fragment must already be attached here.
        mEnterTopAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.enter_top_falling_dialogs);
        mEnterTopAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onDialogEntered();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Back is consumed and sent to the animated cancel instead of the dialog's default
                // cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancel();

                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the subclass layout is then attached inside the content
        // frame, so bindViews finds views from both.
        View rootView = inflater.inflate(R.layout.dialog_blur_falling, null);
        inflater.inflate(getLayoutResourceId(), (ViewGroup) rootView.findViewById(R.id.mDialogBlurFallingContentFrameLayout));
        bindViews(rootView);

        // Taps outside the content land on the outer layout and cancel, unless background
        // dismissal is turned off.
        mDialogBlurFallingRelativeLayout.setOnClickListener(view -> {
            if (mBackgroundDismissable) {
                cancel();
            }
        });

        // Setting a listener makes the content clickable, so taps inside it are consumed here and
        // never reach the outer layout's listener.
        mDialogBlurFallingContentFrameLayout.setOnClickListener(view -> {
            // do nothing, a click was done inside.
        });

        // Runs after binding, so subclasses can use the bound views here.
        initDialog();

        return rootView;
    }


    protected void setBackgroundDismissable(boolean backgroundDismissable) {
        mBackgroundDismissable = backgroundDismissable;
    }

    /**
     * Get the resource that will be inserted into the main container view;
     */
    protected abstract int getLayoutResourceId();

    /**
     * This sample callback is done so you can execute actions when the binding of the views is made.
     */
    protected abstract void initDialog();

    /**
     * This callback will be executed once entered of dialog animation is finished.
     */
    protected abstract void onDialogEntered();

    /**
     * This callback will be executed once the leave animation is finished and the dialog is cancelled.
     */
    protected abstract void onDialogDisappeared();

    @Override
    protected void startEnterAnimation() {
        super.startEnterAnimation();
        // The views are bound in onCreateView, which runs before onStart calls this method.
        mDialogBlurFallingContentLinearLayout.startAnimation(mEnterTopAnimation);
        mDialogBlurFallingRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {
        if (mDialogBlurFallingContentLinearLayout == null || mFallingAnimationStarted) {
            // If dialog has been cancelled once, then prevent multiple cancel actions.
            return;
        }

        mFallingAnimationStarted = true;

        if (mPivotX != 0) {
            // Mirrors the offset from the center and scales it to degrees: a fraction of 0.8
            // becomes -0.3 and an angle of -1.5, while 0.2 becomes 0.3 and 1.5.
            mPercentageXPosition = (float) ((mPercentageXPosition - 0.5) * -1);
            mAngle = mPercentageXPosition * 5;
            // The pivot is absolute: the subclass pivot shifted by the content frame's x and the
            // content layout's y. Fill-after holds the tilt once the 200 ms rotation ends.
            mRotateSmallRightAnimation = new RotateAnimation(0, mAngle, RotateAnimation.ABSOLUTE, mPivotX + mDialogBlurFallingContentFrameLayout.getX(), RotateAnimation.ABSOLUTE, mPivotY + mDialogBlurFallingContentLinearLayout.getY());
            mRotateSmallRightAnimation.setDuration(200);
            mRotateSmallRightAnimation.setFillAfter(true);
            mRotateSmallRightAnimation.setFillEnabled(true);
        } else {
            mRotateSmallRightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_small_right);
        }

        mRotateSmallRightAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (mPivotX != 0) {
                    // The loaded resource must have a set as its root for this cast. A zero-length
                    // rotation held at mAngle is added so the card keeps its tilt while it falls.
                    mLeaveBottomAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.leave_bottom_falling_dialog_without_rotate);
                    Animation anim = new RotateAnimation(mAngle, mAngle, RotateAnimation.ABSOLUTE, mPivotX + mDialogBlurFallingContentFrameLayout.getX(), RotateAnimation.ABSOLUTE, mPivotY + mDialogBlurFallingContentLinearLayout.getY());
                    anim.setFillAfter(true);
                    anim.setFillBefore(true);
                    anim.setFillEnabled(true);
                    anim.setDuration(0);
                    mLeaveBottomAnimation.addAnimation(anim);
                } else {
                    mLeaveBottomAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.leave_bottom_falling_dialog);
                }

                mLeaveBottomAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Posted to run after the animation callback; getDialog().cancel() reaches
                        // BlurDialogFragment.onCancel, which reverses the background and dismisses
                        // after its delay.
                        mDialogBlurFallingRelativeLayout.post(() -> {
                            getDialog().cancel();
                            mFallingAnimationStarted = false;
                            onDialogDisappeared();
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mDialogBlurFallingContentLinearLayout.startAnimation(mLeaveBottomAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mDialogBlurFallingContentLinearLayout.startAnimation(mRotateSmallRightAnimation);
    }

    /**
     * Needs the bound views, so it works only from onCreateView onward, for example in initDialog.
     */
    protected void setBackgroundDialog(@DrawableRes int backgroundRes) {
        mDialogBlurFallingContentFrameLayout.setBackgroundResource(backgroundRes);
    }

    protected void setBackgroundScreen(@DrawableRes int backgroundRes) {
        mDialogBlurFallingRelativeLayout.setBackgroundResource(backgroundRes);
    }

}
