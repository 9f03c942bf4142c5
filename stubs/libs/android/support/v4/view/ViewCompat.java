// Stand-in for the support library's ViewCompat (com.android.support:support-compat, left out of the build: its
// resources clash with AndroidX): only the members Iconify's IconTextView calls, done by AndroidX's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
