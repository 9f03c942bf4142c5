/*
 * Declares the operations a crash reporter offers: installing a fallback uncaught-exception
 * handler, tagging a user, logging UI, match and network state, and sending exceptions or text.
 */
package com.valrelor.android.libs.crashreports;

import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;

public abstract class CrashReporterType {

    /**
     * In CrashReporter, this only stores the handler, which uncaughtException later forwards to.
     */
    public abstract void init(final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler);

    public abstract void initUser(final UserMe userMe);

    public abstract void logBreadCrumb(final String message);

    public abstract void trackCurrentActivity(final String activityName);

    public abstract void trackCurrentFragment(final String fragmentName);

    public abstract void trackCurrentDialog(final String dialogName);

    public abstract void trackCurrentMatch(final Match match);

    public abstract void trackCurrentUser(final User user);

    public abstract void trackLastNetworkResponse(final String response);

    /**
     * In CrashReporter, this dumps the last tracked state before recording the exception.
     */
    public abstract void sendException(final Throwable throwable);

    public abstract void sendText(final String message, final StackTraceElement[] stackTraceShape);

    /**
     * CrashReporter returns itself.
     */
    public abstract Thread.UncaughtExceptionHandler getUncaughtExceptionHandler();
}
