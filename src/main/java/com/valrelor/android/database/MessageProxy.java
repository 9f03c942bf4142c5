/*
 * Gives one shared entry point for reading the last messages of a chat. The database is used when
 * it already holds a complete run of messages, and otherwise the web service is called. A request
 * reads messages from the database and checks that their numbers are contiguous. If the page is
 * full, or the whole conversation back to message 1 is stored, the callback gets the stored
 * messages at once. Otherwise a Retrofit call fetches the messages, saves them, updates chat
 * settings in shared preferences and reads the page again from the database. The loading flag
 * allows one load at a time.
 */
package com.valrelor.android.database;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.OnceResponse;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.MessagesList;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.utils.SharedPrefsUtils;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Singleton in charge of accessing the messages part of the db.
 * It interacts with the web service if needed.
 */
public class MessageProxy {

    private static MessageProxy instance;

    private Context context;
    /**
     * Message rows are accessed through OrmLite with a Void id type.
     */
    private Dao<Message, Void> messageDao;

    /**
     * While true, getLastMessages returns without doing anything and without calling its callback.
     * It is cleared on every branch that answers the callback.
     */
    private boolean loading;

    private MessageProxy(Context context) {
        this.context = context.getApplicationContext();
        messageDao = OnceDB.getHelper(this.context).getMessageDao();
    }

    public static synchronized MessageProxy getInstance(Context context) {
        if (instance == null) {
            instance = new MessageProxy(context);
        }

        return instance;
    }

    public static MessageProxy getInstance() {
        return instance;
    }

    /**
     * Load the last messages in a chat, from the db or from the API if they are
     * missing or sparse in the db.
     */
    public void getLastMessages(final String chatKey, final long messagesCount,
                                final long startingNumber, final MessageLoadingCallback internalCallback) {

        if (!loading) {
            loading = true;

            // The database messages are expected in ascending number order, oldest first, as
            // areMessagesContiguous and the number-1 check rely on.
            final List<Message> dbMessages = OnceDB.getLastMessagesInConversationByCreatedAt(messageDao, chatKey, messagesCount, startingNumber);

            boolean areMessagesContiguous = areMessagesContiguous(dbMessages);

            // A page counts as complete when it is full and contiguous, or when it is shorter but
            // contiguous and starts at message 1, meaning the whole conversation is stored. An
            // empty list never passes the second test, so it goes to the network.
            if (dbMessages.size() == messagesCount && areMessagesContiguous) {
                internalCallback.onMessagesLoaded(dbMessages);
                loading = false;
            } else if (dbMessages.size() != messagesCount && areMessagesContiguous && dbMessages.size() > 0 && dbMessages.get(0).getNumber() == 1) {
                // All the conversation is in the db and it is non empty.
                internalCallback.onMessagesLoaded(dbMessages);
                loading = false;
            }
            else {
                // The call is asynchronous, so loading stays true until success or failure runs.
                OnceNetwork.getInstance().messages(messagesCount, startingNumber, chatKey, new Callback() {
                    @Override
                    public void success(Object o, Response response) {
                        // The untyped Retrofit result is cast to the response type expected from
                        // the messages service.
                        handleMessagesResponse((OnceResponse<MessagesList>) o, response);
                    }

                    public void handleMessagesResponse(OnceResponse<MessagesList> onceResponse, Response response) {
                        // Parse the answer from the network and save the messages in the db.
                        if (onceResponse.getResult() != null) {
                            SharedPrefsUtils.getInstance().setPictureBaseUrl(onceResponse.getResult().getChat_pictures_url());
                        }
                        // Only chat keys containing "CU" update the stored DM user and keyboard
                        // status.
                        if (onceResponse.getResult() != null && onceResponse.getResult().getChat_key() != null && onceResponse.getResult().getChat_key().contains("CU")) {
                            SharedPrefsUtils.getInstance().setDMUser(onceResponse.getResult().getUser());
                            SharedPrefsUtils.getInstance().setDMChatKeyboardStatus(onceResponse.getResult().getKeyboard_status());
                        }

                        MessagesList messagesList = onceResponse.getResult();
                        if (messagesList != null && messagesList.getMessages() != null && messagesList.getMessages().size() > 0) {
                            for(Message m : messagesList.getMessages()) {
                                // Messages sent by the current user are stored with status 2.
                                if (m.getSender_id().equals(SharedPrefsUtils.getInstance().getMeUser().getId())) {
                                    m.setStatus(2);
                                }
                                // Typing messages are not saved, so they never appear in the
                                // re-read page.
                                if (! m.isTyping()) {
                                    OnceDB.createOrUpdateMessage(messageDao, m);
                                }
                            }

                            // The page is re-read from the database instead of using the response
                            // list, so stored and fetched messages come back merged and in
                            // database order.
                            List<Message> messages = OnceDB.getLastMessagesInConversationByCreatedAt(messageDao, onceResponse.getResult().getChat_key(), messagesCount, startingNumber);
                            internalCallback.onMessagesLoaded(messages);
                        }
                        else {
                            // When the response has no result, the requested chatKey is used to
                            // read whatever the database holds.
                            List<Message> messages = OnceDB.getLastMessagesInConversationByCreatedAt(messageDao, messagesList != null ? messagesList.getChat_key() : chatKey, messagesCount, startingNumber);
                            internalCallback.onMessagesLoaded(messages);
                        }
                        loading = false;
                    }


                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, the stored messages are still passed along with the error
                        // text so the caller can show them.
                        List<Message> dbMessages = OnceDB.getLastMessagesInConversationByCreatedAt(messageDao, chatKey, messagesCount, startingNumber);
                        internalCallback.onMessagesLoadingFailed(context.getString(R.string.com_valrelor_strings_error_network), chatKey, messagesCount, startingNumber, dbMessages);
                        loading = false;
                    }
                });
            }
        }
    }

    /**
     * All messages have different numbers and no gap in this list.
     */
    private boolean areMessagesContiguous(List<Message> sortedMessages) {

        // -1 marks that no previous message has been seen yet.
        long lastMessageNumber = -1;

        for(Message message : sortedMessages){

            // A number of 0 counts as a break unless the message has status 3.
            if (message.getNumber() == 0 && message.getStatus() != 3)
                return false;

            // Numbers must rise by exactly one. For 4, 5, 7 the check fails at 7 unless that
            // message has status 3. An empty list passes.
            if (lastMessageNumber != -1 && lastMessageNumber +1 != message.getNumber() && message.getStatus() != 3)
                return false;

            lastMessageNumber = message.getNumber();
        }

        return true;
    }

    public interface MessageLoadingCallback {
        public void onMessagesLoaded(List<Message> messages);
        public void onMessagesLoadingFailed(String message, String chatKey, long messagesCount, long startingNumber, List<Message> messages);
    }
}
