// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Shows a confirmation (a mark and the given message) for a moment, then closes itself. */
public class ConfirmationActivity extends Activity {
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int SUCCESS_ANIMATION = 1;

    private static final long DISPLAY_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        // The library plays an animation for the confirmation. This stub shows a text tick
        // instead, and other animation types show no mark at all.
        String mark = type == SUCCESS_ANIMATION ? "\u2713" : "";
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(18);
        view.setText(message != null ? mark + "\n" + message : mark);
        setContentView(view);
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, DISPLAY_MILLIS);
    }
}
