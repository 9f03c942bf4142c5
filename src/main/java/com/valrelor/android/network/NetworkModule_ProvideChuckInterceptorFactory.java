/*
 * Supplies a ChuckInterceptor to Dagger by delegating to NetworkModule.provideChuckInterceptor,
 * using a Context drawn from an injected provider. create builds the factory. get resolves the
 * Context on every call and goes through provideInstance to proxyProvideChuckInterceptor, which
 * rejects a null result.
 */
package com.valrelor.android.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
    private final NetworkModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module,
                                                        javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * This factory caches nothing, so each call asks the provider for a Context again and invokes
     * the module method again.
     */
    @Override
    public ChuckInterceptor get() {
        return provideInstance(module, contextProvider);
    }

    public static ChuckInterceptor provideInstance(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
        return proxyProvideChuckInterceptor(module, contextProvider.get());
    }

    public static NetworkModule_ProvideChuckInterceptorFactory create(NetworkModule module,
                                                                      javax.inject.Provider<Context> contextProvider) {
        return new NetworkModule_ProvideChuckInterceptorFactory(module, contextProvider);
    }

    /**
     * If the module method returns null, this throws NullPointerException with the given message.
     */
    public static ChuckInterceptor proxyProvideChuckInterceptor(NetworkModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideChuckInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
