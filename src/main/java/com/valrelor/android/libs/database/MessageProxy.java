/*
 * Loads the latest messages of one conversation, preferring the local DB and using the network
 * when the local slice has gaps or is too short. getLastMessages reads the DB in an AsyncTask and,
 * when the slice is usable, hands it straight to the caller's callback, optionally followed by a
 * network refresh. Network replies arrive as MessagesEvent through EventBus, carrying the same
 * callback. Results are passed to the callback on the main thread. One flag allows only one load
 * at a time across all conversations.
 */
package com.valrelor.android.libs.database;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.valrelor.android.R;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.network.webservices.OnceNetwork;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MessageProxy {
    private static MessageProxy mInstance;
    /**
     * Bound to the main looper so callbacks run on the UI thread, whichever thread produced the
     * result.
     */
    private final Handler mHandler;
    private Context mContext;

    /**
     * While true, or when matchId is null, getLastMessages does nothing and no callback fires.
     */
    private boolean mIsLoadingMessages;

    private MessageProxy(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        mContext = context.getApplicationContext();

        EventBus.getDefault().register(this);
    }

    public static synchronized MessageProxy getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MessageProxy(context);
        }
        return mInstance;
    }

    public static MessageProxy getInstance() {
        return mInstance;
    }

    public interface MessageLoadingCallback {
        void onMessagesLoaded(List<Message> messages);
        void onMessagesLoadingFailed(String message, String matchId, long count, long startNumber, List<Message> messages);
    }

    public void getLastMessages(final String matchId, final long count,
                                final long startNumber, final boolean shouldRefreshAfter,
                                final OnceDBType onceDB,
                                final MessageLoadingCallback messageLoadingCallback) {
        if (!mIsLoadingMessages && matchId != null) {
            mIsLoadingMessages = true;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    List<Message> messages = onceDB.getLastMessagesInConversationByCreatedAt(matchId, count, startNumber);
                    boolean areMessagesConsecutive = areMessagesConsecutive(messages);

                    // Full slice with no gaps: it is shown from the DB. With shouldRefreshAfter,
                    // the same range is also asked of the network and the gate stays closed until
                    // that reply.
                    if (messages.size() == count && areMessagesConsecutive) {
                        onMessagesLoaded(messages, messageLoadingCallback);
                        if (shouldRefreshAfter) {
                            loadFromNetwork(matchId, count, startNumber, messageLoadingCallback);
                        } else {
                            mIsLoadingMessages = false;
                        }
                    } else if (messages.size() != count && areMessagesConsecutive && messages.size() > 0 && messages.get(0).getNumber() == 1) {
                        onMessagesLoaded(messages, messageLoadingCallback);
                        if (shouldRefreshAfter) {
                            loadFromNetwork(matchId, count, startNumber, messageLoadingCallback);
                        } else {
                            mIsLoadingMessages = false;
                        }
                    } else {
                        // Empty, gapped or short slices that do not start at 1 are never shown;
                        // only the network result reaches the callback.
                        loadFromNetwork(matchId, count, startNumber, messageLoadingCallback);
                    }
                    return null;
                }
            }.execute();
        }
    }

    private void loadFromNetwork(String matchId, long count, long startNumber, MessageLoadingCallback messageLoadingCallback) {
        OnceNetwork.getInstance().messages(count, startNumber, matchId, messageLoadingCallback);
    }

    /**
     * The callback comes back inside the event, so each reply reaches the caller that asked for
     * it. The gate opens on success and on failure.
     */
    public void onEvent(OnceNetwork.MessagesEvent event) {
        if (event.isSuccessfull()) {
            onMessagesLoaded(event.messages, event.messageLoadingCallback);
        } else {
            // Failure passes a localized network error together with the original range, so the
            // caller can retry the same request.
            onMessagesLoadingFailed(mContext.getString(R.string.com_valrelor_strings_error_network),
                    event.matchId, event.size, event.offset, event.messages, event.messageLoadingCallback);
        }

        mIsLoadingMessages = false;
    }

    private void onMessagesLoaded(final List<Message> messages, final MessageLoadingCallback callback) {
        mHandler.post(() -> {
            // A null list means no callback at all, so the caller hears nothing for that load.
            if (messages != null) {
                callback.onMessagesLoaded(messages);
            }
        });
    }

    private void onMessagesLoadingFailed(final String message, final String matchId, final long size, final long offset,
                                         final List<Message> messages, final MessageLoadingCallback callback) {
        mHandler.post(() -> {
            if (messages != null) {
                callback.onMessagesLoadingFailed(message, matchId, size, offset, messages);
            }
        });
    }

    /**
     * Messages with status 3 skip both checks, but lastNumber still takes their number. Numbers 5,
     * 6, 7 pass and 5, 7 fail. The sequence 5, then a status-3 message numbered 0, then 6 fails at
     * 6. An empty list counts as consecutive.
     */
    private boolean areMessagesConsecutive(List<Message> messages) {
        long lastNumber = -1;
        boolean everythingConsecutive = true;
        for (Message message : messages) {
            if (message.getNumber() == 0 && message.getStatus() != 3) {
                everythingConsecutive = false;
                break;
            } else if (lastNumber != -1 && lastNumber + 1 != message.getNumber() && message.getStatus() != 3) {
                everythingConsecutive = false;
                break;
            }
            lastNumber = message.getNumber();
        }
        return everythingConsecutive;
    }
}
