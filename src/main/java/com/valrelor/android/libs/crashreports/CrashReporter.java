package com.valrelor.android.libs.crashreports;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.utils.OnceException;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;

/**
 * Keeps the last screen, dialog and network response so they can be dumped to Crashlytics before
 * an exception is recorded or a crash is passed on.
 */
public class CrashReporter extends CrashReporterType implements Thread.UncaughtExceptionHandler {

    private static final String TAG_LOGS = "LOGS : ";
    private static final String TAG_LAST_STATE = "LAST STATE : ";
    private final FirebaseCrashlytics mCrashlytics;
    private String mLastActivityName;
    private String mLastFragmentName;
    private String mLastDialogName;
    private String mLastNetworkResponse;
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    /**
     * Initialization of Crashlytics.
     *
     * @param context The context
     */
    public CrashReporter(final Context context) {
        // The cast requires the application context; any other Context throws ClassCastException.
        // Under unit tests Crashlytics stays null and every method below only updates the stored
        // state.
        if (!((OnceApplication) context).isInUnitTests()) {
            mCrashlytics = FirebaseCrashlytics.getInstance();
        } else {
            mCrashlytics = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler) {
        // Must be called with the previous handler, or uncaught exceptions get breadcrumbs but are
        // never forwarded.
        mDefaultUncaughtExceptionHandler = defaultUncaughtExceptionHandler;
    }

    /**
     * Allows to link a crashreport to a user via his ID.
     */
    @Override
    public void initUser(final UserMe userMe) {
        if (mCrashlytics != null) {
            // userMe must not be null when Crashlytics is active.
            mCrashlytics.setUserId(userMe.getId());
        }
    }

    /**
     * Allows to tag a log entry.
     *
     * @param message the message tagged in the log entry
     */
    @Override
    public void logBreadCrumb(final String message) {
        if (mCrashlytics != null) {
            mCrashlytics.log(TAG_LOGS + "BreadCrumb : " + message);
        }
    }

    /**
     * Allows to track the current Activity.
     *
     * @param activityName the name of the activity in foreground
     */
    @Override
    public void trackCurrentActivity(final String activityName) {
        if (mCrashlytics != null) {
            if (activityName != null) {
                mCrashlytics.log(TAG_LOGS + "Activity visible : " + activityName);
            } else {
                // A null name means the screen went away, so the log names the previously visible
                // one; the field is updated only after logging.
                mCrashlytics.log(TAG_LOGS + "Activity not visible : " + mLastActivityName);
            }
        }
        mLastActivityName = activityName;
    }

    /**
     * Allows to track the current Fragment.
     *
     * @param fragmentName the name of the fragment in foreground
     */
    @Override
    public void trackCurrentFragment(final String fragmentName) {
        if (mCrashlytics != null) {
            if (fragmentName != null) {
                mCrashlytics.log(TAG_LOGS + "Fragment resumed : " + fragmentName);
            } else {
                mCrashlytics.log(TAG_LOGS + "Fragment paused : " + mLastFragmentName);
            }
        }
        // Stored even when null, so a later dump shows no fragment as current.
        mLastFragmentName = fragmentName;
    }

    /**
     * Allows to track the current Dialog.
     *
     * @param dialogName the name of the dialog in foreground
     */
    @Override
    public void trackCurrentDialog(final String dialogName) {
        if (mCrashlytics != null) {
            if (dialogName != null) {
                mCrashlytics.log(TAG_LOGS + "Dialog visible : " + dialogName);
            } else {
                mCrashlytics.log(TAG_LOGS + "Dialog not visible : " + mLastDialogName);
            }
        }
        mLastDialogName = dialogName;
    }

    /**
     * Tracking a match {@link com.valrelor.android.models.match.Match}
     *
     * @param match the match to track
     */
    @Override
    public void trackCurrentMatch(final Match match) {
        // A null match is ignored and logs nothing.
        if (match != null && mCrashlytics != null) {
            mCrashlytics.log(TAG_LOGS + "Match: " + match.toString());
        }
    }

    /**
     * Tracking a user {@link User}
     *
     * @param user the user to track
     */
    @Override
    public void trackCurrentUser(final User user) {
        if (user != null && mCrashlytics != null) {
            mCrashlytics.log(TAG_LOGS + "User: " + user.toString());
        }
    }

    /**
     * Allows to track the last Network response.
     *
     * @param response the API service response
     */
    @Override
    public void trackLastNetworkResponse(final String response) {
        // Stored before the null check, so the dump can show it even though nothing is logged
        // under unit tests.
        mLastNetworkResponse = response;
        if (mCrashlytics != null) {
            mCrashlytics.log(TAG_LOGS + "Network response : " + mLastNetworkResponse);
        }
    }

    /**
     * Sends the given {@link Throwable} to Crashlytics.
     *
     * @param throwable the throwable to send
     */
    @Override
    public void sendException(final Throwable throwable) {
        // The breadcrumbs go first so the dump is attached to this recorded exception.
        generateBreadcrumbs();
        if (mCrashlytics != null) {
            mCrashlytics.recordException(throwable);
        }
    }

    /**
     * Sends the given text to Crashlytics.
     *
     * @param message         The message to display
     * @param stackTraceShape the stack trace layout
     */
    @Override
    public void sendText(final String message, final StackTraceElement[] stackTraceShape) {
        // No breadcrumbs are logged here; the caller's stack trace shape is used as given, so the
        // report points where the caller chose.
        final OnceException exception = new OnceException();
        exception.setMessage(message);
        exception.setStackTrace(stackTraceShape);
        if (mCrashlytics != null) {
            mCrashlytics.recordException(exception);
        }
    }

    /**
     * Method called when an exception is thrown.
     *
     * @param thread    the thread in which the exception is thrown
     * @param throwable the throwable which is thrown
     */
    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        // Breadcrumbs are logged before delegating, because the default handler usually ends the
        // process.
        generateBreadcrumbs();
        if (mDefaultUncaughtExceptionHandler != null) {
            mDefaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Methods that generate breadcrumbs in case of crash
     */
    private void generateBreadcrumbs() {
        // Writes a fixed block: activity, fragment and dialog, then the network response; any
        // value never set shows as "null".
        if (mCrashlytics != null) {
            mCrashlytics.log(TAG_LAST_STATE + "#### START OF DUMP LOG ####");
            // Display
            mCrashlytics.log(TAG_LAST_STATE + "#### DISPLAYED ####");
            mCrashlytics.log(TAG_LAST_STATE + "Last Activity : " + mLastActivityName);
            mCrashlytics.log(TAG_LAST_STATE + "Last fragment : " + mLastFragmentName);
            mCrashlytics.log(TAG_LAST_STATE + "Visible dialog : " + mLastDialogName);
            // Network
            mCrashlytics.log(TAG_LAST_STATE + "#### NETWORK ####");
            mCrashlytics.log(TAG_LAST_STATE + "Last network response : " + mLastNetworkResponse);
            // End
            mCrashlytics.log(TAG_LAST_STATE + "#### END OF DUMP LOG ####");
        }
    }

    @Override
    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        // This same object is the handler, so it must be installed with the default handler passed
        // to init, else the crash is swallowed.
        return this;
    }
}
