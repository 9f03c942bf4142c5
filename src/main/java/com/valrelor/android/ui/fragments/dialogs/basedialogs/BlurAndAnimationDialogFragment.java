/*
 * Shows a blurred dialog whose content frame plays subclass-chosen animations on entry and exit,
 * with the subclass layout inflated inside that frame. onCreate loads the two animations from ids
 * a subclass must set first, and onCreateView wires background taps to cancel. startEnterAnimation
 * adds the content animation to the parent's entry, and cancel runs the exit animation once before
 * cancelling the dialog. Both subclass hooks are called whenever their animation ends, with no
 * foreground check.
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

public abstract class BlurAndAnimationDialogFragment extends BlurDialogFragment {

    @BindView(R.id.mDialogBlurAlphaInContentFrameLayout)
    protected FrameLayout mDialogBlurAlphaInContentFrameLayout;

    @BindView(R.id.mDialogBlurAlphaInRelativeLayout)
    RelativeLayout mDialogBlurAlphaInRelativeLayout;

    private Animation mScaleInAnimation;
    private Animation mScaleOutAnimation;
    private boolean mFallingAnimationStarted = false;
    private boolean mBackgroundDismissable = true;

    /**
     * Must hold valid animation resource ids before onCreate, which loads them; values set later
     * are ignored.
     */
    protected int mAnimationInResource;
    protected int mAnimationOutResource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScaleOutAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), mAnimationOutResource);
        mScaleInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), mAnimationInResource);

        mScaleInAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // The back key is consumed even when the dialog is not cancelable. Key-down and key-up
            // both call cancel, and the started flag limits the exit to one run.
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
        // The subclass layout is inflated into the content frame, and binding follows so both
        // fields are set before the listeners below use them.
        View view = inflater.inflate(R.layout.dialog_blur_aplhain_margins, null);
        inflater.inflate(getLayoutResourceId(), (ViewGroup) view.findViewById(R.id.mDialogBlurAlphaInContentFrameLayout));

        bindViews(view);

        mDialogBlurAlphaInRelativeLayout.setOnClickListener(v -> {
            if (mBackgroundDismissable) {
                cancel();
            }
        });
        // The empty listener makes the content frame consume its own taps, so taps on the content
        // do not act as background taps.
        mDialogBlurAlphaInContentFrameLayout.setOnClickListener(v -> { });

        initDialog();

        return view;
    }

    protected abstract void initDialog();

    protected abstract int getLayoutResourceId();

    protected void setBackgroundDismissable(boolean backgroundDismissable) {
        mBackgroundDismissable = backgroundDismissable;
    }

    protected abstract void onDialogEntered();

    protected abstract void onDialogDisappeared();

    @Override
    protected void startEnterAnimation() {
        super.startEnterAnimation();
        mDialogBlurAlphaInContentFrameLayout.startAnimation(mScaleInAnimation);
    }

    @Override
    public void cancel() {
        // Once set, the flag stays true, so the exit animation and onDialogDisappeared run at most
        // once per fragment instance.
        if (!mFallingAnimationStarted) {
            mFallingAnimationStarted = true;
            mScaleOutAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    onDialogDisappeared();
                    getDialog().cancel();
                }
            });
            mDialogBlurAlphaInContentFrameLayout.startAnimation(mScaleOutAnimation);
        }
    }

    /**
     * Needs the view to exist, since it writes to the bound content frame.
     */
    protected void setBackgroundDialog(int resource) {
        mDialogBlurAlphaInContentFrameLayout.setBackgroundResource(resource);
    }
}
