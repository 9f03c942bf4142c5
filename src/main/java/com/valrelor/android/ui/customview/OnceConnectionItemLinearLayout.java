/*
 * Renders one connection row. bind takes a Connection, the app environment and the current user's
 * id, and fills in the picture, name, last-message text, badges and date, plus a countdown
 * progress bar for chat requests. The last bound connection is kept for two uses: the next bind
 * compares against it to skip reloading an unchanged picture, and a click on the picture posts an
 * event carrying whatever connection is bound at that moment. Views are bound when inflation
 * finishes, so bind can only run after that. Most child views are optional and may be absent from
 * the inflated layout, and each use of an optional one is guarded by a null check.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.ui.BlurPicture;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.OnceUiEvents;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OnceConnectionItemLinearLayout extends LinearLayout {
  /**
   * Last connection passed to bind, null until the first bind. bind reads it for the old picture
   * URL and chat-request state, and the picture click listener reads it too.
   */
  private Connection mConnection;

  @BindView(R.id.mChatUserSimpleDraweeView) SimpleDraweeView mChatUserSimpleDraweeView;
  @BindView(R.id.mChatUserNameTextView) TextView mChatUserNameTextView;
  @Nullable @BindView(R.id.mChatLastMessageTextView) TextView mChatLastMessageTextView;
  @Nullable @BindView(R.id.mReadStatusIconTextView) IconTextView mReadStatusIconTextView;
  @Nullable @BindView(R.id.mDateLastMessageTextView) TextView mDateLastMessageTextView;
  @Nullable @BindView(R.id.mMessagedView) ImageView mMessagedView;
  @Nullable @BindView(R.id.mReadStatusView) View mReadStatusView;
  @Nullable @BindView(R.id.mLikedView) View mLikedView;
  @Nullable @BindView(R.id.mChatRequestScarcityProgressBar) ProgressBar mChatRequestScarcityProgressBar;
  @Nullable @BindView(R.id.mTinyCallIconImageView) ImageView mTinyCallIconImageView;

  public OnceConnectionItemLinearLayout(final Context context) {
    super(context);
  }

  public OnceConnectionItemLinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public OnceConnectionItemLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public OnceConnectionItemLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    // The lambda reads mConnection at click time rather than capturing it now, so the event
    // carries the latest bound connection, or null if bind has not run yet.
    mChatUserSimpleDraweeView.setOnClickListener(view -> EventBus.getDefault()
        .post(new OnceUiEvents.OnConnectionClickedInEvent(mConnection)));
  }

  /**
   * Order matters here: the previous connection's user and chat-request flag are read before
   * mConnection is overwritten. After that, separate sections set the picture, the type-specific
   * name and text, the unread styling, the read tick and the date.
   */
  public void bind(Connection connection, Environment environment, String currentUserId) {
    final User user = connection.getUser();
    final String newUrl =
        UserUtils.getSmallUserPictureUrl(environment.getCurrentAppConfig().pictureBaseUrl(), user);
    final User oldUser = mConnection != null ? mConnection.getUser() : null;
    final boolean wasChatRequest = mConnection != null && mConnection.isChatRequestType();
    // only reload the picture when it differs from the one already shown
    final boolean isNewUrlDifferent = (oldUser != null &&
        !TextUtils.isEmpty(
            UserUtils.getSmallUserPictureUrl(environment.getCurrentAppConfig().pictureBaseUrl(), oldUser))) ?
        !UserUtils.getSmallUserPictureUrl(environment.getCurrentAppConfig().pictureBaseUrl(), oldUser)
            .equals(newUrl) : true;

    mConnection = connection;
    if (!TextUtils.isEmpty(newUrl)) {
      // Chat requests always reload the picture, since blurring depends on the current user's VIP
      // status and the price, not only on the URL.
      if (connection.isChatRequestType()) {
        // Non-VIP users see a pixelated picture when isChatRequestBlurred holds for this price;
        // the pixelation level comes from the app config.
        if (!environment.getCurrentUser().isVIP() &&
            FeaturesPredicate.isChatRequestBlurred(environment, connection.getPrice())) {
          FrescoUtils.streamPixelisationPostprocess(
              UserUtils.getSmallUserPictureUrl(environment.getCurrentAppConfig().pictureBaseUrl(),
                  connection.getUser()), mChatUserSimpleDraweeView,
              BlurPicture.getLevel(environment.getCurrentAppConfig()));
        } else {
          FrescoUtils.stream(newUrl, mChatUserSimpleDraweeView);
        }
      } else {
        // Other rows reload only when the URL changed or the previous bind was a chat request,
        // whose picture may have been pixelated. isNewUrlDifferent is true when there was no
        // previous user or its URL was empty. Example: rebinding the same user's like with the
        // same URL skips the reload, but the same rebind after the row showed a chat request
        // reloads it.
        if (isNewUrlDifferent || wasChatRequest) {
          FrescoUtils.stream(newUrl, mChatUserSimpleDraweeView);
        }
      }
    } else {
      // An empty URL shows the placeholder whatever the connection type.
      mChatUserSimpleDraweeView.setImageResource(R.drawable.no_picture_placeholder);
    }

    // At most one of the three type branches runs. A chat request without the progress bar, or a
    // like without mMessagedView, leaves the name and text untouched.
    if (connection.isConnectionType()) {

      //set video call icon
      if (environment.getCurrentAppConfig().features().getFeatureVideoCalls().isEnable() &&
          connection.getLast_message_id() >= environment.getCurrentAppConfig()
              .features()
              .getFeatureVideoCalls()
              .getMessagesToActivate()) {
        // The call icon appears once the feature is enabled and last_message_id has reached the
        // configured messagesToActivate value. It uses the active icon only when both sides
        // accepted video, and the disabled one otherwise.
        if (mTinyCallIconImageView != null) {
          mTinyCallIconImageView.setVisibility(VISIBLE);

          // if both vids accepted, set tiny icon on, else, set off
          if (connection.isIs_my_vid_accepted() && connection.isIs_other_vid_accepted()) {
            if (mTinyCallIconImageView != null) {
              mTinyCallIconImageView.setImageResource(R.drawable.ic_tiny_call_icon);
            }
          } else {
            if (mTinyCallIconImageView != null) {
              mTinyCallIconImageView.setImageResource(R.drawable.ic_tiny_call_icon_disabled);
            }
          }
        }
      } else {
        if (mTinyCallIconImageView != null) {
          // GONE rather than INVISIBLE, so the icon takes no space when the feature is off or the
          // threshold is not met.
          mTinyCallIconImageView.setVisibility(GONE);
        }
      }

      mChatUserNameTextView.setText(user.getFirstName());

      if (mChatLastMessageTextView != null) {
        // With no last message, the text reads the connected label followed by how long ago
        // message_sent_at was.
        if (TextUtils.isEmpty(connection.getLast_message())) {
          mChatLastMessageTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_chat_connected) +
              " " +
              OnceAppUtils.timeStampToDaysAgo(getContext(), mConnection.getMessage_sent_at(), false));
        } else {
          mChatLastMessageTextView.setText(connection.getLast_message());
        }
      }
    } else if (connection.isChatRequestType() && mChatRequestScarcityProgressBar != null) {
      mChatUserNameTextView.setText(user.getFirstName());

      if (connection.getExpires() != null) {
        // maxHours is the configured time-to-live in whole hours, and it becomes the bar's max;
        // for example, 86400 seconds gives 24.
        final int maxHours = (int) TimeUnit.SECONDS.toHours(
            environment.getCurrentAppConfig()
                .features()
                .getFeatureChatRequest()
                .getTimeToLiveInSeconds());
        final long currentTime = System.currentTimeMillis();
        final long currentSecondTime = TimeUnit.MILLISECONDS.toSeconds(currentTime);
        // expires is in epoch seconds, so difference is the number of seconds left; it goes
        // negative once the request has expired.
        final long difference = connection.getExpires() - currentSecondTime;

        final int hours = (int) TimeUnit.SECONDS.toHours(difference);
        final int minutes = (int) TimeUnit.SECONDS.toMinutes(difference);
        String time;
        int timeNumber;
        // Under an hour the label counts minutes, otherwise whole hours, with the singular label
        // for exactly one. Example: 5400 s left gives minutes 90 and hours 1, so "1" plus the
        // singular hour label; 1800 s left gives "30" plus the minute label. Number and label are
        // joined without a space.
        if (minutes < 60) {
          time = getResources().getString(R.string.com_valrelor_strings_word_short_minute);
          timeNumber = minutes;
        } else {
          timeNumber = hours;
          time = hours > 1 ? getResources().getString(R.string.com_valrelor_strings_label_hours_label) :
              getResources().getString(R.string.com_valrelor_strings_label_hour_label);
        }
        final String messageToShow = timeNumber + time;

        mChatRequestScarcityProgressBar.setVisibility(VISIBLE);
        mChatRequestScarcityProgressBar.setMax(maxHours);

        // Progress shows the hours left out of maxHours, clamped to the max. When minutes is 0 or
        // less, which includes anything under 60 s left, the bar is full. Example with a max of
        // 24: 1800 s left gives hours 0 and an empty bar, and 5400 s gives 1.
        if (minutes <= 0) {
          mChatRequestScarcityProgressBar.setProgress(maxHours);
        } else if (hours >= maxHours) {
          mChatRequestScarcityProgressBar.setProgress(maxHours);
        } else {
          mChatRequestScarcityProgressBar.setProgress(hours);
        }

        // The same price-based colour tints both the bar and the time span in the text.
        int color = getResources().getColor(
            FeaturesPredicate.getChatRequestColorResource(environment, connection.getPrice()));
        // Assumes the bar's progress drawable is a LayerDrawable whose progress layer is a
        // RotateDrawable wrapping a GradientDrawable; any other structure throws
        // ClassCastException here.
        LayerDrawable layerDrawable =
            (LayerDrawable) mChatRequestScarcityProgressBar.getProgressDrawable();
        Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        RotateDrawable rotateDrawable = (RotateDrawable) progressDrawable;
        GradientDrawable gradientDrawable = (GradientDrawable) rotateDrawable.getDrawable();
        gradientDrawable.setColor(color);

        if (mChatLastMessageTextView != null) {
          // While time remains, the gendered scarcity string embeds messageToShow. A gender of "m"
          // in any letter case picks the man string, and every other value picks the woman string.
          if (minutes > 0) {
            String resultString;
            if (connection.getUser().getGender().equalsIgnoreCase("m")) {
              resultString = getContext().getString(
                  R.string.com_valrelor_strings_label_connections_chat_request_scarcity_from_man,
                  messageToShow);
            } else {
              resultString = getContext().getString(
                  R.string.com_valrelor_strings_label_connections_chat_request_scarcity_from_woman,
                  messageToShow);
            }
            SpannableString spannableStringToSet = new SpannableString(resultString);
            // The coloured span covers the first occurrence of messageToShow in the formatted
            // string.
            int startToColorFrom = resultString.indexOf(messageToShow);
            int finishToColorTo = startToColorFrom + messageToShow.length();
            spannableStringToSet.setSpan(new ForegroundColorSpan(color), startToColorFrom,
                finishToColorTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mChatLastMessageTextView.setText(spannableStringToSet);
          } else {
            // Once minutes reaches 0, the countdown text gives way to the plain chat-requested
            // label.
            mChatLastMessageTextView.setText(getResources().getString(
                R.string.com_valrelor_strings_label_connections_has_chat_requested_you_alt));
          }
        }
      } else {
        // With no expiry the bar is INVISIBLE, so it keeps its space, and only the plain
        // chat-requested label is shown.
        mChatRequestScarcityProgressBar.setVisibility(INVISIBLE);
        if (mChatLastMessageTextView != null) {
          mChatLastMessageTextView.setText(getResources().getString(
              R.string.com_valrelor_strings_label_connections_has_chat_requested_you_alt));
        }
      }
    } else if (connection.isLikeType() && mMessagedView != null) {

      // A non-empty extras map with a "charm" entry takes precedence over the message check. Both
      // branches set the same crown image.
      if (connection.getLast_message_extras() != null && connection.getLast_message_extras().size() > 0 &&
          connection.getLast_message_extras().get("charm") != null) {
        mMessagedView.setImageResource(R.drawable.ic_crown2);
        mChatUserNameTextView.setText(
            getContext().getString(R.string.com_valrelor_strings_label_connections_has_sent_you_a_charm,
                user.getFirstName()));
      } else {
        mMessagedView.setImageResource(R.drawable.ic_crown2);
        // Without a charm, an empty last message means a plain like; otherwise the like came with
        // a message.
        if (TextUtils.isEmpty(connection.getLast_message())) {
          mChatUserNameTextView.setText(
              getContext().getString(R.string.com_valrelor_strings_label_connections_has_liked_you,
                  user.getFirstName()));
        } else {
          mChatUserNameTextView.setText(
              getContext().getString(R.string.com_valrelor_strings_label_connections_has_sent_message,
                  user.getFirstName()));
        }
      }
    }

    // Unread styling is skipped for chat requests, which leave the badges and the text colour and
    // typeface unchanged.
    if (!connection.isChatRequestType()) {
      // A row counts as unread when it is not read and is either addressed to the current user or
      // has last_message_id 0. Unread rows get the read-status view, bold casal-coloured text, and
      // the like or message badge.
      if (!connection.isRead() && (connection.getReceiver_id().equals(currentUserId) ||
          connection.getLast_message_id() == 0)) {
        if (connection.isLikeType()) {
          // a like with a message shows the message badge instead of the like badge
          if (!TextUtils.isEmpty(connection.getLast_message())) {
            setVisibility(mMessagedView, true);
            setVisibility(mLikedView, false);
          } else {
            setVisibility(mMessagedView, false);
            setVisibility(mLikedView, true);
          }
        } else {
          setVisibility(mMessagedView, false);
          setVisibility(mLikedView, false);
        }

        setVisibility(mReadStatusView, true);

        if (mChatLastMessageTextView != null) {
          mChatLastMessageTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_casal));
          mChatLastMessageTextView.setTypeface(null, Typeface.BOLD);
        }
      } else {
        // Read rows, and unread rows sent by the current user, hide all three badges and use
        // normal gray text.
        setVisibility(mMessagedView, false);
        setVisibility(mLikedView, false);
        setVisibility(mReadStatusView, false);

        if (mChatLastMessageTextView != null) {
          mChatLastMessageTextView.setTextColor(
              getResources().getColor(R.color.com_valrelor_color_item_info_gray));
          mChatLastMessageTextView.setTypeface(null, Typeface.NORMAL);
        }
      }
    }

    // The done tick shows only for non-like rows that have a non-null last message, are read, and
    // were either sent by the current user or have last_message_id 0. Every other row hides it
    // with GONE.
    if (mReadStatusIconTextView != null &&
        (connection.getLast_message() != null && !connection.isLikeType() && connection.isRead()
            && (
            connection.getSender_id().equals(currentUserId) || connection.getLast_message_id() == 0))) {
      mReadStatusIconTextView.setVisibility(VISIBLE);
      mReadStatusIconTextView.setText("{md-done}");
    } else {
      if (mReadStatusIconTextView != null) {
        mReadStatusIconTextView.setVisibility(GONE);
      }
    }

    if (mDateLastMessageTextView != null) {
      // message_sent_at is in epoch seconds, hence the * 1000L. A value of 0 clears the text, so
      // no previously set date stays on the view.
      if (connection.getMessage_sent_at() != 0) {
        String timeString;

        // Messages from today show a short time, and older ones a short date, both in the default
        // locale's format.
        if (OnceAppUtils.isTimestampToday(connection.getMessage_sent_at())) {
          DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
          timeString = dateFormat.format(new Date(connection.getMessage_sent_at() * 1000L));
        } else {
          DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
          timeString = dateFormat.format(new Date(connection.getMessage_sent_at() * 1000L));
        }

        mDateLastMessageTextView.setText(timeString);
      } else {
        mDateLastMessageTextView.setText("");
      }
    }
  }

  /**
   * Null views are ignored; false hides the view with GONE rather than INVISIBLE, so a hidden
   * badge takes no space.
   */
  private void setVisibility(View view, boolean state) {
    if (view != null && state) {
      view.setVisibility(VISIBLE);
    } else if (view != null) {
      view.setVisibility(GONE);
    }
  }

  public View getUserPictureView() {
    // Non-null once inflation has finished, since this view's lookup is required.
    return mChatUserSimpleDraweeView;
  }

  public Connection getConnection() {
    // Null before the first bind.
    return mConnection;
  }
}
