package com.valrelor.android.libs.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parallax transformer for the subscription pager: each page stays in place while its inner views
 * slide at different speeds.
 */
public final class SubscriptionParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float v) {
        Intrinsics.checkParameterIsNotNull(view, "page");

        // Width is read on every call, so the offsets follow the page's current layout size; a
        // width of 0 gives no movement at all.
        int pageWidth = view.getWidth();

        // Lookups return null when a page's layout lacks that id, which is why every use below is
        // null-checked; a page can hold any subset of these sections.
        final View mMoreMatchesLinearLayout = view.findViewById(R.id.mMoreMatchesLinearLayout);
        final View mMoreMatchesTitleTextView = view.findViewById(R.id.mMoreMatchesTitleTextView);
        final View mMoreMatchesSubTitleTextView = view.findViewById(R.id.mMoreMatchesSubTitleTextView);
        final View mMoreMatchesBackgroundSimpleDraweeView = view.findViewById(R.id.mMoreMatchesBackgroundSimpleDraweeView);
        final View mMoreMatchesBannerSimpleDraweeView = view.findViewById(R.id.mMoreMatchesBannerSimpleDraweeView);
        final View mMoreMatchesDescriptionTextView = view.findViewById(R.id.mMoreMatchesDescriptionTextView);

        final View mPremiumMatchesLinearLayout = view.findViewById(R.id.mPremiumMatchesLinearLayout);
        final View mPremiumMatchesTitleTextView = view.findViewById(R.id.mPremiumMatchesTitleTextView);
        final View mPremiumMatchesSubTitleTextView = view.findViewById(R.id.mPremiumMatchesSubTitleTextView);
        final View mPremiumMatchesBackgroundSimpleDraweeView = view.findViewById(R.id.mPremiumMatchesBackgroundSimpleDraweeView);
        final View mPremiumMatchesBannerSimpleDraweeView = view.findViewById(R.id.mPremiumMatchesBannerSimpleDraweeView);
        final View mPremiumMatchesDescriptionTextView = view.findViewById(R.id.mPremiumMatchesDescriptionTextView);

        final View mUnbluredLinearLayout = view.findViewById(R.id.mUnbluredLinearLayout);
        final View mUnbluredTitleTextView = view.findViewById(R.id.mUnbluredTitleTextView);
        final View mUnbluredSubTitleTextView = view.findViewById(R.id.mUnbluredSubTitleTextView);
        final View mUnbluredBackgroundSimpleDraweeView = view.findViewById(R.id.mUnbluredBackgroundSimpleDraweeView);
        final View mUnbluredBannerSimpleDraweeView = view.findViewById(R.id.mUnbluredBannerSimpleDraweeView);
        final View mUnbluredDescriptionTextView = view.findViewById(R.id.mUnbluredDescriptionTextView);

        final View mPassedOrLikedLinearLayout = view.findViewById(R.id.mPassedOrLikedLinearLayout);
        final View mPassedOrLikedTitleTextView = view.findViewById(R.id.mPassedOrLikedTitleTextView);
        final View mPassedOrLikedSubTitleTextView = view.findViewById(R.id.mPassedOrLikedSubTitleTextView);
        final View mPassedLikedBackgroundSimpleDraweeView = view.findViewById(R.id.mPassedLikedBackgroundSimpleDraweeView);
        final View mPassedLikedBannerSimpleDraweeView = view.findViewById(R.id.mPassedLikedBannerSimpleDraweeView);
        final View mPassedOrLikedDescriptionTextView = view.findViewById(R.id.mPassedOrLikedDescriptionTextView);

        final View mMaxDistanceLinearLayout = view.findViewById(R.id.mMaxDistanceLinearLayout);
        final View mMaxDistanceTitleTextView = view.findViewById(R.id.mMaxDistanceTitleTextView);
        final View mMaxDistanceSubTitleTextView = view.findViewById(R.id.mMaxDistanceSubTitleTextView);
        final View mMaxDistanceBackgroundSimpleDraweeView = view.findViewById(R.id.mMaxDistanceBackgroundSimpleDraweeView);
        final View mMaxDistanceBannerSimpleDraweeView = view.findViewById(R.id.mMaxDistanceBannerSimpleDraweeView);
        final View mMaxDistanceDescriptionTextView = view.findViewById(R.id.mMaxDistanceDescriptionTextView);

        final View mWhoRateMeLinearLayout = view.findViewById(R.id.mWhoRateMeLinearLayout);
        final View mWhoRateMeTitleTextView = view.findViewById(R.id.mWhoRateMeTitleTextView);
        final View mWhoRateMeSubTitleTextView = view.findViewById(R.id.mWhoRateMeSubTitleTextView);
        final View mWhoRateMeBackgroundSimpleDraweeView = view.findViewById(R.id.mWhoRateMeBackgroundSimpleDraweeView);
        final View mWhoRateMeBannerSimpleDraweeView = view.findViewById(R.id.mWhoRateMeBannerSimpleDraweeView);
        final View mWhoRateMeDescriptionTextView = view.findViewById(R.id.mWhoRateMeDescriptionTextView);

        // Shifting by -v times the width cancels the pager's own scroll, so the page appears
        // fixed; e.g. width 1080 and v 0.5 gives -540. Pages further right (v above 1) keep the
        // normal scroll.
        if (v <= 1) {
            view.setTranslationX(pageWidth * -v);
        }

