// Stand-in for the OpenTok Android SDK (com.opentok.android), see Session: only the members this app calls.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Plays another connection's stream. */
public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Stream stream;
    private final PublisherKit.Renderer renderer;
    private SubscriberListener listener;
    private Session session;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        // A renderer that draws nothing, so the view stays blank, unlike the SDK's subscriber
        // view, which shows the stream.
        this.renderer = new PublisherKit.Renderer(context);
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.listener = listener;
    }

    public Stream getStream() {
        return stream;
    }

    public Session getSession() {
        return session;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    void subscribed(Session session) {
        this.session = session;
        handler.post(() -> {
            if (listener != null) {
                listener.onConnected(this);
            }
        });
    }
}
