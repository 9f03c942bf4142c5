/*
 * Holds one set of connection data: chat requests, like messages, connections, one dedicated
 * matchmaker connection, deleted ids, a count, a query id, a base URL, a feature flag and a flow
 * string. It is marked for Parceler, so toParcel wraps it with Parcels.wrap and fromParcel unwraps
 * it. The fields are package-private, so ConnectionsResult$$Parcelable in the same package reads
 * and sets them directly, and the getters and setters only pass values through.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * The fields have no access modifier so the wrapper in this package can fill them directly. The
 * public no-argument constructor is the one readConnectionsResult calls before setting them.
 */
@Parcel
public class ConnectionsResult implements Parceled<ConnectionsResult> {

    String query_id;
    /**
     * nb_connections is a stored number sent alongside the lists; nothing here keeps it in step
     * with connections.size().
     */
    long nb_connections;

    List<Connection> chat_requests;
    List<Connection> like_messages;

    /**
     * A single optional connection; when null, the wrapper writes -1 in its place.
     */
    Connection dedicated_matchmaker;
    List<Connection> connections;

    /**
     * deleted holds plain strings, which the wrapper writes without per-element presence markers.
     */
    List<String> deleted;

    String base_url;
    boolean dm_feature_activated;
    String flow;

    public ConnectionsResult() {}

    @Override
    public String toString() {
        // Lists and the matchmaker connection are printed through their own toString, so nested
        // connections show however Connection renders itself.
        return "ConnectionsResult{" +
                "query_id='" + query_id + '\'' +
                ", nb_connections=" + nb_connections +
                ", chat_requests=" + chat_requests +
                ", like_messages=" + like_messages +
                ", dedicated_matchmaker=" + dedicated_matchmaker +
                ", connections=" + connections +
                ", deleted=" + deleted +
                ", base_url='" + base_url + '\'' +
                ", dm_feature_activated=" + dm_feature_activated +
                ", flow='" + flow + '\'' +
                '}';
    }

    /**
     * Casts whatever Parcels.unwrap returns, so passing a Parcelable that wraps a different type
     * fails with a ClassCastException.
     */
    public static ConnectionsResult fromParcel(Parcelable parcelable) {
        return (ConnectionsResult) Parcels.unwrap(parcelable);
    }

    /**
     * Getter and setters
     */
    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public long getNb_connections() {
        return nb_connections;
    }

    public void setNb_connections(long nb_connections) {
        this.nb_connections = nb_connections;
    }

    public List<Connection> getChat_requests() {
        return chat_requests;
    }

    public void setChat_requests(List<Connection> chat_requests) {
        this.chat_requests = chat_requests;
    }

    public List<Connection> getLike_messages() {
        return like_messages;
    }

    public void setLike_messages(List<Connection> like_messages) {
        this.like_messages = like_messages;
    }

    public Connection getDedicated_matchmaker() {
        return dedicated_matchmaker;
    }

    public void setDedicated_matchmaker(Connection dedicated_matchmaker) {
        this.dedicated_matchmaker = dedicated_matchmaker;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    public List<String> getDeleted() {
        return deleted;
    }

    public void setDeleted(List<String> deleted) {
        this.deleted = deleted;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public boolean isDm_feature_activated() {
        return dm_feature_activated;
    }

    public void setDm_feature_activated(boolean dm_feature_activated) {
        this.dm_feature_activated = dm_feature_activated;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    @Override
    public Parcelable toParcel() {
        // Parcels.wrap(this) produces the Parceler wrapper for this class, which carries the
        // object through a Parcel.
        return Parcels.wrap(this);
    }
}
