/*
 * Holds one private constant with the Android device type string.
 */
package com.valrelor.android.network.webservices.interceptors;

public final class ApiOnceRequestInterceptorKt {
    private static final String ANDROID_DEVICE_TYPE_STRING = "androidphone";
}
