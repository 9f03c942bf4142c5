/*
 * Draws a blurred snapshot of the host activity's window behind a dialog and fades it in and out.
 * When the view is created, the source view is captured to a bitmap, scaled down by screen density
 * and blurred. The clear and blurred images are paired in a TransitionDrawable, shown by an image
 * view added to the container, with an optional colored overlay view drawn above it. onStart plays
 * the transition forward. onCancel plays it backward, then after the same duration removes the
 * added views, recycles the bitmaps and dismisses. Most setters are read only in onViewCreated, so
 * they must be called before it.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.UiUtils;

public class BlurDialogFragment extends MotherDialogFragment {

    /**
     * Default length in milliseconds of the fade in, the fade out and the delay before dismissal
     * on cancel.
     */
    private static final int TRANSITION_DURATION = 250;

    /**
     * Unblurred snapshot of the source view, or a transparent color when capture fails; it is the
     * first layer of the background transition.
     */
    private Drawable mClearBackground;
    /**
     * Wraps the blurred bitmap; recycleBackground recycles that bitmap and clears this field.
     */
    private BitmapDrawable mBlurredBackground;
    private Drawable mCustomTargetDrawable;
    private ImageView mBackgroundImageView;
    private View mBackgroundOverlay;


    private long mAnimationDuration = TRANSITION_DURATION;
    /**
     * Both are created on the first setBackgroundViewSource call and reused afterwards; the
     * overlay one stays null when the overlay is disabled.
     */
    private TransitionDrawable mEnterTransitionDrawable, mEnterTransitionOverlayDrawable;
    /**
     * Two-slot layer arrays: index 0 is the starting layer and index 1 the layer the transition
     * fades to.
     */
    private Drawable[] mEnterTransitionDrawables = new Drawable[2], mEnterTransitionOverlayDrawables = new Drawable[2];

    /**
     * Set by onCancel so that onDestroy leaves view removal and recycling to the delayed runnable,
     * and so that no new snapshot is taken while leaving.
     */
    private boolean mCancelInProgress = false;
    /**
     * Holds a color resource id, not a color value; it is resolved through getResources when the
     * overlay drawable is built.
     */
    private int mTransparencyColorOverBlur = R.color.translucent_white;
    private boolean mBlurEnabled = true;
    private boolean mDarkOverlayEnabled = true;
    /**
     * When true, the image and overlay are inserted at index 0 so they sit behind the container's
     * existing children; otherwise they are appended on top.
     */
    private boolean mAddBackgroundToStartOfContainer = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OnceThemeDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates no layout of its own: with no container it runs onViewCreated directly with a
        // null view, and it returns the container itself as the view.
        if (container == null) {
            onViewCreated(container, savedInstanceState);
        }
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity there is no window to capture or add views to, so setup stops here.
        if (getActivity() == null) {
            return;
        }

        // Create a transparent background for the dialog view. This will ensure smooth transaction with
        // the blurred background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Create the view that will show the blurred background.
        mBackgroundImageView = new ImageView(getContext());
        mBackgroundImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the density-reduced bitmap back up to fill the container while
        // keeping its aspect ratio.
        mBackgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Create the optional dark overlay that will be painted over the blurred image to optionally make it darker
        if (mDarkOverlayEnabled) {
            mBackgroundOverlay = new ImageView(getContext());
            mBackgroundOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }


        // Builds the transition drawables before the views are attached; the overlay argument is
        // null when the dark overlay is disabled.
        setBackgroundViewSource(getBackgroundViewToBlur(), mBackgroundOverlay, getContext());
        // Inserting the overlay at 0 and then the image at 0 leaves the image at index 0 and the
        // overlay at index 1, so in both branches the overlay is drawn above the image.
        if (mAddBackgroundToStartOfContainer) {
            if (mBackgroundOverlay != null) {
                getBackgroundViewToPutBlurredBackground().addView(mBackgroundOverlay, 0);
            }
            getBackgroundViewToPutBlurredBackground().addView(mBackgroundImageView, 0);
        } else {
            getBackgroundViewToPutBlurredBackground().addView(mBackgroundImageView);
            if (mBackgroundOverlay != null) {
                getBackgroundViewToPutBlurredBackground().addView(mBackgroundOverlay);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        startEnterAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // If the leave animation is used, the recycling will be done in the cancel() callback.
        if (!mCancelInProgress) {
            if (mBackgroundImageView != null && mBackgroundImageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mBackgroundImageView.getParent()).removeView(mBackgroundImageView);
            }
            if (mBackgroundOverlay != null && mBackgroundOverlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) mBackgroundOverlay.getParent()).removeView(mBackgroundOverlay);
            }
            recycleBackground();
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Tells onDestroy that the delayed runnable below owns view removal and recycling.
        mCancelInProgress = true;

        // Prepare leave animation
        startLeaveAnimation();
        // Delay the hiding of the dialog until the leaving animation of the dialog has finished
        final ViewGroup backgroundViewToPutBlurredBackground = getBackgroundViewToPutBlurredBackground();
        // The delay equals mAnimationDuration, so cleanup starts once the reverse fade has run its
        // length.
        mBackgroundImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                backgroundViewToPutBlurredBackground.removeView(mBackgroundImageView);
                if (mBackgroundOverlay != null)
                    backgroundViewToPutBlurredBackground.removeView(mBackgroundOverlay);
                recycleBackground();
                // Dismissal runs after the views are removed and the bitmaps recycled; any
                // exception it throws is ignored.
                try {
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        }, mAnimationDuration);
    }

    /**
     * getDialog().cancel() leads to onCancel, so the reverse fade and delayed dismissal run;
     * subclasses override this method to play their own animation first.
     */
    public void cancel() {
        // Alias of onCancel but forcing animation delaying.
        getDialog().cancel();
    }

    /**
     * Get the Background view to use as source of blur effect.
     */
    protected ViewGroup getBackgroundViewToBlur() {
        return (ViewGroup) getActivity().getWindow().getDecorView();
    }

    /**
     * Get the view the blurred background is added to.
     */
    protected ViewGroup getBackgroundViewToPutBlurredBackground() {
        return (ViewGroup) getActivity().getWindow().getDecorView();
    }

    /**
     * Set the blurred background drawable to start or end of container.
     */
    protected void setAddBackgroundStartOfContainer(boolean addBackgroundToStartOfContainer) {
        mAddBackgroundToStartOfContainer = addBackgroundToStartOfContainer;
    }


    /**
     * Set the color to put over the blurred background
     */
    public void setTransparencyColorOverBlur(int colorBlurOverBackground) {
        this.mTransparencyColorOverBlur = colorBlurOverBackground;
    }

    /**
     * Set the duration of enter and leave animations in milliseconds
     */
    public void setAnimationDuration(long duration) {
        // Also used as the delay before dismissal in onCancel, and cast to int when passed to the
        // transitions.
        this.mAnimationDuration = duration;
    }

    /**
     * Create a dark overlay over blurred background so it be can darken. By default is true.
     */
    public void setDarkOverlayEnabled(boolean darkOverlayEnabled) {
        this.mDarkOverlayEnabled = darkOverlayEnabled;
    }


    /**
     * Both drawables are null until setBackgroundViewSource has run, and in that case nothing
     * animates.
     */
    protected void startEnterAnimation() {
        if (mEnterTransitionDrawable != null) {
            mEnterTransitionDrawable.startTransition((int) mAnimationDuration);
        }
        if (mEnterTransitionOverlayDrawable != null) {
            mEnterTransitionOverlayDrawable.startTransition((int) mAnimationDuration);
        }
    }

    /**
     * reverseTransition fades back toward layer 0, which is the clear snapshot and the transparent
     * overlay.
     */
    protected void startLeaveAnimation() {
        if (mEnterTransitionDrawable != null) {
            mEnterTransitionDrawable.reverseTransition((int) mAnimationDuration);
        }
        if (mEnterTransitionOverlayDrawable != null) {
            mEnterTransitionOverlayDrawable.reverseTransition((int) mAnimationDuration);
        }

    }

    /**
     * Set if extending class need Blurred background or clarified background.
     */
    protected void setBlurEnabled(boolean mBlurEnabled) {
        this.mBlurEnabled = mBlurEnabled;
    }

    /**
     * Set custom target drawable instead of blurred background.
     */
    public void setCustomTargetDrawable(Drawable mCustomTargetDrawable) {
        this.mCustomTargetDrawable = mCustomTargetDrawable;
    }

    /**
     * Recycles any earlier bitmaps, snapshots the source view and fills both layer arrays.
     */
    private void setBackgroundViewSource(View backgroundViewToBlur, View overlayView, Context context) {

        // Recycle existing blurred background.
        recycleBackground();
        // No new snapshot is taken while leaving; an OutOfMemoryError during capture is logged,
        // and the code falls through to the transparent fallback.
        if (!mCancelInProgress) {
            try {

                mClearBackground = new BitmapDrawable(UiUtils.loadBitmapFromView(backgroundViewToBlur));
            } catch (OutOfMemoryError e) {
                OLog.e(e);
            }
        }
        // When capture failed or gave no bitmap, a plain transparent layer is used instead, which
        // also skips the blur step below.
        if (mClearBackground == null || ((BitmapDrawable) mClearBackground).getBitmap() == null) {

            mClearBackground = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        }

        Bitmap blurredBitmap = null;
        if (mClearBackground instanceof BitmapDrawable) {
            // The density is rounded and kept at least 1. A density of 2.75 rounds to 3, so a
            // 1080x1920 snapshot is scaled to 360x640 before blurring; a density of 0.75 rounds to
            // 1 and keeps the size.
            int density = Math.max(Math.round(UiUtils.getDensity(context)), 1);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) mClearBackground).getBitmap(), ((BitmapDrawable) mClearBackground).getBitmap().getWidth() / density, ((BitmapDrawable) mClearBackground).getBitmap().getHeight() / density, true);
            // The blur, with radius 25, is computed only when no custom target drawable replaces
            // it.
            if (mCustomTargetDrawable == null) {
                blurredBitmap = UiUtils.blurBitmap(scaledBitmap, context, 25);
            }

            // The scaled bitmap is recycled once blurring is done.
            if (!scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
        }


        // Blur layers are used only when blur is enabled and there is something to fade to.
        // Otherwise the background fades from transparent to the translucent_white resource,
        // whatever mTransparencyColorOverBlur is set to.
        if (mBlurEnabled && (blurredBitmap != null || mCustomTargetDrawable != null)) {
            // Init Blurred drawables

            mEnterTransitionDrawables[0] = mClearBackground;
            if (mCustomTargetDrawable != null) {
                mEnterTransitionDrawables[1] = mCustomTargetDrawable;
            } else {
                mBlurredBackground = new BitmapDrawable(blurredBitmap);
                mEnterTransitionDrawables[1] = mBlurredBackground;
            }
        } else {
            // Init Clear drawables
            mEnterTransitionDrawables[0] = new ColorDrawable(getResources().getColor(android.R.color.transparent));
            mEnterTransitionDrawables[1] = new ColorDrawable(getResources().getColor(R.color.translucent_white));
        }

        // Created only when null, so a repeated call keeps the first TransitionDrawable.
        if (mEnterTransitionDrawable == null) {
            mEnterTransitionDrawable = new TransitionDrawable(mEnterTransitionDrawables);
        }
        setBackground(mEnterTransitionDrawable);

        // Do the same for overlay
        if (overlayView != null) {
            mEnterTransitionOverlayDrawables[0] = new ColorDrawable(getResources().getColor(android.R.color.transparent));
            // The overlay fades from transparent to the configured color resource.
            mEnterTransitionOverlayDrawables[1] = new ColorDrawable(getResources().getColor(mTransparencyColorOverBlur));

            if (mEnterTransitionOverlayDrawable == null) {
                mEnterTransitionOverlayDrawable = new TransitionDrawable(mEnterTransitionOverlayDrawables);
            }

            overlayView.setBackground(mEnterTransitionOverlayDrawable);
        }

    }

    private void setBackground(TransitionDrawable transitionDrawable) {
        mBackgroundImageView.setImageDrawable(transitionDrawable);
    }


    /**
     * Recycles the blurred bitmap
     */
    @SuppressWarnings("deprecation")
    private void recycleBackground() {
        // Each bitmap is recycled only when it is present and not yet recycled, and only then is
        // its field cleared.
        if (mBlurredBackground != null && mBlurredBackground.getBitmap() != null && !mBlurredBackground.getBitmap().isRecycled()) {
            mBlurredBackground.getBitmap().recycle();
            mBlurredBackground = null;
        }

        // A ColorDrawable fallback fails the instanceof test, so it is left in mClearBackground.
        if (mClearBackground != null && (mClearBackground instanceof BitmapDrawable) && ((BitmapDrawable) mClearBackground).getBitmap() != null && !((BitmapDrawable) mClearBackground).getBitmap().isRecycled()) {
            ((BitmapDrawable) mClearBackground).getBitmap().recycle();
            mClearBackground = null;
        }
    }


}
