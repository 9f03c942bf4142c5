package com.valrelor.android.libs;

import android.os.Environment;
import android.util.Log;

import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * This class is a wrapper around {@link android.util.Log} and allows to manage logs easily. To use it with an object, use 'this' for the TAG parameter.
 * To track crashes, use {@link #reportText(String, StackTraceElement[])} or {@link #e(Throwable)}
 */
public class OLog {

    /**
     * Files are named once-<millis>.log inside the once directory at the root of external storage.
     */
    private static final String LOG_FILENAME = "once", LOG_DIRECTORY = "once", LOG_FILENAME_EXTENSION = ".log";
    /**
     * Rotation threshold of 10 MiB (10 * 1024 * 1024 = 10485760 bytes). A file is only replaced
     * once it has grown past this size, so the last line written may exceed it.
     */
    private static final long MAX_FILE_SIZE = 10485760L;
    /**
     * Mutable static switches shared by every caller. They are changed only by setup and read
     * without synchronization, so a change on one thread may be seen late on another.
     */
    private static boolean
            // Activate / deactivate logs globally
            LOGS_ACTIVATED = true,
            // Activate / deactivate file logs
            ACTIVATE_FILE_LOGS = false;
    private static File mLogFile = null;

    /**
     * The current crash reporter
     */
    private static CrashReporterType mCrashReporter;

    /**
     * Static-only utility. Instantiation is rejected even through reflection.
     */
    private OLog() {
        throw new UnsupportedOperationException();
    }

    /**
     * Setup the logs with the given parameters
     *
     * @param activateLogs      Set this to true to display the logs
     * @param activateFileLogs  Set this to true to save all the logs to file (located in the once directory of the external storage)
     * @param crashReporterType The type of crash reporter that should be used (nothing is reported if it is null)
     */
    public static void setup(boolean activateLogs, boolean activateFileLogs, CrashReporterType crashReporterType) {
        // Calling setup again replaces all three values. Passing a null reporter disables
        // reporting, breadcrumbs and tracking calls, which all check for null.
        LOGS_ACTIVATED = activateLogs;
        ACTIVATE_FILE_LOGS = activateFileLogs;
        mCrashReporter = crashReporterType;
    }

    /**
     * Allow to report some non exception text causing problems in the logic
     *
     * @param text       The text to report
     * @param stackTrace The stack trace to report
     */
    public static void reportText(String text, StackTraceElement[] stackTrace) {
        // Reporting does not depend on LOGS_ACTIVATED, so text still goes to the reporter when
        // display logs are off.
        if (mCrashReporter != null) {
            mCrashReporter.sendText(text, stackTrace);
        }

        if (LOGS_ACTIVATED) {
            // The automatic tag here resolves to this method, not to the caller of reportText,
            // because of the extra stack frame.
            OLog.d("Log report text: " + text);
        }
    }

    /**
     * Print the error and store the exception in the crash reporter
     *
     * @param message The tag in which the error will be printed
     * @param e       The exception that occurred
     */
    public static void e(String message, Throwable e) {
        if (mCrashReporter != null) {
            // The exception goes to the reporter before the log call, and e must not be null
            // because getMessage is called on it when logs are on.
            mCrashReporter.sendException(e);
        }
        if (LOGS_ACTIVATED) {
            // This overload logs message as the tag and the exception message as the text. Through
            // e(String, String) it also adds a breadcrumb.
            OLog.e(message, e.getMessage());
        }
    }

    public static void e(Throwable e) {

        if (mCrashReporter != null) {
            mCrashReporter.sendException(e);
        }

        if (LOGS_ACTIVATED) {
            // Concatenation with an empty string turns a null exception message into the text
            // "null" instead of passing null to Log.
            OLog.e("" + e.getMessage());
        }
    }

    /**
     * Print an error message in the LogCat. The TAG is automatically generated.
     *
     * @param message The message to print
     */
    public static void e(String message) {
        if (LOGS_ACTIVATED) {
            // getAutomaticTag is computed twice, once per call. Both calls sit at the same stack
            // depth, so they yield the same tag.
            Log.e(getAutomaticTag(), message);
            logToFile("e", getAutomaticTag(), message);
        }

        if (mCrashReporter != null) {
            // Breadcrumbs are sent even when LOGS_ACTIVATED is false. Only display and file output
            // depend on that switch.
            mCrashReporter.logBreadCrumb("Log error : " + message);
        }
    }

    /**
     * Print an error message in the LogCat
     *
     * @param context The context from where the error message is called
     * @param message The message to print
     */
    public static void e(Object context, String message) {
        if (LOGS_ACTIVATED) {
            // The tag is the runtime simple class name of context, which is empty for anonymous
            // classes. Passing a null context throws.
            Log.e(context.getClass().getSimpleName(), message);
            logToFile("e", context.getClass().getSimpleName(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log error : " + context.getClass().getSimpleName() + " - " + message);
        }

    }

    /**
     * Print an error in {@link Log} if the <code>LOGS_ACTIVATED</code> is set to true.
     * Otherwise do not output anything to the output stream. Logs are also send to the crash reporter
     *
     * @param tag     The tag in which the log will be input
     * @param message The message to display into @Log.e
     */
    public static void e(String tag, String message) {
        if (LOGS_ACTIVATED) {
            Log.e(tag, message);
            logToFile("e", tag, message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log error : " + tag + " - " + message);
        }
    }

    /**
     * Print a warning message in the LogCat. The TAG is automatically generated.
     *
     * @param message The message to print
     */
    public static void w(String message) {
        if (LOGS_ACTIVATED) {
            Log.w(getAutomaticTag(), message);
            logToFile("w", getAutomaticTag(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log warning : " + message);
        }
    }

    /**
     * Print a warning message in the LogCat
     *
     * @param context The context from where the warning message is called
     * @param message The message to print
     */
    public static void w(Object context, String message) {
        if (LOGS_ACTIVATED) {
            Log.w(context.getClass().getSimpleName(), message);
            logToFile("w", context.getClass().getSimpleName(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log warning : " + context.getClass().getSimpleName() + " - " + message);
        }
    }

    /**
     * Print a warning in {@link Log} if the <code>LOGS_ACTIVATED</code> is set to true.
     * Otherwise do not output anything to the output stream. Logs are also send to the crash reporter
     *
     * @param tag     The tag in which the log will be input
     * @param message The message to display into @Log.w
     */
    public static void w(String tag, String message) {
        if (LOGS_ACTIVATED) {
            Log.w(tag, message);
            logToFile("w", tag, message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log warning : " + tag + " - " + message);
        }
    }

    /**
     * Print a debug message in the LogCat. The TAG is automatically generated.
     *
     * @param message The message to print
     */
    public static void d(String message) {
        if (LOGS_ACTIVATED) {
            Log.d(getAutomaticTag(), message);
            logToFile("d", getAutomaticTag(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log debug : " + message);
        }
    }

    /**
     * Print a debug message in the LogCat
     *
     * @param context The context from where the debug message is called
     * @param message The message to print
     */
    public static void d(Object context, String message) {
        if (LOGS_ACTIVATED) {
            Log.d(context.getClass().getSimpleName(), message);
            logToFile("d", context.getClass().getSimpleName(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log debug : " + context.getClass().getSimpleName() + " - " + message);
        }
    }

    /**
     * Print a debug in {@link Log} if the <code>LOGS_ACTIVATED</code> is set to true.
     * Otherwise do not output anything to the output stream. Logs are also sent to the crash reporter
     *
     * @param tag     The tag in which the log will be input
     * @param message The message to display into @Log.d
     */
    public static void d(String tag, String message) {
        if (LOGS_ACTIVATED) {
            Log.d(tag, message);
            logToFile("d", tag, message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log debug : " + tag + " - " + message);
        }
    }

    /**
     * Print an info message in the LogCat. The TAG is automatically generated.
     *
     * @param message The message to print
     */
    public static void i(String message) {
        if (LOGS_ACTIVATED) {
            Log.i(getAutomaticTag(), message);
            logToFile("i", getAutomaticTag(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log information : " + message);
        }
    }

    /**
     * Print an info message in the LogCat
     *
     * @param context The context from where the info message is called
     * @param message The message to print
     */
    public static void i(Object context, String message) {
        if (LOGS_ACTIVATED) {
            Log.i(context.getClass().getSimpleName(), message);
            logToFile("i", context.getClass().getSimpleName(), message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log information : " + context.getClass().getSimpleName() + " - " + message);
        }
    }

    /**
     * Print an information in {@link Log} if the <code>LOGS_ACTIVATED</code> is set to true.
     * Otherwise do not output anything to the output stream. Logs are also send to the crash reporter
     *
     * @param tag     The tag in which the log will be input
     * @param message The message to display into @Log.i
     */
    public static void i(String tag, String message) {
        if (LOGS_ACTIVATED) {
            Log.i(tag, message);
            logToFile("i", tag, message);
        }

        if (mCrashReporter != null) {
            mCrashReporter.logBreadCrumb("Log information : " + tag + " - " + message);
        }
    }

    /**
     * Print a verbose message in the LogCat. The TAG is automatically generated.
     *
     * @param message The message to print
     */
    public static void v(String message) {
        // Verbose logs never reach the crash reporter, unlike every other level.
        if (LOGS_ACTIVATED) {
            Log.v(getAutomaticTag(), message);
            logToFile("v", getAutomaticTag(), message);
        }
    }

    /**
     * Print a verbose message in the LogCat
     *
     * @param context The context from where the verbose message is called
     * @param message The message to print
     */
    public static void v(Object context, String message) {
        if (LOGS_ACTIVATED) {
            Log.v(context.getClass().getSimpleName(), message);
            logToFile("v", context.getClass().getSimpleName(), message);
        }
    }

    /**
     * Print a verbose in {@link Log} if the LOGS_ACTIVATED is set to true.
     * Otherwise do not output anything to the output stream.
     *
     * @param tag     The tag in which the log will be input
     * @param message The message to display into Log.v
     */
    public static void v(String tag, String message) {
        if (LOGS_ACTIVATED) {
            Log.v(tag, message);
            logToFile("v", tag, message);
        }
    }

    /**
     * Generate TAG for log from the caller of the logging method
     *
     * @return - A TAG in format [fileName.method:lineNumber]
     */
    private static String getAutomaticTag() {
        // Index 2 skips this method and the logging method itself, giving the caller of that
        // method. It is only valid when called directly from a public logging method. Adding a
        // wrapper layer shifts the frame and tags the wrong location.
        StackTraceElement[] stackTraces = new Throwable().getStackTrace();

        return "[" + stackTraces[2].getFileName()
                + '.' + stackTraces[2].getMethodName() + ':'
                + stackTraces[2].getLineNumber() + ']';
    }

    /**
     * Log to a file on the external storage
     *
     * @param logLevel The log level, e for error, w for warning, d for debug, i for information, v for verbose
     * @param tag      A tag containing the class name and line of the log
     * @param message  The message to log
     */
    private static void logToFile(String logLevel, String tag, String message) {
        // File logging needs both switches, because every caller already checked LOGS_ACTIVATED.
        if (!ACTIVATE_FILE_LOGS) {
            return;
        }

        // Check if the log file is created
        if (mLogFile == null) {
            // Lazy creation on the first write. The null check and creation are not synchronized,
            // so concurrent first writes may each create a file.
            createLogFile();
        }

        // Check if the log file is not too big
        if (mLogFile.length() > MAX_FILE_SIZE) {
            // Rotation starts a new timestamped file and leaves the old one in place, so old logs
            // are never deleted here.
            createLogFile();
        }

        // The entry format is [[date][level][tag]message followed by a newline. The tag already
        // carries its own brackets when generated automatically.
        writeToFile(mLogFile, "[[" + new Date().toString() + "][" + logLevel + "][" + tag + ']' + message + '\n');
    }

    /**
     * Write into a file
     *
     * @param fileToWriteInto The file to write into
     * @param stringToWrite   The string to write in the file
     */
    private static void writeToFile(File fileToWriteInto, String stringToWrite) {
        try {
            // The writer opens in append mode for every line, so no handle stays open between
            // writes. This costs one open and close per entry.
            FileWriter fw = new FileWriter(fileToWriteInto, true);

            // Write into the log file
            fw.write(stringToWrite);

            // close is skipped if write throws, so the writer may stay open until it is garbage
            // collected. The IOException itself is swallowed.
            fw.close();
        } catch (IOException e) {
            // Writing to the log file is best effort, failures are ignored
        }
    }

    /**
     * Create the log file and its directory
     */
    private static void createLogFile() {
        // Get external storage
        File logDirectory = new File(Environment.getExternalStorageDirectory()
                + "/" + LOG_DIRECTORY);

        // Check if the directory exists. If not, create it.
        if (!logDirectory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            logDirectory.mkdirs();
        }

        // Create a log file with the timestamp
        mLogFile = new File(logDirectory, LOG_FILENAME + '-'
                + System.currentTimeMillis() + LOG_FILENAME_EXTENSION);
    }

    /**
     * Set the current activity name to track if crashes occur here
     *
     * @param activityName The activity name
     */
    public static void setCurrentActivity(String activityName) {
        // Tracking calls are no-ops without a reporter and do not depend on LOGS_ACTIVATED.
        if (mCrashReporter != null) {
            mCrashReporter.trackCurrentActivity(activityName);
        }
    }

    /**
     * Set the current dialog name to track if crashes occur here
     *
     * @param dialogName The dialog name
     */
    public static void setCurrentDialog(String dialogName) {
        if (mCrashReporter != null) {
            mCrashReporter.trackCurrentDialog(dialogName);
        }
    }

    /**
     * Set the current fragment name to track if crashes occur here
     *
     * @param fragmentName The fragment name
     */
    public static void setCurrentFragment(String fragmentName) {
        if (mCrashReporter != null) {
            mCrashReporter.trackCurrentFragment(fragmentName);
        }
    }

    /**
     * Set the last network response to track if crashes occur here
     *
     * @param networkResponse The last network response
     */
    public static void setLastNetworkResponse(String networkResponse) {
        if (mCrashReporter != null) {
            mCrashReporter.trackLastNetworkResponse(networkResponse);
        }
    }

    /**
     * Set the current match to track if crash occur here
     * @param match The match
     */
    public static void setCurrentMatch(Match match) {
        if (mCrashReporter != null) {
            mCrashReporter.trackCurrentMatch(match);
        }
    }

    /**
     * Set the current user to track if crash occur here
     * @param user The user
     */
    public static void setCurrentUser(User user) {
        if (mCrashReporter != null) {
            mCrashReporter.trackCurrentUser(user);
        }
    }

}
