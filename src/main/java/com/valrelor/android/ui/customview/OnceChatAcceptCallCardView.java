/*
 * Chat card that shows a message's sender: once inflated it binds its image and text views, then
 * bind() shows the match's avatar and first name when the match sent the message, otherwise the
 * current user's medium main picture and first name.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.User;

public class OnceChatAcceptCallCardView extends CardView {
    @BindView(R.id.mFirstMessageImageView) SimpleDraweeView mFirstMessageImageView;
    @BindView(R.id.mFirstMessageTextView) TextView mFirstMessageTextView;

    public OnceChatAcceptCallCardView(Context context) {
        super(context);
    }

    public OnceChatAcceptCallCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceChatAcceptCallCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after the children are inflated so both annotated fields resolve; calling
        // bind() before this would hit null views.
        ButterKnife.bind(this);
    }
    public void bind(String avatar, UserMe mMe , User mMatch, Message message) {
        // A null mMatch skips the sender check and falls to the current user's picture; when
        // mMatch is set, message and its sender id must be non-null.
        if (mMatch != null && message.getSender_id().equals(mMatch.getId())) {
            FrescoUtils.stream(avatar, mFirstMessageImageView);
        } else {
            FrescoUtils.stream(mMe.getMainPicture().getMedium(), mFirstMessageImageView);
        }
        if (mMatch != null && message.getSender_id().equals(mMatch.getId())) {
            // Both branches format the same string resource; only the first-name argument differs,
            // chosen by the same sender test as the image.
            mFirstMessageTextView.setText(getContext().getResources().getString(com.valrelor.android.R.string.com_valrelor_strings_label_chat_call_consent_match_accepts, mMatch.getFirstName()));
        } else {
            mFirstMessageTextView.setText(getContext().getResources().getString(com.valrelor.android.R.string.com_valrelor_strings_label_chat_call_consent_match_accepts, mMe.getFirstName()));
        }

    }
}
