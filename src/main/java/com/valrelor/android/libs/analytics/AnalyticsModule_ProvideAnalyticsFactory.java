/*
 * Builds the Analytics object for Dagger by taking one instance from each of six tracking-client
 * providers and passing them, in a fixed order, to AnalyticsModule.provideAnalytics. The providers
 * are only stored at construction and are read only when get() runs, so no tracking client is
 * requested until an Analytics is asked for. The static provideAnalytics method holds the real
 * call and the null check, and get() delegates to it, so both entry points behave the same.
 */
package com.valrelor.android.libs.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
    /**
     * The module whose provideAnalytics method does the actual construction; this factory adds no
     * logic beyond resolving its arguments.
     */
    private final AnalyticsModule module;

    private final Provider<TrackingClientAdjustType> trackingClientAdjustProvider;

    private final Provider<TrackingClientFacebookType> trackingClientFacebookProvider;

    private final Provider<TrackingClientCrashlyticsType> trackingClientCrashlyticsProvider;

    private final Provider<TrackingClientFirebaseType> trackingClientFirebaseProvider;

    private final Provider<TrackingClientBatchType> trackingClientBatchProvider;

    private final Provider<TrackingClientApiType> trackingClientApiTypeProvider;

    public AnalyticsModule_ProvideAnalyticsFactory(
            AnalyticsModule module,
            Provider<TrackingClientAdjustType> trackingClientAdjustProvider,
            Provider<TrackingClientFacebookType> trackingClientFacebookProvider,
            Provider<TrackingClientCrashlyticsType> trackingClientCrashlyticsProvider,
            Provider<TrackingClientFirebaseType> trackingClientFirebaseProvider,
            Provider<TrackingClientBatchType> trackingClientBatchProvider,
            Provider<TrackingClientApiType> trackingClientApiTypeProvider) {
        this.module = module;
        this.trackingClientAdjustProvider = trackingClientAdjustProvider;
        this.trackingClientFacebookProvider = trackingClientFacebookProvider;
        this.trackingClientCrashlyticsProvider = trackingClientCrashlyticsProvider;
        this.trackingClientFirebaseProvider = trackingClientFirebaseProvider;
        this.trackingClientBatchProvider = trackingClientBatchProvider;
        this.trackingClientApiTypeProvider = trackingClientApiTypeProvider;
    }

    @Override
    public Analytics get() {
        // No Analytics is cached here, so each call asks all six providers again and calls the
        // module method again.
        return provideAnalytics(
                module,
                trackingClientAdjustProvider.get(),
                trackingClientFacebookProvider.get(),
                trackingClientCrashlyticsProvider.get(),
                trackingClientFirebaseProvider.get(),
                trackingClientBatchProvider.get(),
                trackingClientApiTypeProvider.get());
    }

    /**
     * Same as calling the constructor with the same seven arguments; the providers are stored but
     * not resolved yet.
     */
    public static AnalyticsModule_ProvideAnalyticsFactory create(
            AnalyticsModule module,
            Provider<TrackingClientAdjustType> trackingClientAdjustProvider,
            Provider<TrackingClientFacebookType> trackingClientFacebookProvider,
            Provider<TrackingClientCrashlyticsType> trackingClientCrashlyticsProvider,
            Provider<TrackingClientFirebaseType> trackingClientFirebaseProvider,
            Provider<TrackingClientBatchType> trackingClientBatchProvider,
            Provider<TrackingClientApiType> trackingClientApiTypeProvider) {
        return new AnalyticsModule_ProvideAnalyticsFactory(
                module,
                trackingClientAdjustProvider,
                trackingClientFacebookProvider,
                trackingClientCrashlyticsProvider,
                trackingClientFirebaseProvider,
                trackingClientBatchProvider,
                trackingClientApiTypeProvider);
    }

    /**
     * Can be called directly with clients that are already built, which skips the providers
     * entirely.
     */
    public static Analytics provideAnalytics(
            AnalyticsModule instance,
            TrackingClientAdjustType trackingClientAdjustType,
            TrackingClientFacebookType trackingClientFacebookType,
            TrackingClientCrashlyticsType trackingClientCrashlyticsType,
            TrackingClientFirebaseType trackingClientFirebaseType,
            TrackingClientBatchType trackingClientBatchType,
            TrackingClientApiType trackingClientType) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null. A missing Analytics therefore fails here, when it is injected, rather than later
        // when it is first used.
        return Preconditions.checkNotNullFromProvides(
                instance.provideAnalytics(
                        trackingClientAdjustType,
                        trackingClientFacebookType,
                        trackingClientCrashlyticsType,
                        trackingClientFirebaseType,
                        trackingClientBatchType,
                        trackingClientType));
    }
}
