// Stand-in for the OpenTok Android SDK (com.opentok.android), see Session: only the members this app calls.
package com.opentok.android;

/** One client's connection to a session. */
public final class Connection implements Comparable<Connection> {
    private final String connectionId;

    Connection(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    @Override
    public int compareTo(Connection other) {
        return connectionId.compareTo(other.connectionId);
    }
}
