/*
 * Shows one "conversation" review row. bindData stores the model, onBind writes its percentage,
 * and a tap on either the arrow or the whole row toggles an expandable section. Each toggle
 * rotates the arrow and runs an expand or collapse animation. Two flags hold the state between
 * taps: isExpanded records which way the section went last, and isAnimated blocks new taps while
 * the arrow is still rotating.
 */
package com.valrelor.android.ui.viewholders.review;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.animations.CollapseAnimation;
import com.valrelor.android.libs.animations.ExpandAnimation;
import com.valrelor.android.libs.ui.OnceViewHolder;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.models.review.MyReviewConversation;

public class MyReviewConversationViewHolder extends OnceViewHolder {

    /**
     * Set by bindData and read by onBind, so bindData must run before onBind.
     */
    private MyReviewConversation mMyReviewConversation;

    @BindView(R.id.mReviewConversationExpandLinearLayout)
    protected LinearLayout mReviewConversationExpandLinearLayout;
    @BindView(R.id.mIconArrowDropImageView)
    protected ImageView mIconArrowDropImageView;
    @BindView(R.id.mLikedYourConversationPercentTextView)
    protected TextView mLikedYourConversationPercentTextView;

    /**
     * Becomes true when the arrow rotation starts and false when it ends or is cancelled;
     * onClickItem ignores taps while it is true.
     */
    private boolean isAnimated = false;
    /**
     * bindData does not reset it, so the value carries over when the holder is bound to another
     * item.
     */
    private boolean isExpanded = false;

    public MyReviewConversationViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object item) throws Exception {
        // The cast comes first, so an item of another type throws ClassCastException; a null item
        // passes the cast and reaches requireNotNull.
        mMyReviewConversation = ObjectUtils.requireNotNull((MyReviewConversation) item,  MyReviewConversation.class);
    }

    @Override
    public void onBind() {
        // The percent is concatenated with a literal sign; for example, 75 is shown as "75%".
        mLikedYourConversationPercentTextView.setText(mMyReviewConversation.getPercent() + "%");
    }

    @OnClick({R.id.mIconArrowDropImageView, R.id.mItemReviewConversationLinearLayout})
    protected void onClickItem() {
        if (!isAnimated) {
            ViewCompat.animate(mIconArrowDropImageView)
                    .rotation(isExpanded ? 0f : 180f)
                    .withLayer()
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            isAnimated = true;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            isAnimated = false;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            isAnimated = false;
                        }
                    })
                    .start();

            // The flag is flipped as the animation starts, so it already holds the target state
            // while the section is still moving.
            if (isExpanded) {
                isExpanded = false;

                CollapseAnimation.start(mReviewConversationExpandLinearLayout);

            } else {
                isExpanded = true;

                ExpandAnimation.start(mReviewConversationExpandLinearLayout);
            }
        }   
    }
}
