/*
 * Displays a rating panel with a title, a subtitle, an "or" label and a bottom button, configured
 * by its owner through setters. The views are bound in onFinishInflate, so the setters only work
 * on an instance inflated from XML. Called earlier, they find null fields and throw
 * NullPointerException. Which of the label and button are visible initially comes from the layout,
 * and the setters only flip them one way each.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;

public class OnceCongratzRatingLinearLayout extends LinearLayout {

    @BindView(R.id.mMatchQualityEndRatingTitleTextView)
    TextView mMatchQualityEndRatingTitleTextView;
    @BindView(R.id.mMatchQualityEndRatingSubtitleTextView)
    TextView mMatchQualityEndRatingSubtitleTextView;
    @BindView(R.id.mOrTextView)
    TextView mOrTextView;
    @BindView(R.id.mMatchQualityEndRatingButton)
    OnceTextCenteredButton mMatchQualityEndRatingButton;

    public OnceCongratzRatingLinearLayout(Context context) {
        super(context);
    }

    public OnceCongratzRatingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceCongratzRatingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceCongratzRatingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Binding happens here, after the children exist, which is why every setter must wait until
     * inflation ends.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only the button reacts to this listener, not the whole panel.
     */
    public void setButtonOnClickListener(View.OnClickListener onClickListener) {
        mMatchQualityEndRatingButton.setOnClickListener(onClickListener);
    }

    public void setTitleText(String titleText) {
        mMatchQualityEndRatingTitleTextView.setText(titleText);
    }

    public void setSubtitleText(String subtitleText) {
        mMatchQualityEndRatingSubtitleTextView.setText(subtitleText);
    }

    /**
     * GONE removes the button from the layout, so the panel shrinks instead of leaving an empty
     * gap.
     */
    public void hideButton() {
        mMatchQualityEndRatingButton.setVisibility(GONE);
    }

    /**
     * Only ever shows the label; nothing in this class hides it again.
     */
    public void showOrText() {
        mOrTextView.setVisibility(VISIBLE);
    }

    /**
     * Makes the button visible again after hideButton and replaces its icon, background and text
     * together; both ids must name drawable resources.
     */
    public void setShowBottomButton(int iconId, int backgroundId, String buttonText) {
        mMatchQualityEndRatingButton.setVisibility(VISIBLE);
        mMatchQualityEndRatingButton.setImageResource(iconId);
        mMatchQualityEndRatingButton.setBackgroundResource(backgroundId);
        mMatchQualityEndRatingButton.setText(buttonText);
    }
}
