package com.valrelor.android.network;

import a.a.b_2;
import a.a.d;

import android.content.Context;

import com.c.a.a_2;

/**
 * Factory that builds the value returned by NetworkModule.provideChuckInterceptor, pulling the
 * Context from its provider on every get().
 */
public final class NetworkModule_ProvideChuckInterceptorFactory implements b_2<a_2> {
    private final NetworkModule module;
    private final javax.a.a_2<Context> contextProvider;

    public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module,
                                                        javax.a.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public a_2 get() {
        return provideInstance(module, contextProvider);
    }

    public static a_2 provideInstance(NetworkModule module, javax.a.a_2<Context> contextProvider) {
        // The Context is fetched at call time, so each get() calls the module method again and
        // returns whatever it builds.
        return proxyProvideChuckInterceptor(module, contextProvider.get());
    }

    public static NetworkModule_ProvideChuckInterceptorFactory create(NetworkModule module,
                                                                      javax.a.a_2<Context> contextProvider) {
        return new NetworkModule_ProvideChuckInterceptorFactory(module, contextProvider);
    }

    public static a_2 proxyProvideChuckInterceptor(NetworkModule instance, Context context) {
        // A null from the module method is not passed on; the message shows the result is treated
        // as non-nullable.
        return d.a(instance.provideChuckInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
