/*
 * Chat row that shows a call message's avatar and a live or expired state. bind() first picks the
 * avatar: the match's when the match sent the message, otherwise the current user's medium main
 * picture. It then checks whether created_at, in seconds, falls within the last 20 minutes. A
 * recent message gets text naming the sender, a blue gradient background and the ready icon. An
 * older or null message gets a grey background, the disabled icon and the expired text.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.User;

public class OnceChatIncomingCallLinearLayout extends LinearLayout {
    /**
     * These fields bind to the ids mFirstMessageImageView and mFirstMessageTextView, not to ids
     * matching their own names.
     */
    @BindView(R.id.mFirstMessageImageView) SimpleDraweeView mIncomingCallMessageImageView;
    @BindView(R.id.mFirstMessageTextView) TextView mIncomingCallMessageTextView;
    @BindView(R.id.little_camera) ImageView littleCamera;

    public OnceChatIncomingCallLinearLayout(Context context) {
        super(context);
    }

    public OnceChatIncomingCallLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceChatIncomingCallLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bind(String avatar, UserMe userMe , User mMatch, Message message) {

        // mMatch is dereferenced whenever message is non-null, so it must be set then; a null
        // message shows the current user's picture.
        if(message != null &&message.getSender_id().equals(mMatch.getId())) {
            FrescoUtils.stream(avatar, mIncomingCallMessageImageView);
        } else {
            FrescoUtils.stream(userMe.getMainPicture().getMedium(), mIncomingCallMessageImageView);
        }


        // Cutoff is currentTimeMillis/1000 minus 1200 seconds; for example, with now at 1,000,000
        // s the cutoff is 998,800, so a message at 998,801 is live and one at 998,800 is expired.
        if (message!= null && message.getCreated_at() > (System.currentTimeMillis() / 1000L) - 60*20) {

            // Uses the same sender test as the avatar, so the name and the picture refer to the
            // same person.
            if (message.getSender_id().equals(mMatch.getId())) {
                mIncomingCallMessageTextView.setText(getContext().getResources().getString(R.string.com_valrelor_strings_label_chat_call_consent_incoming_call, mMatch.getFirstName()));
            } else {
                mIncomingCallMessageTextView.setText(getContext().getResources().getString(R.string.com_valrelor_strings_label_chat_call_consent_incoming_call, userMe.getFirstName()));
            }
            setBackgroundResource(R.drawable.bg_blue_gradient_no_border);
            littleCamera.setImageResource(R.drawable.ic_call_ready);
        } else {
            // Each branch sets the background, icon and text together, so a reused row never keeps
            // the other state.
            setBackgroundResource(R.drawable.bg_dark_grey_rounded);
            littleCamera.setImageResource(R.drawable.ic_call_disabledd);
            mIncomingCallMessageTextView.setText(getContext().getResources().getString(R.string.com_valrelor_strings_label_chat_call_consent_call_expired));
        }
    }
}
