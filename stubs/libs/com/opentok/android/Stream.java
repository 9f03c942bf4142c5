// Stand-in for the OpenTok Android SDK (com.opentok.android), see Session: only the members this app calls.
package com.opentok.android;

/** A published audio/video stream of a session. */
public final class Stream implements Comparable<Stream> {
    private final String streamId;
    private final Session session;
    private final Connection connection;

    Stream(String streamId, Session session, Connection connection) {
        this.streamId = streamId;
        this.session = session;
        this.connection = connection;
    }

    public String getStreamId() {
        return streamId;
    }

    public Session getSession() {
        return session;
    }

    public Connection getConnection() {
        return connection;
    }

    @Override
    public int compareTo(Stream other) {
        return streamId.compareTo(other.streamId);
    }
}