        // Pages a full width or more from centre are hidden, so stacked, counter-shifted pages
        // never show through the one in view.
        float alpha = ((v <= -1.0F) || (v >= 1.0F)) ? 0.0F : 1.0F;
        view.setAlpha(alpha);

        // Off-screen pages are already invisible, so their children are left as they are.
        if ((v <= -1.0F) || (v >= 1.0F)) {
            return;
        }
        // At rest, with v exactly 0, every offset below would be 0 and the fade would be 1, so the
        // work is skipped. Children keep whatever values the last nonzero call set.
        if (v == 0.0F) {
            return;
        }

        // The section fades as the page moves away: v -0.25 gives alpha 0.75, and v 0.9 gives 0.1.
        if (mMoreMatchesLinearLayout != null) {
            mMoreMatchesLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        // Shifting by width times v undoes the counter-shift above, so this view moves with the
        // swipe at full speed.
        if (mMoreMatchesTitleTextView != null) {
            mMoreMatchesTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mMoreMatchesSubTitleTextView != null) {
            mMoreMatchesSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mMoreMatchesBackgroundSimpleDraweeView != null) {
            mMoreMatchesBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner moves at 1/1.2 of the swipe speed, which is what creates the parallax; width
        // 1080 and v 0.5 gives 450 rather than 540. The double result is cast back to float.
        if (mMoreMatchesBannerSimpleDraweeView != null) {
            mMoreMatchesBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mMoreMatchesDescriptionTextView != null) {
            mMoreMatchesDescriptionTextView.setTranslationX(pageWidth * v);
        }

        // The same fade, full-speed shift and slower banner pattern repeats for each of the other
        // sections; keep the factors in step across sections so they all look the same.
        if (mPremiumMatchesLinearLayout != null) {
            mPremiumMatchesLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        if (mPremiumMatchesTitleTextView != null) {
            mPremiumMatchesTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mPremiumMatchesSubTitleTextView != null) {
            mPremiumMatchesSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mPremiumMatchesBackgroundSimpleDraweeView != null) {
            mPremiumMatchesBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner again uses the slower 1/1.2 speed.
        if (mPremiumMatchesBannerSimpleDraweeView != null) {
            mPremiumMatchesBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mPremiumMatchesDescriptionTextView != null) {
            mPremiumMatchesDescriptionTextView.setTranslationX(pageWidth * v);
        }

        if (mUnbluredLinearLayout != null) {
            mUnbluredLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        if (mUnbluredTitleTextView != null) {
            mUnbluredTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mUnbluredSubTitleTextView != null) {
            mUnbluredSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mUnbluredBackgroundSimpleDraweeView != null) {
            mUnbluredBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner again uses the slower 1/1.2 speed.
        if (mUnbluredBannerSimpleDraweeView != null) {
            mUnbluredBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mUnbluredDescriptionTextView != null) {
            mUnbluredDescriptionTextView.setTranslationX(pageWidth * v);
        }

        if (mPassedOrLikedLinearLayout != null) {
            mPassedOrLikedLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        if (mPassedOrLikedTitleTextView != null) {
            mPassedOrLikedTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mPassedOrLikedSubTitleTextView != null) {
            mPassedOrLikedSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mPassedLikedBackgroundSimpleDraweeView != null) {
            mPassedLikedBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner again uses the slower 1/1.2 speed.
        if (mPassedLikedBannerSimpleDraweeView != null) {
            mPassedLikedBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mPassedOrLikedDescriptionTextView != null) {
            mPassedOrLikedDescriptionTextView.setTranslationX(pageWidth * v);
        }

        if (mMaxDistanceLinearLayout != null) {
            mMaxDistanceLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        if (mMaxDistanceTitleTextView != null) {
            mMaxDistanceTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mMaxDistanceSubTitleTextView != null) {
            mMaxDistanceSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mMaxDistanceBackgroundSimpleDraweeView != null) {
            mMaxDistanceBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner again uses the slower 1/1.2 speed.
        if (mMaxDistanceBannerSimpleDraweeView != null) {
            mMaxDistanceBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mMaxDistanceDescriptionTextView != null) {
            mMaxDistanceDescriptionTextView.setTranslationX(pageWidth * v);
        }

        if (mWhoRateMeLinearLayout != null) {
            mWhoRateMeLinearLayout.setAlpha(1.0F - Math.abs(v));
        }

        if (mWhoRateMeTitleTextView != null) {
            mWhoRateMeTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mWhoRateMeSubTitleTextView != null) {
            mWhoRateMeSubTitleTextView.setTranslationX(pageWidth * v);
        }

        if (mWhoRateMeBackgroundSimpleDraweeView != null) {
            mWhoRateMeBackgroundSimpleDraweeView.setTranslationX(pageWidth * v);
        }

        // The banner again uses the slower 1/1.2 speed.
        if (mWhoRateMeBannerSimpleDraweeView != null) {
            mWhoRateMeBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * v));
        }

        if (mWhoRateMeDescriptionTextView != null) {
            mWhoRateMeDescriptionTextView.setTranslationX(pageWidth * v);
        }
    }
}
