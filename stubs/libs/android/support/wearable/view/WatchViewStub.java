// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a watch screen's layout: here its layout is its own children, and the listener is told
 * once the stub is attached to the window (at once when set on an attached stub), so the views can
 * be looked up then.
 */
public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private OnLayoutInflatedListener listener;
    private boolean notified;

    public WatchViewStub(Context context) {
        super(context);
    }

    /**
     * Any rectLayout or roundLayout attribute is ignored here, while the Wear WatchViewStub
     * inflates one of them by the screen's shape.
     */
    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        notified = false;
        if (isAttachedToWindow()) {
            notifyInflated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        notifyInflated();
    }

    private void notifyInflated() {
        if (listener != null && !notified) {
            notified = true;
            listener.onLayoutInflated(this);
        }
    }
}
