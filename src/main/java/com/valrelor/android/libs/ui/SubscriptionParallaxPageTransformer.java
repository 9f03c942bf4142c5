/*
 * Gives ViewPager pages a parallax swipe by pinning each page in place, fading it, then sliding
 * its child views back out at full or reduced speed. The pager calls transformPage for each
 * visible page on each scroll frame, with position measured in page widths: 0 is centred, -1 is
 * one page left and +1 one page right. Every call looks up six groups of six views (section
 * layout, title, subtitle, background, banner, description) and changes only those found in the
 * page, so one transformer serves a page whichever group its layout holds. No state is kept
 * between calls; every value comes from the page's width and position alone.
 */
package com.valrelor.android.libs.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so each call's effect depends only on the page and position passed in.
 */
public final class SubscriptionParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        // A null page throws here, reported under the name page, before any lookup runs.
        Intrinsics.checkParameterIsNotNull(view, "page");

        // Read on every call; before layout it is 0, so every translation below comes out 0 and
        // only the alpha settings show.
        int pageWidth = view.getWidth();

        // findViewById gives null when the page's layout lacks an id, and the null checks below
        // skip those views; nothing is cached, so the 36 lookups repeat on every frame.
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
        // The background and banner ids in this group are spelled PassedLiked, without Or, unlike
        // the other four, so a layout has to use exactly these names.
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

        // Shifting by -position times the width cancels the pager's own scroll, so the page
        // appears fixed; e.g. width 1080 and position 0.5 gives -540. Pages further right
        // (position above 1) keep the normal scroll.
        if (position <= 1) {
            view.setTranslationX(pageWidth * -position);
        }

        // Pages exactly one width or more away are hidden, and every page inside that range is
        // drawn fully opaque; e.g. position -1 gives 0 and position -0.99 gives 1. Fading inside
        // the page is left to the section layouts below.
        float alpha = ((position <= -1.0F) || (position >= 1.0F)) ? 0.0F : 1.0F;
        view.setAlpha(alpha);

        // Pages at or past one width stop here, so their children keep whatever offsets and fade
        // an earlier on-screen call gave them.
        if ((position <= -1.0F) || (position >= 1.0F)) {
            return;
        }
        // At rest, with position exactly 0, every offset below would be 0 and the fade would be 1,
        // so the work is skipped. Children keep whatever values the last nonzero call set.
        if (position == 0.0F) {
            return;
        }

        // The section fades as the page moves away: position -0.25 gives alpha 0.75, and position
        // 0.9 gives 0.1.
        if (mMoreMatchesLinearLayout != null) {
            mMoreMatchesLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        // Shifting by width times position undoes the counter-shift above, so this view moves with
        // the swipe at full speed.
        if (mMoreMatchesTitleTextView != null) {
            mMoreMatchesTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mMoreMatchesSubTitleTextView != null) {
            mMoreMatchesSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mMoreMatchesBackgroundSimpleDraweeView != null) {
            // The background moves at full swipe speed like the texts, so only the banner lags
            // behind what surrounds it.
            mMoreMatchesBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        // The banner moves at 1/1.2 of the swipe speed, which is what creates the parallax; width
        // 1080 and position 0.5 gives 450 rather than 540. The double result is cast back to float.
        if (mMoreMatchesBannerSimpleDraweeView != null) {
            mMoreMatchesBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mMoreMatchesDescriptionTextView != null) {
            // The description follows the same full-speed rule as the title and subtitle.
            mMoreMatchesDescriptionTextView.setTranslationX(pageWidth * position);
        }

        // The premium group repeats the pattern: section alpha of 1 - |position|, texts and
        // background at full speed, banner at 1/1.2 speed.
        if (mPremiumMatchesLinearLayout != null) {
            mPremiumMatchesLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        if (mPremiumMatchesTitleTextView != null) {
            mPremiumMatchesTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mPremiumMatchesSubTitleTextView != null) {
            mPremiumMatchesSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mPremiumMatchesBackgroundSimpleDraweeView != null) {
            mPremiumMatchesBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        if (mPremiumMatchesBannerSimpleDraweeView != null) {
            // pageWidth / 1.2 is worked out in double before the multiply by position; e.g. width
            // 720 and position -0.25 gives 600 times -0.25, so -150.
            mPremiumMatchesBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mPremiumMatchesDescriptionTextView != null) {
            mPremiumMatchesDescriptionTextView.setTranslationX(pageWidth * position);
        }

        // Same six-view treatment for the unblurred group; any of its views missing from the page
        // are skipped.
        if (mUnbluredLinearLayout != null) {
            mUnbluredLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        if (mUnbluredTitleTextView != null) {
            mUnbluredTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mUnbluredSubTitleTextView != null) {
            mUnbluredSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mUnbluredBackgroundSimpleDraweeView != null) {
            mUnbluredBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        if (mUnbluredBannerSimpleDraweeView != null) {
            mUnbluredBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mUnbluredDescriptionTextView != null) {
            mUnbluredDescriptionTextView.setTranslationX(pageWidth * position);
        }

        // Same treatment again for the passed-or-liked group, using the ids fetched above.
        if (mPassedOrLikedLinearLayout != null) {
            mPassedOrLikedLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        if (mPassedOrLikedTitleTextView != null) {
            mPassedOrLikedTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mPassedOrLikedSubTitleTextView != null) {
            mPassedOrLikedSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mPassedLikedBackgroundSimpleDraweeView != null) {
            mPassedLikedBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        if (mPassedLikedBannerSimpleDraweeView != null) {
            mPassedLikedBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mPassedOrLikedDescriptionTextView != null) {
            mPassedOrLikedDescriptionTextView.setTranslationX(pageWidth * position);
        }

        // The max-distance group follows the same alpha and translation rules.
        if (mMaxDistanceLinearLayout != null) {
            mMaxDistanceLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        if (mMaxDistanceTitleTextView != null) {
            mMaxDistanceTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mMaxDistanceSubTitleTextView != null) {
            mMaxDistanceSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mMaxDistanceBackgroundSimpleDraweeView != null) {
            mMaxDistanceBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        if (mMaxDistanceBannerSimpleDraweeView != null) {
            mMaxDistanceBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mMaxDistanceDescriptionTextView != null) {
            mMaxDistanceDescriptionTextView.setTranslationX(pageWidth * position);
        }

        // The who-rated-me group is the last one handled; after it the method returns with nothing
        // else to reset.
        if (mWhoRateMeLinearLayout != null) {
            mWhoRateMeLinearLayout.setAlpha(1.0F - Math.abs(position));
        }

        if (mWhoRateMeTitleTextView != null) {
            mWhoRateMeTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mWhoRateMeSubTitleTextView != null) {
            mWhoRateMeSubTitleTextView.setTranslationX(pageWidth * position);
        }

        if (mWhoRateMeBackgroundSimpleDraweeView != null) {
            mWhoRateMeBackgroundSimpleDraweeView.setTranslationX(pageWidth * position);
        }

        if (mWhoRateMeBannerSimpleDraweeView != null) {
            // 1/1.2 is about 0.833, so with width 1080 and position 0.9 the banner sits at 810
            // while the texts sit at 972.
            mWhoRateMeBannerSimpleDraweeView.setTranslationX((float) (pageWidth / 1.2 * position));
        }

        if (mWhoRateMeDescriptionTextView != null) {
            mWhoRateMeDescriptionTextView.setTranslationX(pageWidth * position);
        }
    }
}
