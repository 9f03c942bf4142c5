/*
 * Feeds a RecyclerView with a user's connections split into sections by type, each section
 * preceded by a text header row naming it (chat requests, likes, or connected chats).
 * refreshAllConnections reads three lists from the database off the main thread and, back on it,
 * replaces mAllConnections; addChatConnections appends to it instead. After either change the list
 * is sorted, calculateHeaderPositionsInRecycler records the row of each header, and
 * notifyDataSetChanged follows. getItemViewType and onBindViewHolder then map a row back to a list
 * index with getPositionRelativeToRecycler, and a header takes its kind from the connection just
 * below it.
 */
package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.ui.customview.OnceConnectionItemLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConnectionsAdapter extends RecyclerView.Adapter<ConnectionsAdapter.ViewHolder> {

    /**
     * Passed as the first argument of getLastConnections when the chat connections are loaded.
     */
    private static final int NB_CONNECTIONS = 30;

    private Environment mEnvironment;
    private final Context mContext;
    private String mUserId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Three header kinds and three row kinds; onCreateViewHolder gives all header kinds one
     * layout, and onBindViewHolder picks the header text by kind.
     */
    private static final int CHAT_REQUEST_HEADER_TYPE = 4;
    private static final int CHAT_REQUEST_TYPE = 5;
    private static final int LIKES_HEADER_TYPE = 6;
    private static final int LIKES_TYPE = 7;
    private static final int CHATS_HEADER_TYPE = 8;
    private static final int CHATS_TYPE = 9;
    private List<Connection> mAllConnections = new ArrayList<>();
    /**
     * Row numbers of the header rows in increasing order, rebuilt by
     * calculateHeaderPositionsInRecycler; its size is the header count that getItemCount adds to
     * the connections.
     */
    private List<Integer> mHeaderPositons = new ArrayList<>();
    /**
     * When true, only chat connections are listed; chat requests and likes are still read in
     * refreshAllConnections but left out.
     */
    private boolean mShowOnlyConnectionsForPictureSharing = false;


    public ConnectionsAdapter(Environment environment,
                              String userId,
                              Context context,
                              boolean showOnlyConnectionsForPictureSharing) {
        this.mEnvironment = environment;
        this.mUserId = userId;
        // Only the application context is kept; it serves the header strings.
        this.mContext = context.getApplicationContext();
        mShowOnlyConnectionsForPictureSharing = showOnlyConnectionsForPictureSharing;
    }


    public interface OnItemClickListener {
        void onItemClicked(View view, Connection connection);
    }

    @Override
    public int getItemViewType(int position) {
        // For a header row this is the index of the first connection below it, whose type names
        // the header: with headers at rows 0 and 3, row 3 has one header above it and maps to
        // index 2.
        int recyclerPosition = getPositionRelativeToRecycler(position);
        if (isHeader(position)) {
            // A header whose index falls past the list, or lands on a null entry, falls back to
            // the chats header.
            if (recyclerPosition < mAllConnections.size() && mAllConnections.get(recyclerPosition) != null) {
                switch (mAllConnections.get(recyclerPosition).getType()) {
                    case CHAT_REQUEST:
                        return CHAT_REQUEST_HEADER_TYPE;
                    case LIKE_MESSAGE:
                        return LIKES_HEADER_TYPE;
                    default:
                        return CHATS_HEADER_TYPE;

                }
            }
            return CHATS_HEADER_TYPE;
        }
        else {
            if (recyclerPosition < mAllConnections.size() && mAllConnections.get(recyclerPosition) != null) {
                switch (mAllConnections.get(recyclerPosition).getType()) {
                    case CHAT_REQUEST:
                        return CHAT_REQUEST_TYPE;
                    case LIKE_MESSAGE:
                        return LIKES_TYPE;
                    default:
                        return CHATS_TYPE;
                }
            }
            return CHATS_TYPE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case CHAT_REQUEST_HEADER_TYPE:
            case LIKES_HEADER_TYPE:
            case CHATS_HEADER_TYPE:
                // All three header kinds share this layout; its root must be a TextView for
                // ViewHolder to fill mHeaderView.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_header_connection_item, parent, false);
                break;
            case CHAT_REQUEST_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_connection_item_chat_request, parent, false);
                break;
            case LIKES_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_connection_item_like, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_connection_item, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (viewHolder.mViewType) {
            case CHAT_REQUEST_HEADER_TYPE:
                viewHolder.mHeaderView.setText(mContext.getString(R.string.com_valrelor_strings_label_connections_chat_request));
                break;
            case LIKES_HEADER_TYPE:
                viewHolder.mHeaderView.setText(mContext.getString(R.string.com_valrelor_strings_label_connections_they_like_you));
                break;
            case CHATS_HEADER_TYPE:
                viewHolder.mHeaderView.setText(mContext.getString(R.string.com_valrelor_strings_label_connections_they_are_connected_to_you));
                break;
            case CHAT_REQUEST_TYPE:
            case LIKES_TYPE:
            case CHATS_TYPE:
                int recyclerPosition = getPositionRelativeToRecycler(position);
                // Rows that map past the list are left unbound.
                if (recyclerPosition < mAllConnections.size()) {
                    Connection connection = mAllConnections.get(recyclerPosition);
                    viewHolder.mOnceConnectionItemLinearLayout.bind(connection, mEnvironment, mUserId);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // One row per connection plus one per header: connections typed [CR, CR, LIKE, CHAT] form
        // 3 runs, giving 4 + 3 = 7 rows.
        return mAllConnections.size() + mHeaderPositons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mHeaderView = null;
        OnceConnectionItemLinearLayout mOnceConnectionItemLinearLayout = null;
        int mViewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;
            // Only the root view's class decides which field is set, so header layouts must have a
            // TextView root and row layouts an OnceConnectionItemLinearLayout root, because
            // binding uses the matching field without a null check.
            if (itemView instanceof TextView) {
                mHeaderView = (TextView) itemView;
            } else if (itemView instanceof OnceConnectionItemLinearLayout) {
                mOnceConnectionItemLinearLayout = (OnceConnectionItemLinearLayout) itemView;
            }

            if (mOnceConnectionItemLinearLayout != null) {
                mOnceConnectionItemLinearLayout.setOnClickListener(view -> {
                    // Taps are dropped for 250 ms: the view turns unclickable before the listener
                    // runs and clickable again through a delayed post, so a quick double tap
                    // reaches onItemClicked once.
                    mOnceConnectionItemLinearLayout.setClickable(false);
                    if (mOnceConnectionItemLinearLayout != null && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(view, mOnceConnectionItemLinearLayout.getConnection());
                    }
                    mOnceConnectionItemLinearLayout.postDelayed(() -> mOnceConnectionItemLinearLayout.setClickable(true), 250);
                });
            }
        }
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Loads the lists on a background thread; onPostExecute, on the main thread, puts them in the
     * list the adapter reads from, sorts them and places the headers.
     */
    public void refreshAllConnections(Runnable completion, OnceDBType onceDB) {
        new AsyncTask<Void, Void, List<Connection>>() {
            @Override
            protected List<Connection> doInBackground(Void... voids) {

                // All three reads happen here, even when only chat connections are kept.
                List<Connection> chatestRequestConnections = onceDB.getChatRequestConnections();
                List<Connection> likesConnections = onceDB.getLikeMessagesConnections();
                List<Connection> chatConnections = onceDB.getLastConnections(NB_CONNECTIONS, 0);

                List<Connection> connections = new ArrayList<>();
                // Appending the lists one after another keeps each type together, which the header
                // calculation relies on since it adds a header at every change of type.
                if (!mShowOnlyConnectionsForPictureSharing) {
                    connections.addAll(chatestRequestConnections);
                    connections.addAll(likesConnections);
                }
                connections.addAll(chatConnections);
                return connections;
            }

            @Override
            protected void onPostExecute(List<Connection> connections) {
                super.onPostExecute(connections);
                // The list the adapter reads from changes on the main thread only, right before
                // notifyDataSetChanged (an empty result too, so the last rows leave the list).
                mAllConnections.clear();
                mAllConnections.addAll(connections);
                sortConnectionsList();
                calculateHeaderPositionsInRecycler();
                notifyDataSetChanged();
                if (completion != null) {
                    completion.run();
                }
            }
        }.execute();
    }

    /**
     * Nothing is cleared first, so connections already held are listed twice if passed again. Call
     * it on the main thread, as the list is read by the RecyclerView.
     */
    public void addChatConnections(List<Connection> connections) {
        mAllConnections.addAll(connections);
        sortConnectionsList();
        calculateHeaderPositionsInRecycler();
        notifyDataSetChanged();
    }

    /**
     * Each run of equal types gets a header above it; numberOfIntersections counts headers already
     * placed, pushing later rows down. Types [CR, CR, LIKE, CHAT] give headers at rows 0, 3 and 5,
     * with the connections at rows 1, 2, 4 and 6.
     */
    private void calculateHeaderPositionsInRecycler() {
        mHeaderPositons.clear();
        int numberOfIntersections = 0;
        for (int i = 0; i < mAllConnections.size(); i++) {
            if (i == 0 || mAllConnections.get(i).getType() != mAllConnections.get(i - 1).getType()) {
                mHeaderPositons.add(i + numberOfIntersections);
                numberOfIntersections++;
            }
        }
    }

    /**
     * Subtracts the headers strictly above the row: with headers at 0, 3 and 5, row 4 has two
     * above it and maps to index 2, and header row 3 maps to index 2 as well.
     */
    private int getPositionRelativeToRecycler(int position) {
        int numberOfIntersections = 0;
        if (mHeaderPositons.size() > 0) {
            for (Integer headerPosition : mHeaderPositons) {
                if (headerPosition < position) {
                    numberOfIntersections++;
                }
            }
        }
        return position - numberOfIntersections;
    }

    /**
     * Linear scan of the header rows, run on every view type lookup.
     */
    private boolean isHeader(int position) {
        for (Integer headersPosition : mHeaderPositons) {
            if (position == headersPosition) {
                return true;
            }
        }
        return false;
    }

    // sort within the same type:
    // chat requests : increasing order of message sent time
    // other connections : unread received messages first, then decreasing order of message sent time
    private void sortConnectionsList() {
        // Connections of different types compare as equal, so the sort alone does not group them
        // by type; grouping comes from the order they were appended in.
        Collections.sort(mAllConnections, (objectLhs, objectRhs) -> {
            if (objectLhs.getType() == objectRhs.getType()) {
                // diff is positive when the right one was sent later. For chat requests, lhs 200
                // and rhs 100 give diff -100 and a result of 1, so 100 comes first; for other
                // types the same pair returns -1, putting 200 first.
                long diff = objectRhs.getMessage_sent_at() - objectLhs.getMessage_sent_at();

                // chat request
                if (objectLhs.getType().equals(Connection.ConnectionType.CHAT_REQUEST) && objectRhs.getType().equals(Connection.ConnectionType.CHAT_REQUEST)) {
                    if (diff < 0){
                        return 1;
                    }
                    else if (diff > 0){
                        return -1;
                    }
                    else {
                        return 0;
                    }
                }
                // chat conversation
                else {
                    // A connection for which isUserMeReceivedMessageRead is false sorts before one
                    // for which it is true, whatever their times.
                    if (!(OnceAppUtils.isUserMeReceivedMessageRead(objectLhs, mEnvironment.getCurrentUser().getUser())) && (OnceAppUtils.isUserMeReceivedMessageRead(objectRhs, mEnvironment.getCurrentUser().getUser()))) {
                        return -1;
                    } else if (((OnceAppUtils.isUserMeReceivedMessageRead(objectLhs, mEnvironment.getCurrentUser().getUser())) && !(OnceAppUtils.isUserMeReceivedMessageRead(objectRhs, mEnvironment.getCurrentUser().getUser())))) {
                        return 1;
                    } else if (!(OnceAppUtils.isUserMeReceivedMessageRead(objectLhs, mEnvironment.getCurrentUser().getUser())) && !(OnceAppUtils.isUserMeReceivedMessageRead(objectRhs, mEnvironment.getCurrentUser().getUser()))) {
                        if (diff < 0){
                            return -1;
                        }
                        else if (diff > 0){
                            return 1;
                        }
                        else {
                            return 0;
                        }
                    } else {
                        // Both true: newest first, and an equal time falls through to the final
                        // return 0.
                        if (diff < 0){
                            return -1;
                        }
                        else if (diff > 0){
                            return 1;
                        }
                    }
                }
            }
            return 0;
        });
    }

    /**
     * Builds a new list, in sorted order, of the connections whose isLikeType is true; changing it
     * leaves the adapter untouched.
     */
    public List<Connection> getLikeMessageConnections(){
        List<Connection> connections = new ArrayList<>();
        for(Connection connection : mAllConnections){
            if(connection.isLikeType()){
                connections.add(connection);
            }
        }
        return connections;
    }

    /**
     * Counts connections whose isConnectionType is true; the int count is widened to long on
     * return.
     */
    public long getChatConnectionsCount(){
        int nb = 0;
        for(Connection connection : mAllConnections){
            if(connection.isConnectionType()){
                nb++;
            }
        }
        return nb;
    }
}
