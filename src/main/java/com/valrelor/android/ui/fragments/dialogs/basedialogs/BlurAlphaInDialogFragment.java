/*
 * Builds a blurred dialog whose whole root layout fades in on entry and fades out before the
 * dialog is cancelled, with the subclass layout inflated inside a content frame. The fade
 * animations are fixed resources loaded in onCreate. startEnterAnimation adds the fade-in to
 * whatever entry the parent class performs, and cancel starts the fade-out whose end handler
 * closes the dialog. A back key-up goes through the overridable onBackPressed. The appear and
 * disappear hooks are posted to the root layout, so they run after the animation callback returns.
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

public abstract class BlurAlphaInDialogFragment extends BlurDialogFragment {

    @BindView(R.id.mDialogBlurAlphaInRelativeLayout)
    RelativeLayout mDialogBlurAlphaInRelativeLayout;

    @BindView(R.id.mDialogBlurAlphaInContentFrameLayout)
    FrameLayout mDialogBlurAlphaInContentFrameLayout;

    private Animation mAlphaInAnimation;
    private Animation mAlphaOutAnimation;
    /**
     * True while a fade-out is running; it blocks a second fade-out and is cleared when that
     * fade-out ends, whether or not the dialog was closed.
     */
    private boolean mAlphaAnimationStarted = false;

    private boolean mBackgroundDismissable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlphaInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in_full);
        mAlphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isOnForeground()) {
                    // Posting defers the hook to the view's message queue, outside the animation
                    // callback.
                    mDialogBlurAlphaInRelativeLayout.post(() -> onDialogAppeared());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mAlphaOutAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out_full);
        mAlphaOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isOnForeground()) {
                    // The dialog is closed only while in the foreground; otherwise it stays open
                    // and the flag is cleared, so a later cancel can close it.
                    mDialogBlurAlphaInRelativeLayout.post(() -> {
                        getDialog().cancel();
                        mAlphaAnimationStarted = false;
                        onDialogDisappeared();
                    });
                } else {
                    mAlphaAnimationStarted = false;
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

        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Only key-up acts, so one press gives one call. Returning true for it keeps the
            // dialog's own back handling from cancelling without the fade-out, even when the
            // dialog is not cancelable.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isCancelable()) {
                    onBackPressed();
                }
                return true;
            }
            return false;
        });

        return dialog;
    }

    /**
     * Override to handle back press event.
     */
    protected void onBackPressed() {
        cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root is inflated unattached, and the content frame then receives
        // the subclass layout as children.
        View view = inflater.inflate(R.layout.dialog_blur_aplhain, null);
        inflater.inflate(getLayoutResourceId(), (ViewGroup) view.findViewById(R.id.mDialogBlurAlphaInContentFrameLayout));
        bindViews(view);

        // Taps on the content frame itself start the fade-out whenever background dismissal is
        // enabled.
        mDialogBlurAlphaInContentFrameLayout.setOnClickListener(v -> {
            if (mBackgroundDismissable) {
                cancel();
            }
        });

        initDialog();

        return view;
    }

    protected abstract int getLayoutResourceId();

    /**
     * Called when dialog successfully appears
     */
    protected void onDialogAppeared() {
    }

    /**
     * Called when dialog successfully disappears
     */
    protected void onDialogDisappeared() {
    }

    protected abstract void initDialog();

    protected void setBackgroundDismissable(boolean backgroundDismissable) {
        mBackgroundDismissable = backgroundDismissable;
    }

    @Override
    protected void startEnterAnimation() {
        // The parent's entry is started first, then the fade-in is started on the root layout.
        super.startEnterAnimation();
        mDialogBlurAlphaInRelativeLayout.startAnimation(mAlphaInAnimation);
    }

    @Override
    public void cancel() {
        // The null check makes cancel a no-op before the view exists, and while a fade-out runs
        // any further calls are ignored.
        if (!mAlphaAnimationStarted && mDialogBlurAlphaInRelativeLayout != null) {
            mAlphaAnimationStarted = true;
            mDialogBlurAlphaInRelativeLayout.startAnimation(mAlphaOutAnimation);
        }
    }
}
