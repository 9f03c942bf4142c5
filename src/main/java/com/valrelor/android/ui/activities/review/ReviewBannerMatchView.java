package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.core.g.r;
import androidx.core.g.v;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;

/**
 * Banner with a match card, a card for the current user and two icons; all content arrives through
 * the load and show methods.
 */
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

    public ReviewBannerMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    // endregion

    // region Inflate

    private void initViews(Context context) {
        // Inflating with this as parent attaches the layout to this view, and ButterKnife then
        // binds the six fields from it; both constructors depend on this.
        View view = View.inflate(context, R.layout.widget_review_banner_match_view, this);
        ButterKnife.bind(this, view);
    }

    // endregion

    // region Render

    public void loadMatchPicture(String pictureURL) {
        FrescoUtils.stream(pictureURL, mPictureSimpleDraweeView);
    }

    public void loadEmoji(Integer pictureResource) {
        FrescoUtils.loadResource(pictureResource, mIconSimpleDraweeView);
    }

    public void showEmoji() {
        // Visibility is set inside onAnimationStart, so the emoji keeps whatever visibility it had
        // until its animation actually begins.
        r.t(mIconSimpleDraweeView)
                .b(700L)
                .a(500L)
                .e(1.0f)
                .f(1.0f)
                .a(new OvershootInterpolator())
                .a(new v() {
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
                .d();
    }

    public void showMeCard(String pictureURL) {
        // The picture is requested before any animation is queued.
        FrescoUtils.stream(pictureURL, mPictureMeSimpleDraweeView);

        // The match and me cards receive opposite values, 100 and -100. Only the me card and the
        // love icon change visibility when their animations start.
        r.t(mContainerCardMatchRelativeLayout)
                .a(300L)
                .b(100.0f)
                .a(new DecelerateInterpolator())
                .d();

        r.t(mContainerCardMeRelativeLayout)
                .b(100L)
                .a(300L)
                .b(-100.0f)
                .a(1.0f)
                .a(new DecelerateInterpolator())
                .a(new v() {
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
                .d();

        // Same pattern as showEmoji, so the love icon keeps its prior visibility until its
        // animation starts.
        r.t(mIconLoveRelativeLayout)
                .b(500L)
                .a(500L)
                .e(1.0f)
                .f(1.0f)
                .a(new OvershootInterpolator())
                .a(new v() {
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
                .d();
    }

    // endregion
}
