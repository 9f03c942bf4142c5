/*
 * Connects the activity's annotated fields to its layout and resources, and later removes the view
 * links. The constructor looks up each view by id under the given root, installs a click handler
 * on the close icon that calls onClickClose, and fills every string field from that root's
 * context. unbind nulls the view fields and removes the click handler, and it works only once.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class ReviewManFlowActivity_ViewBinding implements Unbinder {

    /**
     * Non-null exactly while bound; unbind uses it as its bound flag.
     */
    private ReviewManFlowActivity target;
    private View closeIconView;

    /**
     * Uses the activity window's decor view as the lookup root, so the content view must already
     * be set, which onCreate does by calling setContentView first.
     */
    public ReviewManFlowActivity_ViewBinding(ReviewManFlowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReviewManFlowActivity_ViewBinding(ReviewManFlowActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if an id is absent or the view is not of
        // the given type; the quoted text names the field in that error.
        target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubtitleTextView, "field 'mSubtitleTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
        target.mReviewBannerMatchView = Utils.findRequiredViewAsType(source, R.id.mReviewBannerMatchView, "field 'mReviewBannerMatchView'", ReviewBannerMatchView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.mMessageTextView, "field 'mMessageTextView'", TextView.class);
        target.mReviewYesNoView = Utils.findRequiredViewAsType(source, R.id.mReviewYesNoView, "field 'mReviewYesNoView'", ReviewYesNoView.class);
        target.mReviewLookLikePhotoSelectView = Utils.findRequiredViewAsType(source, R.id.mReviewLookLikePhotoSelectView, "field 'mReviewLookLikePhotoSelectView'", ReviewLookLikePhotoSelectView.class);
        View view;
        // The looked-up view is kept in closeIconView so unbind can detach the listener
        // afterwards.
        view = Utils.findRequiredView(source, R.id.mIconCloseImageView, "method 'onClickClose'");
        closeIconView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap does not call onClickClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClose();
            }
        });
        // Strings are read from the root view's context at bind time, so they reflect that
        // context's configuration, such as its locale, at the moment of binding.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDidYouGoOnDateSubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_did_you_date_subtitle);
        target.mDidYouGoOnDateTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_did_you_date_title);
        target.mPlanDateSubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_subtitle);
        target.mPlanDateTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_title);
        target.mGoodLuckTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_good_luck_title);
        target.mGoodLuckMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_text);
        target.mDateSorrySubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_subtitle);
        target.mDateSorryTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_title);
        target.mDateSorryMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_text);
        target.mLooksLikePhotoSubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_subtitle);
        target.mLooksLikeWomanPhotoSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_subtitle);
        target.mLooksLikePhotoTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_title);
        target.mLooksLikeWomanPhotoTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_title);
        target.mWorsePictureTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_worse_title);
        target.mWorsePictureMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_worse_text);
        target.mBetterPictureTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_title);
        target.mBetterPictureSubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_subtitle);
        target.mBetterPictureMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_text);
        target.mTheSamePictureMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_the_same_text);
        target.mTheSamePictureTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_picture_the_same_title);
    }

    @Override
    public void unbind() {
        ReviewManFlowActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding counts as unbound before the fields are nulled; the string
        // fields are left as they are.
        this.target = null;
        target.mSubtitleTextView = null;
        target.mTitleTextView = null;
        target.mReviewBannerMatchView = null;
        target.mMessageTextView = null;
        target.mReviewYesNoView = null;
        target.mReviewLookLikePhotoSelectView = null;

        // Removing the listener drops the anonymous listener's reference to target, which it
        // captured in the constructor.
        closeIconView.setOnClickListener(null);
        closeIconView = null;
    }
}
