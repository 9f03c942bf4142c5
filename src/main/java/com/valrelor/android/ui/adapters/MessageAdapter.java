/*
 * Feeds a chat RecyclerView from an in-memory list of Message objects, picking one of six row
 * kinds per message and binding each to a custom view. getItemViewType classifies a message by its
 * intro info, push type, position and sender. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder binds it; for text or picture bubbles it also compares the row with its
 * neighbours to get grouping, sender and day flags. Because those flags depend on adjacent rows,
 * the methods that insert or move a message also refresh the rows around it. Messages are matched
 * across updates by client id.
 */
package com.valrelor.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.IntrosPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.User;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.ui.customview.OnceChatAcceptCallCardView;
import com.valrelor.android.ui.customview.OnceChatFirstMessageCardView;
import com.valrelor.android.ui.customview.OnceChatIncomingCallLinearLayout;
import com.valrelor.android.ui.customview.OnceChatLogMessageLinearLayout;
import com.valrelor.android.ui.customview.OnceChatMessageLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    public static final int ME_MESSAGE_TYPE = 1;
    public static final int HER_MESSAGE_TYPE = 2;
    public static final int LOG_MESSAGE_TYPE = 5;
    public static final int FIRST_MESSAGE_TYPE = 7;
    public static final int ACCEPT_CALL_MESSAGE_TYPE = 8;
    public static final int INCOMING_CALL_MESSAGE_TYPE = 9;
    /**
     * Timestamps are in seconds, since bind multiplies them by 1000 for Calendar, so messages less
     * than 300 seconds apart are grouped; e.g. created_at 1000 and 1250 differ by 250 and cluster,
     * while 1000 and 1300 do not.
     */
    private static final long MESSAGE_ARE_CLOSE_IN_TIME_DELAY = 300;
    /**
     * onCreateViewHolder inflates only element 0 of each array, while onBindViewHolder hands the
     * whole array to the bubble view, so each array needs at least one entry.
     */
    private final int[] mMeBubbleResourcesId;
    private final int[] mOtherBubbleResourcesId;
    private final int mMaxPictureHeight;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Scratch calendars reused by every bubble bind to compare a message's day with the previous
     * one; they carry nothing between binds.
     */
    private Calendar dateAbove = Calendar.getInstance();
    private Calendar dateCurrent = Calendar.getInstance();
    private List<Message> mMessages = new ArrayList<>();
    private UserMe mUserMe;
    private User mOtherUser;
    private String mCurrentUserId;
    private String mChatPictureBaseUrl;
    private String mUrlOtherPicture;

    /**
     * currentUser must be non-null, since its id is read and cached here; that id decides which
     * bubbles belong to the current user.
     */
    public MessageAdapter(UserMe currentUser, User otherUser,
                          String chatPictureBaseUrl, int maxPictureHeight,
                          String urlOtherPicture,
                          int[] otherBubbleResourcesId,
                          int[] meBubbleResourcesId) {
        mUserMe = currentUser;
        mOtherUser = otherUser;
        mCurrentUserId = currentUser.getId();
        mChatPictureBaseUrl = chatPictureBaseUrl;
        mMaxPictureHeight = maxPictureHeight;
        mUrlOtherPicture = urlOtherPicture;
        mOtherBubbleResourcesId = otherBubbleResourcesId;
        mMeBubbleResourcesId = meBubbleResourcesId;
    }

    /**
     * Nothing is notified, so rows already on screen keep the old picture and user until they are
     * bound again.
     */
    public void setUrlOtherPicture(String url, User otherUser) {
        mUrlOtherPicture = url;
        mOtherUser = otherUser;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Message message = mMessages.get(position);
        // Intro info takes precedence: intro_type 1, 2 and 3 give the accept-call, log and
        // incoming-call rows whatever the push type or position.
        if ((null != message.getInfo()) && (message.getInfo() instanceof IntrosPushInfo) && (((IntrosPushInfo) message.getInfo()).getIntro_type() == 1)) {
            return ACCEPT_CALL_MESSAGE_TYPE;
        } else if ((null != message.getInfo()) && (message.getInfo() instanceof IntrosPushInfo) && (((IntrosPushInfo) message.getInfo()).getIntro_type() == 2)) {
            return LOG_MESSAGE_TYPE;
        } else if ((null != message.getInfo()) && (message.getInfo() instanceof IntrosPushInfo) && (((IntrosPushInfo) message.getInfo()).getIntro_type() == 3)) {
            return INCOMING_CALL_MESSAGE_TYPE;
        } else if ((position == 0) && (message.getType() == OnceFcmMessageService.PushType.MESSAGE_INTRO_FOR_CHAT.getValue())) {
            return FIRST_MESSAGE_TYPE;
        } else if ((message.getType() == OnceFcmMessageService.PushType.MESSAGE.getValue()) || (message.getType() == OnceFcmMessageService.PushType.MESSAGE_PICTURE.getValue())) {
            return !mCurrentUserId.equals(message.getSender_id()) ? HER_MESSAGE_TYPE : ME_MESSAGE_TYPE;
        } else if (message.getType() == OnceFcmMessageService.PushType.MESSAGE_INTRO_FOR_CHAT.getValue()) {
            return LOG_MESSAGE_TYPE;
        }
        // Other push types are returned unchanged; a value matching none of the constants gets the
        // log layout in onCreateViewHolder and is left unbound in onBindViewHolder.
        return message.getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == ACCEPT_CALL_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_accept_call_message, parent, false);
        } else if (viewType == INCOMING_CALL_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_incoming_call_message, parent, false);
        } else if (viewType == ME_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(mMeBubbleResourcesId[0], parent, false);
        } else if (viewType == HER_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(mOtherBubbleResourcesId[0], parent, false);
        } else if (viewType == LOG_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_log_message, parent, false);
        } else if (viewType == FIRST_MESSAGE_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_first_message, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_log_message, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        final boolean isClusteredWithPrev, isClusteredWithNext, isDateChange, isSenderChange;
        boolean isNextMSGSenderChange = false;
        int viewType = getItemViewType(pos);
        Message message = mMessages.get(pos);

        holder.mMessage = message;

        // Call cards, log rows and the first-message card bind from message and user data alone
        // and return early, with no neighbour flags.
        if (viewType == ACCEPT_CALL_MESSAGE_TYPE) {
            OnceChatAcceptCallCardView onceChatAcceptCallCardView = ((OnceChatAcceptCallCardView) holder.mView);
            onceChatAcceptCallCardView.bind(mUrlOtherPicture, mUserMe, mOtherUser, message);
            return;
        } else if (viewType == INCOMING_CALL_MESSAGE_TYPE) {
            OnceChatIncomingCallLinearLayout incomingCallCardView = ((OnceChatIncomingCallLinearLayout) holder.mView);
            incomingCallCardView.bind(mUrlOtherPicture, mUserMe, mOtherUser, message);
            return;
        } else if ((viewType != ME_MESSAGE_TYPE) && (viewType != HER_MESSAGE_TYPE)) {
            if (viewType == LOG_MESSAGE_TYPE) {
                OnceChatLogMessageLinearLayout logMessageLayout = (OnceChatLogMessageLinearLayout) holder.mView;
                logMessageLayout.bind(message, mUserMe);
            } else if (viewType == FIRST_MESSAGE_TYPE) {
                OnceChatFirstMessageCardView onceChatCardFirstMessageView = ((OnceChatFirstMessageCardView) holder.mView);
                onceChatCardFirstMessageView.bind(mUrlOtherPicture, mUserMe, message);
            }
            return;
        }

        // The first row has no previous neighbour, so it is never clustered or a sender change,
        // and always shows a date.
        if (pos > 0) {
            Message messagePrevious = mMessages.get(pos - 1);
            isClusteredWithPrev = ((message.getCreated_at() - messagePrevious.getCreated_at()) < MESSAGE_ARE_CLOSE_IN_TIME_DELAY);
            isSenderChange = !messagePrevious.getSender_id().equals(message.getSender_id());

            dateAbove.setTimeInMillis(messagePrevious.getCreated_at() * 1000L);
            dateCurrent.setTimeInMillis(message.getCreated_at() * 1000L);
            // Only the day-of-month field is compared, so the 5th of March and the 5th of April
            // give false.
            isDateChange = !(dateAbove.get(Calendar.DAY_OF_MONTH) == dateCurrent.get(Calendar.DAY_OF_MONTH));

        } else {
            isClusteredWithPrev = false;
            isSenderChange = false;
            isDateChange = pos == 0;
        }

        // isClusteredWithNext uses the same 300-second window; isNextMSGSenderChange is true when
        // the next row has the same sender id. The last row gets false for both.
        if (pos < mMessages.size() - 1) {
            Message messageNext = mMessages.get(pos + 1);
            isClusteredWithNext = ((messageNext.getCreated_at() - message.getCreated_at()) < MESSAGE_ARE_CLOSE_IN_TIME_DELAY);
            isNextMSGSenderChange = messageNext.getSender_id().equals(message.getSender_id());
        } else {
            isClusteredWithNext = false;
        }

        final boolean isMessageFromCurrentUser = mCurrentUserId.equals(message.getSender_id());

        int[] bubbleResourcesIds;
        if (isMessageFromCurrentUser) {
            bubbleResourcesIds = mMeBubbleResourcesId;
        } else {
            bubbleResourcesIds = mOtherBubbleResourcesId;
        }

        ((OnceChatMessageLinearLayout) holder.mView).bind(message, isMessageFromCurrentUser,
                isClusteredWithPrev, isClusteredWithNext, isSenderChange, isNextMSGSenderChange,
                isDateChange, mChatPictureBaseUrl, mMaxPictureHeight,
                pos == (mMessages.size() - 1), mUrlOtherPicture, bubbleResourcesIds);
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    public Message getItem(int position) {
        return mMessages.get(position);
    }

    /**
     * Reports the old count as a removed range from 0; on an empty list that range is zero.
     */
    public synchronized void clear() {
        int size = mMessages.size();
        mMessages.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * The rows above and below are re-bound because their clustering and sender flags depend on
     * the new neighbour; e.g. inserting at 3 in a list of 5 (now 6) refreshes rows 2 and 4, and
     * inserting at 0 refreshes only row 1.
     */
    public synchronized void add(int position, Message message) {
        mMessages.add(position, message);
        notifyItemInserted(position);
        if (position > 0) {
            notifyItemChanged(position - 1);
        }
        if (position < (mMessages.size() - 1)) {
            notifyItemChanged(position + 1);
        }
    }

    /**
     * Replaces the first message with the same client id only when its text, status, read flag or
     * timestamp differ, or when the incoming status is 3 or 4 regardless. The client id is sent as
     * the change payload. Returns false when nothing matched or nothing differed. The incoming
     * message's text must be non-null.
     */
    public synchronized boolean updateMessage(Message message) {
        for (int i = 0; i < getItemCount(); i++) {
            if (mMessages.get(i).getClient_id().equals(message.getClient_id())) {


                Message toto = mMessages.get(i);
                if (!message.getMessage().equals(toto.getMessage()) || message.getStatus() != toto.getStatus() || message.isRead() != toto.isRead() || message.getCreated_at() != toto.getCreated_at() || message.getStatus() == 3 || message.getStatus() == 4) {
                    mMessages.set(i, message);
                    notifyItemChanged(i, message.getClient_id());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes only the first client-id match and reports that one position, without refreshing its
     * neighbours.
     */
    public void removeItem(Message message) {
        for (int i = 0; i < getItemCount(); i++) {
            if (mMessages.get(i).getClient_id().equals(message.getClient_id())) {
                mMessages.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * The given messages are copied into the adapter's own list, so later changes to the caller's
     * list don't reach it; every row is re-bound.
     */
    public synchronized void replaceAll(List<Message> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * New rows are reported from the old size onward; the former last row is not re-notified.
     */
    public synchronized void addAll(List<Message> messages) {
        int size = mMessages.size();
        mMessages.addAll(messages);
        notifyItemRangeInserted(size, messages.size());
    }

    public synchronized void addAll(int position, List<Message> messages) {
        mMessages.addAll(position, messages);
        notifyItemRangeInserted(position, messages.size());
    }

    /**
     * Scans from the end for the last client-id match, removes it and appends the modified
     * message. It then refreshes the new last row, the old index and its neighbours, and the new
     * second-to-last row; e.g. with 5 messages and a match at 1 it moves 1 to 4 and refreshes 4,
     * 1, 0, 2 and 3. Nothing happens when no id matches.
     */
    public synchronized void moveMessageToEnd(Message modifiedMessage) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (mMessages.get(i).getClient_id().equals(modifiedMessage.getClient_id())) {
                mMessages.remove(i);
                mMessages.add(modifiedMessage);
                notifyItemMoved(i, mMessages.size() - 1);
                notifyItemChanged(mMessages.size() - 1);
                notifyItemChanged(i);
                if (i > 0) {
                    notifyItemChanged(i - 1);
                }
                if (i < (mMessages.size() - 1)) {
                    notifyItemChanged(i + 1);
                }
                notifyItemChanged(mMessages.size() - 2);
                return;
            }
        }
    }

    /**
     * Returns the last index with a matching client id, or -1.
     */
    public int getMessagePostion(Message message) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (mMessages.get(i).getClient_id().equals(message.getClient_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter passes the row's view type in the position argument.
     */
    public interface OnItemClickListener {
        public void onItemCliked(View view, int position, Message message);
    }

    /**
     * Keeps the view type fixed at creation and the message last bound by onBindViewHolder, which
     * is what a click reports. The listener field is read at click time, so setting it after rows
     * exist still works.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public int mViewType;
        public Message mMessage;

        public ViewHolder(View view, int viewType) {
            super(view);
            mView = view;
            mViewType = viewType;

            mView.setOnClickListener(v -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemCliked(mView, mViewType, mMessage);
            });
        }
    }
}
