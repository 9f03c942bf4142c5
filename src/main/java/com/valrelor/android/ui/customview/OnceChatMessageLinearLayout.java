/*
 * Binds one chat Message into a recycled row and chooses one of four displays. A media file is
 * loaded from a URL built from the base URL, an optional match id and the file name. Text that
 * starts with "http" and contains ".gif" is streamed as an animated picture. A local temporary
 * picture is shown dimmed. Otherwise the text is shown, enlarged when it holds only a few emoji.
 * For the author's own messages it then sets the delivery indicators, the date header, the top
 * margin and the bubble background. ButterKnife fills the view fields in onFinishInflate, so bind
 * must run after inflation.
 */
package com.valrelor.android.ui.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.Constants;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.chat.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnceChatMessageLinearLayout extends LinearLayout {

    @BindView(R.id.mMessageContentTextView)
    TextView mMessageContentTextView;
    @BindView(R.id.mPictureMessageSimpleDraweeView)
    SimpleDraweeView mPictureMessageSimpleDraweeView;
    @BindView(R.id.mTextMessageRelativeLayout)
    RelativeLayout mTextMessageRelativeLayout;
    @BindView(R.id.mMessageContentLinearLayout)
    LinearLayout mMessageContentLinearLayout;
    @BindView(R.id.mDateDiscussionTextView)
    TextView mDateDiscussionTextView;
    @BindView(R.id.mSentNotAckedView)
    ProgressBar mSentNotAckedView;
    @BindView(R.id.mSentFailedView)
    View mSentFailedView;

    @BindView(R.id.mUserReadImageView)
    SimpleDraweeView mUserReadImageView;

    @BindView(R.id.mSentReadViewContentIconTextView)
    IconTextView mSentReadViewContentIconTextView;

    @BindView(R.id.mSentReadView)
    View mSentReadView;

    /**
     * Reused across bind calls to build the media URL, so it must be emptied before each new URL
     * is appended.
     */
    private StringBuilder mPictureUrlBuilder = new StringBuilder();

    /**
     * Formats the date header as abbreviated weekday plus hour and minute in the device locale,
     * for example "Mon 3:05", which is later upper-cased.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE h:mm", Locale.getDefault());

    /**
     * Length in milliseconds of one 0 to 100 sweep of the pending-send progress bar.
     */
    private static final long LOAD_ANIMATION_DURATION = 700;

    /**
     * Created lazily the first time a pending status is bound, then kept and restarted or stopped
     * by later binds of this recycled row.
     */
    private ObjectAnimator mLoaderAnimator;

    /**
     * The message from the latest bind; getMessage returns it, or null before the first bind.
     */
    private Message mMessage;


    public OnceChatMessageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OnceChatMessageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnceChatMessageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceChatMessageLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the inflated children; until this runs those fields are
        // null, so bind cannot be called earlier.
        ButterKnife.bind(this);
    }

    /**
     * Only indices 1 to 4 of values are read, each as a drawable resource id for a bubble shape.
     * Status 3 replaces each of them with a red variant. chatPictureWidthHeight is the side in
     * pixels of the square picture view.
     */
    public void bind(Message message,
                     boolean displayAuthor,
                     boolean hasPreviousMessage,
                     boolean hasNextMessage,
                     boolean isPreviousSameDay,
                     boolean isLastOfGroup,
                     boolean hasDate,
                     String baseUrl,
                     int chatPictureWidthHeight,
                     boolean isFacebookUser,
                     String userReadProfilePicture, int[] values) {

        mMessage = message;

        if (!TextUtils.isEmpty(message.getMedia_file())) {

            mPictureMessageSimpleDraweeView.setVisibility(VISIBLE);
            if (mPictureUrlBuilder.length() > 0) {
                // Clears the URL left from the previously bound message, because the builder is
                // shared across binds.
                mPictureUrlBuilder.delete(0, mPictureUrlBuilder.length());
            }
            mPictureUrlBuilder.append(baseUrl).append("/");
            // Paths containing Constants.PATH_CAT omit the match id segment. For example, base
            // "base", match id 7 and file "p.jpg" give "base/7/p.jpg", and without the id they
            // give "base/p.jpg".
            if (!message.getMedia_file().contains(Constants.PATH_CAT)) {
                mPictureUrlBuilder.append(message.getMatch_id()).append("/");
            }
            mPictureUrlBuilder.append(message.getMedia_file());

            ViewGroup.LayoutParams params = mPictureMessageSimpleDraweeView.getLayoutParams();
            params.height = chatPictureWidthHeight;
            params.width = chatPictureWidthHeight;
            mPictureMessageSimpleDraweeView.setLayoutParams(params);
            // Resets opacity, because a recycled row may still carry the 0.4 alpha set for a
            // temporary picture.
            mPictureMessageSimpleDraweeView.setAlpha(1.0f);
            FrescoUtils.stream(mPictureUrlBuilder.toString(), mPictureMessageSimpleDraweeView);
            mTextMessageRelativeLayout.setVisibility(GONE);

        } else if (!TextUtils.isEmpty(message.getMessage()) && message.getMessage().contains(".gif")
                && message.getMessage().startsWith("http")) {
            // Same square sizing as the media branch, but the message text itself is the URL,
            // streamed as an animated GIF.
            mPictureMessageSimpleDraweeView.setVisibility(VISIBLE);
            ViewGroup.LayoutParams params = mPictureMessageSimpleDraweeView.getLayoutParams();
            params.height = chatPictureWidthHeight;
            params.width = chatPictureWidthHeight;
            mPictureMessageSimpleDraweeView.setLayoutParams(params);
            mPictureMessageSimpleDraweeView.setAlpha(1.0f);
            FrescoUtils.streamAnimatedGif(message.getMessage(), mPictureMessageSimpleDraweeView);
            mTextMessageRelativeLayout.setVisibility(GONE);
        } else {
            // A temporary picture URI is drawn at 40% opacity and takes the place of the text
            // bubble.
            if (message.getTempPictureUri() != null) {
                mPictureMessageSimpleDraweeView.setVisibility(VISIBLE);
                ViewGroup.LayoutParams params = mPictureMessageSimpleDraweeView.getLayoutParams();
                params.height = chatPictureWidthHeight;
                params.width = chatPictureWidthHeight;
                mPictureMessageSimpleDraweeView.setLayoutParams(params);
                FrescoUtils.stream(Uri.parse(message.getTempPictureUri()), mPictureMessageSimpleDraweeView);
                mPictureMessageSimpleDraweeView.setAlpha(0.4f);
                mTextMessageRelativeLayout.setVisibility(GONE);
            } else {

                mPictureMessageSimpleDraweeView.setVisibility(GONE);

                mTextMessageRelativeLayout.setVisibility(VISIBLE);

                int counter = 0;

                // Counts characters from the Unicode Emoticons block. Each lies outside the Basic
                // Multilingual Plane and takes two UTF-16 chars, so counter * 2 == length means
                // the text is made only of such emoji.
                Pattern emojiPattern = Pattern.compile("\\p{InEmoticons}");
                Matcher emojiMatcher = emojiPattern.matcher(message.getMessage());

                // find() is only repeated until the matcher has reached the end of the input, so
                // each emoji is counted once.
                while (!emojiMatcher.hitEnd()) {
                    if (emojiMatcher.find()) {
                        ++counter;
                    }
                }
                // One to five emoji shrink from the largest size by 10% per emoji. Three emoji
                // give L - L*0.3 = 0.7L, and five give 0.5L. Six or more emoji, or any other text,
                // use the standard size.
                if (counter * 2 == message.getMessage().length() && counter > 0 && counter < 6) {
                    float extraExtraExtraLargeLength = getResources().getDimensionPixelSize(R.dimen.extra_extra_extra_large_text_size);
                    double decrementValue = extraExtraExtraLargeLength * counter * 0.1;
                    mMessageContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (extraExtraExtraLargeLength - decrementValue));
                } else {
                    mMessageContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.standard_text_size));
                }

                mMessageContentTextView.setText(message.getMessage());
            }
        }

        // Status indicators are set only for the author's own rows, and only for Facebook users or
        // failed messages (status 3).
        if (displayAuthor && (isFacebookUser || message.getStatus() == 3)) {
            mMessageContentTextView.setTextIsSelectable(true);

            // Not yet acknowledged: show the progress loader
            if (message.getStatus() == 1
                    || message.getStatus() == 4) {
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_white));
                mMessageContentTextView.setTextIsSelectable(true);
                mSentNotAckedView.setVisibility(VISIBLE);

                // One infinite restarting sweep of the progress bar from 0 to 100 with ease-in-out
                // timing, built once per row.
                if (mLoaderAnimator == null) {
                    mLoaderAnimator = ObjectAnimator.ofInt(mSentNotAckedView, "progress", 0, 100);
                    mLoaderAnimator.setDuration(LOAD_ANIMATION_DURATION);
                    mLoaderAnimator.setRepeatMode(ValueAnimator.RESTART);
                    mLoaderAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    mLoaderAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                }

                // Drops the stop-on-repeat listener that an earlier status-2 bind may have
                // attached, so the loader keeps looping after restarting.
                mLoaderAnimator.removeAllListeners();
                mLoaderAnimator.start();

                mSentFailedView.setVisibility(GONE);
                mSentReadView.setVisibility(GONE);
                mUserReadImageView.setVisibility(GONE);

            } else if (message.getStatus() == 2 && !message.isRead()) {
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_white));
                mMessageContentTextView.setTextIsSelectable(true);
                mSentNotAckedView.setVisibility(GONE);
                // Does not cancel at once: the listener stops the loop at the end of its current
                // cycle and then makes the loader INVISIBLE.
                if (mLoaderAnimator != null) {
                    mLoaderAnimator.removeAllListeners();
                    mLoaderAnimator.addListener(mCancelAnimatorListener);
                }
                mSentFailedView.setVisibility(GONE);
                // Iconify replaces the {md-done} token with the matching glyph in the
                // IconTextView.
                mSentReadViewContentIconTextView.setText("{md-done}");
                mSentReadView.setVisibility(VISIBLE);
                mUserReadImageView.setVisibility(GONE);

            } else if (message.getStatus() == 2) { // Message have been read
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_white));
                mMessageContentTextView.setTextIsSelectable(true);
                mSentNotAckedView.setVisibility(GONE);
                if (mLoaderAnimator != null) {
                    mLoaderAnimator.cancel();
                }
                mSentFailedView.setVisibility(GONE);
                mUserReadImageView.setVisibility(VISIBLE);
                // A read message shows the reader's profile picture instead of the tick.
                FrescoUtils.stream(userReadProfilePicture, mUserReadImageView);

                mSentReadView.setVisibility(GONE);

            } else if (message.getStatus() == 3) {
                // A failed message gets red, non-selectable text and the failure view, and its
                // bubble switches to the red drawables below.
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_red));
                mMessageContentTextView.setTextIsSelectable(false);
                mSentNotAckedView.setVisibility(GONE);
                if (mLoaderAnimator != null) {
                    mLoaderAnimator.cancel();
                }
                mSentFailedView.setVisibility(VISIBLE);
                mSentReadView.setVisibility(GONE);
                mUserReadImageView.setVisibility(GONE);
            } else {
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_white));
                mMessageContentTextView.setTextIsSelectable(true);
                mSentNotAckedView.setVisibility(GONE);
                if (mLoaderAnimator != null) {
                    mLoaderAnimator.cancel();
                }
                mSentFailedView.setVisibility(GONE);
                mSentReadView.setVisibility(GONE);
                mUserReadImageView.setVisibility(GONE);

            }
        } else {
            // When displayAuthor is false nothing here is touched, so these views keep whatever
            // the layout or an earlier bind left on them.
            if (displayAuthor) {
                mMessageContentTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_white));
                mMessageContentTextView.setTextIsSelectable(true);
                mSentNotAckedView.setVisibility(GONE);
                mSentFailedView.setVisibility(GONE);
                mSentReadView.setVisibility(GONE);
                mUserReadImageView.setVisibility(GONE);
            }
        }

        // The cast requires the parent to give this child margin-capable layout params.
        MarginLayoutParams params = (MarginLayoutParams) mMessageContentLinearLayout.getLayoutParams();
        if (hasDate) {
            mDateDiscussionTextView.setVisibility(VISIBLE);
            // getCreated_at is in seconds and is multiplied by 1000 to get the milliseconds that
            // Date expects.
            mDateDiscussionTextView.setText(mSimpleDateFormat.format(new Date(message.getCreated_at() * 1000L)).toUpperCase(Locale.getDefault()));
            params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
        } else {
            mDateDiscussionTextView.setVisibility(GONE);
            // Without a date header, a previous message from another day gives the tiny margin. No
            // previous message gives the big margin. A same-day predecessor gives the medium
            // margin.
            if (hasPreviousMessage && !isPreviousSameDay) {
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny_mini);
            } else if (!hasPreviousMessage) {
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_big);
            } else {
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
            }
        }

        mMessageContentLinearLayout.setLayoutParams(params);

        // Bubble shape depends on the message's position within its group
        if (!isPreviousSameDay
                && hasNextMessage
                && hasPreviousMessage
                && isLastOfGroup) {
            // The checks run from most to least specific. Only a row with a previous message from
            // another day, a next message and isLastOfGroup reaches this first shape.
            if (message.getStatus() == 3) {
                mMessageContentTextView.setBackgroundResource(R.drawable.rounded_chat_light_red_border_top_bottom_background);
            } else {
                mMessageContentTextView.setBackgroundResource(values[1]);
            }

        } else if (!isPreviousSameDay
                && hasPreviousMessage) {
            if (message.getStatus() == 3) {
                mMessageContentTextView.setBackgroundResource(R.drawable.rounded_chat_light_red_border_top_background);
            } else {
                mMessageContentTextView.setBackgroundResource(values[2]);
            }

        } else if (hasNextMessage
                && isLastOfGroup) {
            // Reached with a same-day or no previous message, as long as a next message exists and
            // the row ends its group.
            if (message.getStatus() == 3) {
                mMessageContentTextView.setBackgroundResource(R.drawable.rounded_chat_light_red_border_bottom_background);
            } else {
                mMessageContentTextView.setBackgroundResource(values[3]);
            }
        } else {
            // Any remaining case uses the plain bubble, for example a lone message with no
            // neighbours.
            if (message.getStatus() == 3) {
                mMessageContentTextView.setBackgroundResource(R.drawable.rounded_chat_light_red_background);
            } else {
                mMessageContentTextView.setBackgroundResource(values[4]);
            }
        }
    }

    public Message getMessage() {
        return mMessage;
    }

    /**
     * Only the repeat callback acts: it stops the looping loader and hides it. It is attached in
     * the sent-but-unread branch and removed whenever the loader is restarted.
     */
    private Animator.AnimatorListener mCancelAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            mLoaderAnimator.cancel();
            mSentNotAckedView.setVisibility(View.INVISIBLE);
        }
    };
}
