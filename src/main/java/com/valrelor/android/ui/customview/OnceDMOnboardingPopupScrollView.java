/*
 * Displays an onboarding popup with a picture, a title and two subtitles, scrollable when the
 * content is taller than the space given. Each text has a String setter that stores the text and
 * shows it, plus an int overload that resolves a string resource and delegates. The views are
 * bound in onFinishInflate, after which the stored texts are applied to them. Setters touch the
 * views directly, so they need a bound instance.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.misc.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class OnceDMOnboardingPopupScrollView extends ScrollView {

    @BindView(R.id.mDMOnboardingPictureImageView)
    ImageView mDMOnboardingPictureImageView;
    @BindView(R.id.mDMOnboardingTitleTextView)
    TextView mDMOnboardingTitleTextView;
    @BindView(R.id.mDMOnboardingSubtitle1TextView)
    TextView mDMOnboardingSubtitle1TextView;
    @BindView(R.id.mDMOnboardingSubtitle2TextView)
    TextView mDMOnboardingSubtitle2TextView;

    /**
     * Hold the last text applied to each view; onFinishInflate re-applies them once the views are
     * bound.
     */
    private String titleText;
    private String subtitle1Text;
    private String subtitle2Text;

    public OnceDMOnboardingPopupScrollView(final Context context) {
        super(context);
    }

    public OnceDMOnboardingPopupScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceDMOnboardingPopupScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceDMOnboardingPopupScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The stored texts are pushed to the views only after binding, because the setters write to
     * the view fields.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setTitle(titleText);
        setSubtitle1(subtitle1Text);
        setSubtitle2(subtitle2Text);
    }

    /**
     * Loads the drawable resource through Picasso with corners rounded by radius_default. The
     * image appears once Picasso delivers it, not during this call.
     */
    public void setPicture(@DrawableRes int pictureResId) {
        Picasso.with(getContext()).load(pictureResId)
                .transform(new RoundedTransformation(getResources().getDimensionPixelSize(R.dimen.radius_default), 0))
                .into(mDMOnboardingPictureImageView);
    }

    /**
     * Resolves the resource through the context and delegates, so the stored field holds the text
     * itself, not its id.
     */
    public void setTitle(@StringRes int titleTextResId) {
        setTitle(getContext().getString(titleTextResId));
    }

    public void setTitle(String titleText) {
        this.titleText = titleText;
        mDMOnboardingTitleTextView.setText(titleText);
    }

    /**
     * Same resolve-then-delegate path as setTitle(int), for the first subtitle.
     */
    public void setSubtitle1(@StringRes int subtitle1TextResId) {
        setSubtitle1(getContext().getString(subtitle1TextResId));
    }

    public void setSubtitle1(String subtitle1Text) {
        this.subtitle1Text = subtitle1Text;
        mDMOnboardingSubtitle1TextView.setText(subtitle1Text);
    }

    /**
     * Same resolve-then-delegate path as setTitle(int), for the second subtitle.
     */
    public void setSubtitle2(@StringRes int subtitle2TextResId) {
        setSubtitle2(getContext().getString(subtitle2TextResId));
    }

    /**
     * Stores the text and writes it straight to the bound view.
     */
    public void setSubtitle2(String subtitle2Text) {
        this.subtitle2Text = subtitle2Text;
        mDMOnboardingSubtitle2TextView.setText(subtitle2Text);
    }
}
