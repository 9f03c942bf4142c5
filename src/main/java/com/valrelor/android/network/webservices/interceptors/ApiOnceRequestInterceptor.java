/*
 * Rewrites each request through a copy of its builder and passes the copy down the OkHttp chain.
 * header replaces any value a call site already set under the same name. The token is read from
 * currentUser on every request, so logging in or out takes effect on the next call.
 */
package com.valrelor.android.network.webservices.interceptors;

import com.valrelor.android.libs.Build;
import com.valrelor.android.libs.CurrentUserType;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers the API needs to every request: the current user's access token (when logged
 * in), the language, the device type and the app version, as the legacy OnceNetwork does.
 */
public class ApiOnceRequestInterceptor implements Interceptor {

    private final Build build;
    private final Locale locale;
    private final CurrentUserType currentUser;

    public ApiOnceRequestInterceptor(Build build, Locale locale, CurrentUserType currentUser) {
        this.build = build;
        this.locale = locale;
        this.currentUser = currentUser;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder()
                .header("Accept-Language", locale.getLanguage())
                .header("User-Agent", "androidphone")
                .header("X-Agent-Version", String.valueOf(build.versionCode()));
        String accessToken = currentUser.getAccessToken();
        // With no token, the Authorization header is left as the request had it.
        if (accessToken != null) {
            requestBuilder.header("Authorization", accessToken);
        }
        return chain.proceed(requestBuilder.build());
    }
}
