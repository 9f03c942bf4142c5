/*
 * A RelativeLayout that inflates a banner of two picture cards plus icon views and animates them
 * into place. Either constructor inflates the layout into this view and binds the six child views,
 * so the render methods can run right after construction. Callers load the pictures, then call
 * showEmoji and showMeCard to play the entry animations. These animate scale, translation and
 * alpha only toward end values, so the starting state comes from the layout.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;

public class ReviewBannerMatchView extends RelativeLayout {
    @BindView(R.id.mIconLoveRelativeLayout)
    protected RelativeLayout mIconLoveRelativeLayout;

    @BindView(R.id.mContainerCardMatchRelativeLayout)
    protected RelativeLayout mContainerCardMatchRelativeLayout;

    @BindView(R.id.mContainerCardMeRelativeLayout)
    protected RelativeLayout mContainerCardMeRelativeLayout;

    @BindView(R.id.mPictureSimpleDraweeView)
    protected SimpleDraweeView mPictureSimpleDraweeView;

    @BindView(R.id.mIconSimpleDraweeView)
    protected SimpleDraweeView mIconSimpleDraweeView;

    @BindView(R.id.mPictureMeSimpleDraweeView)
    protected SimpleDraweeView mPictureMeSimpleDraweeView;

    // region Life Cycle

    public ReviewBannerMatchView(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Used when the view is inflated from XML; both constructors share initViews.
     */
    public ReviewBannerMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    // endregion

    // region Inflate

    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.widget_review_banner_match_view, this);
        // Binds the fields marked @BindView; every render method relies on this having run.
        ButterKnife.bind(this, view);
    }

    // endregion

    // region Render

    public void loadMatchPicture(String pictureURL) {
        // Streams the URL into the match picture view through FrescoUtils.
        FrescoUtils.stream(pictureURL, mPictureSimpleDraweeView);
    }

    public void loadEmoji(Integer pictureResource) {
        FrescoUtils.loadResource(pictureResource, mIconSimpleDraweeView);
    }

    public void showEmoji() {
        // Waits 700 ms, then scales the icon to full size over 500 ms with an overshoot, ending at
        // about 1200 ms. The view becomes visible only when the animation starts, not when it is
        // scheduled.
        ViewCompat.animate(mIconSimpleDraweeView)
                .setStartDelay(700L)
                .setDuration(500L)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    public void showMeCard(String pictureURL) {
        FrescoUtils.stream(pictureURL, mPictureMeSimpleDraweeView);

        // Timeline from this call: the match card slides 100 px right over 0–300 ms. The me card
        // starts at 100 ms, slides 100 px left and fades in, ending at 400 ms. The icon layout
        // starts at 500 ms and overshoots to full size by 1000 ms. translationX is an absolute
        // offset, so repeating the call leaves the cards in the same place.
        ViewCompat.animate(mContainerCardMatchRelativeLayout)
                .setDuration(300L)
                .translationX(100.0f)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        // Visibility is set in onAnimationStart, after the 100 ms delay, so if the layout hides
        // this card it stays hidden during that delay.
        ViewCompat.animate(mContainerCardMeRelativeLayout)
                .setStartDelay(100L)
                .setDuration(300L)
                .translationX(-100.0f)
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();

        ViewCompat.animate(mIconLoveRelativeLayout)
                .setStartDelay(500L)
                .setDuration(500L)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    // endregion
}
