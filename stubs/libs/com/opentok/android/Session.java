// Stand-in for the OpenTok Android SDK (com.opentok.android): Maven Central's 2.15.3 artifact lacks the SDK's core
// (com.opentok.android.v3) and native libraries; only the members this app calls. OpenTok's video server is replaced
// by a plain in-process one: the sessions connected in this process, by session id.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A connection to a video session. Listeners are called on the main thread, as the SDK does:
 * connecting reports the streams already published; publishing, unpublishing and disconnecting
 * are reported to the other connections of the same session id.
 */
public class Session {

    /** The plain video server: connected sessions by session id. */
    private static final Map<String, List<Session>> SESSIONS = new LinkedHashMap<>();

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private Connection connection;
    private SessionListener sessionListener;
    private ReconnectionListener reconnectionListener;
    private SignalListener signalListener;
    final List<Stream> published = new ArrayList<>();

    public Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setReconnectionListener(ReconnectionListener listener) {
        reconnectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    /** Joins the session; a missing token or session id is refused with onError. */
    public void connect(String token) {
        if (token == null || token.isEmpty() || sessionId == null || sessionId.isEmpty()) {
            handler.post(() -> {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain, 1004, "Authorization failure"));
                }
            });
            return;
        }
        List<Stream> existing = new ArrayList<>();
        synchronized (SESSIONS) {
            connection = new Connection(UUID.randomUUID().toString());
            List<Session> others = SESSIONS.computeIfAbsent(sessionId, k -> new ArrayList<>());
            for (Session other : others) {
                existing.addAll(other.published);
            }
            others.add(this);
        }
        handler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onConnected(this);
                for (Stream stream : existing) {
                    sessionListener.onStreamReceived(this, stream);
                }
            }
        });
    }

    public void disconnect() {
        List<Session> others;
        synchronized (SESSIONS) {
            if (connection == null) {
                return;
            }
            others = others();
            SESSIONS.get(sessionId).remove(this);
            connection = null;
        }
        List<Stream> dropped = new ArrayList<>(published);
        published.clear();
        handler.post(() -> {
            for (Session other : others) {
                for (Stream stream : dropped) {
                    other.streamDropped(stream);
                }
            }
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /**
     * Empty in this stub; the SDK pauses the session's video here.
     */
    public void onPause() {
    }

    /**
     * Empty in this stub; the SDK resumes the session's video here.
     */
    public void onResume() {
    }

    /** Publishes the publisher's stream to the other connections of the session. */
    public void publish(PublisherKit publisher) {
        if (connection == null) {
            return;
        }
        Stream stream = new Stream(UUID.randomUUID().toString(), this, connection);
        published.add(stream);
        publisher.published(this, stream);
        List<Session> others = others();
        handler.post(() -> {
            for (Session other : others) {
                if (other.sessionListener != null) {
                    other.sessionListener.onStreamReceived(other, stream);
                }
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.getStream();
        if (stream != null && published.remove(stream)) {
            for (Session other : others()) {
                handler.post(() -> other.streamDropped(stream));
            }
        }
    }

    public void subscribe(SubscriberKit subscriber) {
        // Only records the session and reports onConnected; no media arrives, unlike the SDK,
        // which starts playing the stream.
        subscriber.subscribed(this);
    }

    /** Sends the signal to every other connection of the session. */
    public void sendSignal(String type, String data) {
        Connection from = connection;
        // Skips this session itself, while in OpenTok a signal sent to the session also reaches
        // its sender.
        for (Session other : others()) {
            handler.post(() -> {
                if (other.signalListener != null) {
                    other.signalListener.onSignalReceived(other, type, data, from);
                }
            });
        }
    }

    private void streamDropped(Stream stream) {
        if (sessionListener != null) {
            sessionListener.onStreamDropped(this, stream);
        }
    }

    private List<Session> others() {
        synchronized (SESSIONS) {
            List<Session> others = new ArrayList<>(SESSIONS.getOrDefault(sessionId, new ArrayList<>()));
            others.remove(this);
            return others;
        }
    }
}
