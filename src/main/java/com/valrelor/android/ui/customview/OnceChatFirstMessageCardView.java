/*
 * Card that shows a message's image and text: bind() always streams the given url into the image,
 * then shows the intro text keyed by the current user's id for intro-type messages that carry
 * intros, and the message body otherwise.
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
import com.valrelor.android.models.chat.IntrosPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.network.push.OnceFcmMessageService;

public class OnceChatFirstMessageCardView extends CardView {

  @BindView(R.id.mFirstMessageImageView) SimpleDraweeView mFirstMessageImageView;
  @BindView(R.id.mFirstMessageTextView) TextView mFirstMessageTextView;

  public OnceChatFirstMessageCardView(Context context) {
    super(context);
  }

  public OnceChatFirstMessageCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OnceChatFirstMessageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Fills the annotated view fields; bind() depends on this having run first.
    ButterKnife.bind(this);
  }

  public void bind(String url, UserMe userMe, Message message) {
    // The casts assume that an intro-type message with non-null info holds an IntrosPushInfo; any
    // other info class throws ClassCastException.
    if (message.getType() == OnceFcmMessageService.PushType.MESSAGE_INTRO_FOR_CHAT.getValue()
        && message.getInfo() != null
        && ((IntrosPushInfo) message.getInfo()).getIntros() != null) {
      FrescoUtils.stream(url, mFirstMessageImageView);
      // The text comes from the intros entry for the current user's id, not from the message body.
      mFirstMessageTextView.setText(((IntrosPushInfo) message.getInfo()).getIntros()
          .get(userMe.getId()));
    } else {
      // This is the same image call as the intro branch; only the source of the text differs.
      FrescoUtils.stream(url, mFirstMessageImageView);
      mFirstMessageTextView.setText(message.getMessage());
    }
  }
}
