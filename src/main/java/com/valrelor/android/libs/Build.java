package com.valrelor.android.libs;

import android.content.pm.PackageInfo;

/**
 * Exposes the build information of the application, read from its package info.
 */
public class Build {

    private final PackageInfo packageInfo;

    public Build(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Indicates if the application is in debug mode. Always returns false.
     */
    public boolean isDebug() {
        // Fixed at false whatever the package info says, and isRelease is fixed at true to match.
        return false;
    }

    public boolean isRelease() {
        return true;
    }

    public String applicationId() {
        return packageInfo.packageName;
    }

    public Integer versionCode() {
        // Auto-unboxed int wrapped as Integer, so this never returns null while the package info
        // is non-null.
        return packageInfo.versionCode;
    }

    public String versionName() {
        return packageInfo.versionName;
    }
}
