// Stand-in for CircularProgressBar (fr.castorflex.android.circularprogressbar), which Maven Central
// does not serve: the app only uses it as an indeterminate spinner view.
package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning, indeterminate circular progress view. */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Platform spinner only; the library's colour and speed attributes are ignored.
        setIndeterminate(true);
    }
}
