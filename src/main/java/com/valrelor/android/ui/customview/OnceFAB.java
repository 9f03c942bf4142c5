/*
 * Draws a round button from a background image with an icon on top, both image views from an
 * inflated layout. Each constructor runs init, which inflates and binds the children and loads the
 * shake animation. Only when XML attributes are given does init read the size, elevation, margin,
 * background and icon, then pass each one through the public setters. Each setter stores its value
 * and applies it at once, so code can change them later.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.UiUtils;

public class OnceFAB extends RelativeLayout {

    @BindView(R.id.mFABContainer)
    RelativeLayout mFABContainer;
    @BindView(R.id.mFABSimpleDraweeView)
    SimpleDraweeView mFABSimpleDraweeView;
    @BindView(R.id.mFABIconSimpleDraweeView)
    SimpleDraweeView mFABIconSimpleDraweeView;

    /**
     * These fields hold the last value given to each setter. Without attributes they stay 0, and
     * the children keep the sizes set in the layout file.
     */
    private int mIconSize;
    private float mFABElevation;
    private int mFABSize;
    private int mBackgroundResId;
    private int mIconResId;
    private int mFABMargin;

    private Animation mShakeFABAnimation;

    public OnceFAB(Context context) {
        super(context);
        init(null);
    }

    public OnceFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OnceFAB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public OnceFAB(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflate before binding: ButterKnife finds the children inside this layout, and every
        // later step uses them.
        inflate(getContext(), R.layout.widget_once_fab, this);
        ButterKnife.bind(this);
        initAnimations();
        if (attrs != null) {
            // The indices are positions in the OnceFAB styleable. A missing dimension falls back
            // to a dimen resource, and a missing resource id falls back to 0.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OnceFAB, 0, 0);
            try {
                mFABSize = (int) a.getDimension(1, getResources().getDimension(R.dimen.circular_picture_large));
                mFABElevation = a.getDimension(2, getResources().getDimension(R.dimen.elevation_small_medium));
                mIconSize = (int) a.getDimension(4, getResources().getDimension(R.dimen.icon_small));
                mBackgroundResId = a.getResourceId(0, 0);
                mIconResId = a.getResourceId(3, 0);
                mFABMargin = (int) a.getDimension(5, getResources().getDimension(R.dimen.margin_medium));
            } finally {
                a.recycle();
            }

            //Margins
            RelativeLayout.LayoutParams paramsFABSimpleDraweeView = (LayoutParams) mFABSimpleDraweeView.getLayoutParams();
            // The background image gets the same margin on all four sides, so size 56 with margin
            // 8 takes up 72 px each way.
            paramsFABSimpleDraweeView.setMargins(mFABMargin, mFABMargin, mFABMargin, mFABMargin);
            mFABSimpleDraweeView.setLayoutParams(paramsFABSimpleDraweeView);

            //Set values
            setFABSize(mFABSize);
            setFABBackground(mBackgroundResId);
            setFABElevation(mFABElevation);
            setIcon(mIconResId);
            setIconSize(mIconSize);
        }
    }

    /**
     * Edits the current params in place to make a square; the new size is used at the next layout
     * pass.
     */
    public void setFABSize(int FABSize) {
        mFABSize = FABSize;
        mFABSimpleDraweeView.getLayoutParams().height = mFABSize;
        mFABSimpleDraweeView.getLayoutParams().width = mFABSize;
    }

    public void setFABBackground(int backgroundResId) {
        mBackgroundResId = backgroundResId;
        mFABSimpleDraweeView.setImageResource(mBackgroundResId);
    }

    public void setFABElevation(float FABElevation) {
        mFABElevation = FABElevation;

        // Below API 21 the value is only stored. The icon gets the same amount as translationZ so
        // it rises with the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFABSimpleDraweeView.setElevation(mFABElevation);
            mFABIconSimpleDraweeView.setTranslationZ(mFABElevation);
        }
    }

    public void setIcon(int iconResId) {
        mIconResId = iconResId;
        mFABIconSimpleDraweeView.setImageResource(mIconResId);
    }

    public void setIconSize(int iconSize) {
        mIconSize = iconSize;
        mFABIconSimpleDraweeView.getLayoutParams().height = mIconSize;
        mFABIconSimpleDraweeView.getLayoutParams().width = mIconSize;
    }

    private void initAnimations() {
        mShakeFABAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_small_bounce);
        // The integer resource sets the duration. fillAfter false puts the button back at rest
        // when the shake ends.
        mShakeFABAnimation.setDuration(getResources().getInteger(R.integer.anim_match_action_fab_shake));
        mShakeFABAnimation.setFillAfter(false);
    }

    public void shakeFAB() {
        // Shakes this whole layout, with no listener.
        UiUtils.animateView(this, mShakeFABAnimation, null);
    }
}
