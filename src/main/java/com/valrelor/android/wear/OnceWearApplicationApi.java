/*
 * Installs a process-wide handler for uncaught exceptions that hands each throwable to
 * LogExceptionService and then passes it on to whatever handler was installed before, and sets up
 * logging and shared preferences when the application starts.
 */
package com.valrelor.android.wear;

import android.app.Application;
import android.content.Intent;

import com.valrelor.android.libs.OLog;
import com.valrelor.android.wear.network.LogExceptionService;
import com.valrelor.android.wear.utils.SharedPrefsUtils;

public class OnceWearApplicationApi extends Application {

    private Thread.UncaughtExceptionHandler previousExceptionHandler;
    /**
     * The service is started before delegating, so the report is queued before the previous
     * handler takes over; with no previous handler, nothing further happens here.
     */
    private Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler(){
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Intent errorIntent = new Intent(OnceWearApplicationApi.this, LogExceptionService.class);
            errorIntent.putExtra("/wear/throwable", throwable);
            OnceWearApplicationApi.this.startService(errorIntent);
            if (previousExceptionHandler != null) {
                previousExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        //Set OLogs
        OLog.setup(false, false, null);

        // The earlier default is kept so the new handler can chain to it.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);

        // The context-taking call runs first; the no-argument getInstance calls below and in
        // OnceReceiverService depend on it.
        SharedPrefsUtils.getInstance(this);
        SharedPrefsUtils.getInstance().setPermissionAlreadyRequested(false);

    }
}
