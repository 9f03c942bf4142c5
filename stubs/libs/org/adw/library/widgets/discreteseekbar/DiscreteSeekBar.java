// Stand-in for DiscreteSeekBar (org.adw.library.widgets.discreteseekbar), which Maven Central does
// not serve: only the members this app uses, the view type and its listener interface.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar that moves in whole steps. */
public class DiscreteSeekBar extends SeekBar {

    /**
     * Built on the platform SeekBar in this stub, unlike the library's DiscreteSeekBar, which
     * extends View.
     */
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Told of each value change (fromUser says whether a touch made it) and of touch start/stop. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
