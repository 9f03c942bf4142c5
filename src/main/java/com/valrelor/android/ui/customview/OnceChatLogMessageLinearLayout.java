/*
 * Chat row for a log-style message: bind() stores the message and shows either the intro text for
 * the current user's id, for intro-type messages with intros, or the message body. getMessage()
 * returns whatever was last bound.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.IntrosPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.network.push.OnceFcmMessageService;

public class OnceChatLogMessageLinearLayout extends LinearLayout {
  private StringBuilder mPictureUrlBuilder = new StringBuilder();

  @BindView(R.id.mLogMessageTextView) TextView mLogMessageTextView;
  /**
   * Null until bind() runs; getMessage() returns it as is.
   */
  private Message mMessage;


  public OnceChatLogMessageLinearLayout(Context context) {
    super(context);
  }

  public OnceChatLogMessageLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OnceChatLogMessageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The four-argument super constructor exists only from Lollipop on, which the annotation
   * records.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public OnceChatLogMessageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void bind(Message message, UserMe me) {
    // Stored first, because the type check and the text lookup below read the field.
    mMessage = message;
    // Same rule as the first-message card: the casts assume IntrosPushInfo once the type matches
    // and info is non-null.
    if (mMessage.getType() == OnceFcmMessageService.PushType.MESSAGE_INTRO_FOR_CHAT.getValue()
        && mMessage.getInfo() != null
        && ((IntrosPushInfo) mMessage.getInfo()).getIntros() != null) {
      mLogMessageTextView.setText(
          ((IntrosPushInfo) mMessage.getInfo()).getIntros().get(me.getId()));
    } else {
      mLogMessageTextView.setText(mMessage.getMessage());
    }
  }

  public Message getMessage() {
    return mMessage;
  }
}
