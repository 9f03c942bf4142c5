// Stand-in for the OpenTok Android SDK (com.opentok.android), see Session: only the members this app calls.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The local camera and microphone, published into a session. */
public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Renderer renderer;
    private PublisherListener listener;
    private boolean publishAudio = true;
    private Session session;
    private Stream stream;

    PublisherKit(Context context) {
        renderer = new Renderer(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        // Only stored in this stub; the SDK also mutes or unmutes the published audio.
        this.publishAudio = publishAudio;
    }

    public Session getSession() {
        return session;
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    /** Ends the published stream (its session's others see it dropped). */
    public void destroy() {
        if (session != null && stream != null) {
            Stream ended = stream;
            session.unpublish(this);
            stream = null;
            handler.post(() -> {
                if (listener != null) {
                    listener.onStreamDestroyed(this, ended);
                }
            });
        }
    }

    void published(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
        handler.post(() -> {
            if (listener != null) {
                listener.onStreamCreated(this, stream);
            }
        });
    }

    /** Shows no frames (no camera here); it keeps the style the app sets. */
    static final class Renderer extends BaseVideoRenderer {
        private final View view;
        final java.util.Map<String, String> style = new java.util.HashMap<>();

        Renderer(Context context) {
            // A blank View that never shows frames, while the SDK's view shows the camera's video.
            view = new View(context);
        }

        @Override
        public void onFrame(Frame frame) {
        }

        @Override
        public void setStyle(String key, String value) {
            style.put(key, value);
        }

        @Override
        public void onVideoPropertiesChanged(boolean audioOnly) {
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    }
}
