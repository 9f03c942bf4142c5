/*
 * Holds the result of a connections query: counts, a timestamp, several lists of Connection, a
 * list of strings and one optional Connection. The fields are package-private so the generated
 * ConnectionsResult$$Parcelable can read and assign them directly, while the JSON mapper works
 * through the getters and setters. toParcel and fromParcel hand wrapping off to Parceler's
 * Parcels. equals and hashCode cover all twelve fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ConnectionsResult implements Parceled<ConnectionsResult> {

	String query_id;
	long nb_connections;
	/**
	 * The getters return these lists as they are, so a caller who changes a returned list changes
	 * this object and its hash code.
	 */
	List<Connection> chat_requests;
	List<Connection> like_messages;
	Connection dedicated_matchmaker;
	List<Connection> connections;
	List<String> deleted;
	String base_url;
	boolean dm_feature_activated;
	long timestamp;
	int remaining_connections;
	int total;

	/**
	 * Both generated mappers create an empty instance with this constructor and then fill in its
	 * fields.
	 */
	public ConnectionsResult() {
	}

	/**
	 * Expects a Parcelable made by toParcel; Parcels.unwrap hands back the wrapped instance, typed
	 * by generic inference.
	 */
	public static ConnectionsResult fromParcel(final Parcelable parcel) {
		return Parcels.unwrap(parcel);
	}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap(this);
	}

	public String getQuery_id() {
		return query_id;
	}

	public void setQuery_id(final String query_id) {
		this.query_id = query_id;
	}

	public long getNb_connections() {
		return nb_connections;
	}

	public void setNb_connections(final long nb_connections) {
		this.nb_connections = nb_connections;
	}

	public List<Connection> getChat_requests() {
		return chat_requests;
	}

	public void setChat_requests(final List<Connection> chat_requests) {
		this.chat_requests = chat_requests;
	}

	public List<Connection> getLike_messages() {
		return like_messages;
	}

	public void setLike_messages(final List<Connection> like_messages) {
		this.like_messages = like_messages;
	}

	public Connection getDedicated_matchmaker() {
		return dedicated_matchmaker;
	}

	public void setDedicated_matchmaker(final Connection dedicated_matchmaker) {
		this.dedicated_matchmaker = dedicated_matchmaker;
	}

	public List<Connection> getConnections() {
		return connections;
	}

	public void setConnections(final List<Connection> connections) {
		this.connections = connections;
	}

	public List<String> getDeleted() {
		return deleted;
	}

	public void setDeleted(final List<String> deleted) {
		this.deleted = deleted;
	}

	public String getBase_url() {
		return base_url;
	}

	public void setBase_url(final String base_url) {
		this.base_url = base_url;
	}

	public boolean isDm_feature_activated() {
		return dm_feature_activated;
	}

	public void setDm_feature_activated(final boolean dm_feature_activated) {
		this.dm_feature_activated = dm_feature_activated;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	public int getRemaining_connections() {
		return remaining_connections;
	}

	public void setRemaining_connections(final int remaining_connections) {
		this.remaining_connections = remaining_connections;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(final int total) {
		this.total = total;
	}

	@Override
	public String toString() {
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
				", timestamp=" + timestamp +
				", remaining_connections=" + remaining_connections +
				", total=" + total +
				'}';
	}

	@Override
	public boolean equals(final Object o) {
		// The primitive fields are compared first. The lists are then compared with List.equals,
		// which depends on element order and on Connection.equals.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final ConnectionsResult that = (ConnectionsResult) o;

		if (nb_connections != that.nb_connections) return false;
		if (dm_feature_activated != that.dm_feature_activated) return false;
		if (timestamp != that.timestamp) return false;
		if (remaining_connections != that.remaining_connections) return false;
		if (total != that.total) return false;
		if (query_id != null ? !query_id.equals(that.query_id) : that.query_id != null) return false;
		if (chat_requests != null ? !chat_requests.equals(that.chat_requests) : that.chat_requests != null)
			return false;
		if (like_messages != null ? !like_messages.equals(that.like_messages) : that.like_messages != null)
			return false;
		if (dedicated_matchmaker != null ? !dedicated_matchmaker.equals(that.dedicated_matchmaker) : that.dedicated_matchmaker != null)
			return false;
		if (connections != null ? !connections.equals(that.connections) : that.connections != null)
			return false;
		if (deleted != null ? !deleted.equals(that.deleted) : that.deleted != null) return false;
		return base_url != null ? base_url.equals(that.base_url) : that.base_url == null;

	}

	@Override
	public int hashCode() {
		int result = query_id != null ? query_id.hashCode() : 0;
		// The long is folded into an int by XOR of its high and low 32 bits; for nb_connections =
		// 1L << 32 that is 1 ^ 0 = 1.
		result = 31 * result + (int) (nb_connections ^ (nb_connections >>> 32));
		result = 31 * result + (chat_requests != null ? chat_requests.hashCode() : 0);
		result = 31 * result + (like_messages != null ? like_messages.hashCode() : 0);
		result = 31 * result + (dedicated_matchmaker != null ? dedicated_matchmaker.hashCode() : 0);
		result = 31 * result + (connections != null ? connections.hashCode() : 0);
		result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
		result = 31 * result + (base_url != null ? base_url.hashCode() : 0);
		// true adds 1 and false adds 0, the same bits that equals compares.
		result = 31 * result + (dm_feature_activated ? 1 : 0);
		result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
		result = 31 * result + remaining_connections;
		result = 31 * result + total;
		return result;
	}
}
