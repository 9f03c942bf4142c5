// Stand-in for the Batch push SDK (com.batch.android), which Maven Central does not serve: only the
// members this app calls.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle hooks the app forwards to Batch; starting an activity (re)asks for the push token. */
public class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * This hook and every other one except onActivityStarted do nothing here, while Batch's own
     * helper drives Batch's session through them.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (Batch.getConfig() != null) {
            Batch.Push.fetchToken();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
