/*
 * A CardView that shows a status card with an optional title, a drawable image, a scrollable
 * subtitle, reason text and one action button. ButterKnife resolves its child views in
 * onFinishInflate. Setters that touch views without a null check (hideTitle, hideSubTitle,
 * setSubtitleText, setImage) need inflation to have finished first. Each setter stores its value
 * in a field and then updates the matching view, and button clicks go to the single listener set
 * through setIncentiveCardViewListener. Null or empty text hides the reason, null hides the
 * subtitle, and a zero image resource hides the image.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * ===============================================================================================
 * UserStatusCardView
 * ===============================================================================================
 * <p>
 * View displaying Status details card : Title, Image, Subtitle, Reason
 */
public class UserStatusCardView extends CardView {

    /**
     * All three constructors only delegate to CardView; no child view is bound until
     * onFinishInflate runs.
     */
    public UserStatusCardView(Context context) {
        super(context);
    }

    public UserStatusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserStatusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //region ==================== Variables ====================

    private int mImageResource;
    /**
     * Last values passed to the setters; mTitleTextColor holds a resolved color int for
     * TextView.setTextColor, not a resource id.
     */
    private String mTitleText;
    private int mTitleTextColor;
    private String mSubtitleText;
    private String mReasonText;
    private String mButtonText;
    /**
     * Only one listener is held. While it is null, a button click does nothing, and the delayed
     * re-enable below is not scheduled either.
     */
    private UserStatusCardViewListener mUserStatusCardViewListener;

    //region ---------- Views ----------

    @BindView(R.id.mUserStatusDialogTitleTextView)
    TextView mUserStatusDialogTitleTextView;
    @BindView(R.id.mImageUserStatusImageView)
    SimpleDraweeView mImageUserStatusImageView;
    @BindView(R.id.mUserStatusDialogSubTitleTextView)
    TextView mUserStatusDialogSubTitleTextView;
    @BindView(R.id.mUserStatusDialogReasonTextView)
    TextView mUserStatusDialogReasonTextView;
    @BindView(R.id.mUserStatusDialogButton)
    OnceLoaderButton mUserStatusDialogButton;
    //endregion

    //endregion

    //region ==================== Life cycle ====================

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the two statements below, which dereference the bound fields.
        // Every id is required, so a layout missing any of the five views makes this call throw.
        ButterKnife.bind(this);
        mUserStatusDialogButton.setOnClickListener(view -> {
            if (mUserStatusCardViewListener != null) {
                mUserStatusCardViewListener.onButtonClicked();
                // Make the button clickable again shortly after the click
                mUserStatusDialogButton.postDelayed(() -> {
                    // The runnable fires 200 ms later, so it checks the field again in case it was
                    // cleared by unbind during the delay.
                    if (mUserStatusDialogButton != null) {
                        mUserStatusDialogButton.setClickable(true);
                    }
                }, 200);
            }
        });
        // ScrollingMovementMethod lets the subtitle scroll inside its own bounds when its text is
        // taller than the view.
        mUserStatusDialogSubTitleTextView.setMovementMethod(new ScrollingMovementMethod());
    }

    //endregion

    //region ==================== Setters ====================

    private void fillImage() {
        // Zero means no image: setImage(0) first makes the view VISIBLE, and then this branch
        // hides it again with GONE.
        if (mImageResource != 0) {
            mImageUserStatusImageView.setVisibility(VISIBLE);
            FrescoUtils.loadResource(mImageResource, mImageUserStatusImageView);
        } else {
            mImageUserStatusImageView.setVisibility(GONE);
        }
    }

    private void fillButton() {
        // Null or empty text leaves the button's current label untouched, so the label from the
        // layout stays; before binding, nothing happens.
        if (mUserStatusDialogButton != null && !TextUtils.isEmpty(mButtonText)) {
            mUserStatusDialogButton.setText(mButtonText);
        }
    }

    public void hideTitle() {
        mUserStatusDialogTitleTextView.setVisibility(GONE);
    }

    /**
     * Shows the title again even after hideTitle. Text and color are stored before the null check,
     * but a call made before binding changes no view.
     */
    public void setTitleText(String titleText, int textColor) {
        mTitleText = titleText;
        this.mTitleTextColor = textColor;

        if (mUserStatusDialogTitleTextView != null) {
            mUserStatusDialogTitleTextView.setVisibility(VISIBLE);
            mUserStatusDialogTitleTextView.setText(mTitleText);
            mUserStatusDialogTitleTextView.setTextColor(mTitleTextColor);
        }
    }

    public void hideSubTitle() {
        mUserStatusDialogSubTitleTextView.setVisibility(GONE);
    }

    /**
     * Only null hides the subtitle. An empty string still shows the view with no text, unlike
     * setReasonText, which also hides on empty.
     */
    public void setSubtitleText(String subtitleText) {
        mSubtitleText = subtitleText;
        if (subtitleText != null) {
            mUserStatusDialogSubTitleTextView.setVisibility(VISIBLE);
            mUserStatusDialogSubTitleTextView.setText(mSubtitleText);
        } else {
            mUserStatusDialogSubTitleTextView.setVisibility(GONE);
        }
    }

    /**
     * Null or empty reason text hides the view; when the view is not bound, neither branch runs.
     */
    public void setReasonText(String reasonText) {
        mReasonText = reasonText;
        if (mUserStatusDialogReasonTextView != null && !TextUtils.isEmpty(reasonText)) {
            mUserStatusDialogReasonTextView.setVisibility(VISIBLE);
            mUserStatusDialogReasonTextView.setText(mReasonText);
        } else if (mUserStatusDialogReasonTextView != null) {
            mUserStatusDialogReasonTextView.setVisibility(GONE);
        }
    }

    public void setButtonValues(String buttonText) {
        mButtonText = buttonText;
        fillButton();
    }

    /**
     * fillImage decides the final visibility: a non-zero id is loaded through FrescoUtils, and
     * zero hides the view.
     */
    public void setImage(int imageResource) {
        mImageUserStatusImageView.setVisibility(VISIBLE);
        mImageResource = imageResource;
        fillImage();
    }

    /**
     * Replaces any earlier listener; passing null turns off the click callback.
     */
    public void setIncentiveCardViewListener(UserStatusCardViewListener statusCardViewListener) {
        mUserStatusCardViewListener = statusCardViewListener;
    }

    //endregion

    //region ==================== Listener ====================

    public interface UserStatusCardViewListener {
        /**
         * Called on each button click; the button is made clickable again 200 ms later.
         */
        void onButtonClicked();
    }
    //endregion
}
