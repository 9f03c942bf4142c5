/*
 * Dagger module that builds each tracking client and the Analytics facade from them. Each provider
 * is marked @Singleton, so a component hands out one shared instance per type, and
 * provideAnalytics receives those same client instances.
 */
package com.valrelor.android.libs.analytics

import android.content.Context

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.crashreports.CrashReporterType
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AnalyticsModule {

  @Provides
  @Singleton
  fun provideTrackingClientAdjustType(
    @ApplicationContext context: Context,
    currentUser: CurrentUserType,
    sharedPrefsUtils: SharedPrefsUtils
  ): TrackingClientAdjustType {
    return TrackingClientAdjust(context, currentUser, sharedPrefsUtils)
  }

  @Provides
  @Singleton
  fun provideTrackingClientCrashlyticsType(
    crashReporter: CrashReporterType
  ): TrackingClientCrashlyticsType {
    return TrackingClientCrashlytics(crashReporter)
  }

  @Provides
  @Singleton
  fun provideTrackingClientFacebookType(
    @ApplicationContext context: Context
  ): TrackingClientFacebookType {
    return TrackingClientFacebook(context)
  }

  @Provides
  @Singleton
  fun provideTrackingClientFirebaseType(
    @ApplicationContext context: Context,
    currentUser: CurrentUserType
  ): TrackingClientFirebaseType {
    return TrackingClientFirebase(context, currentUser)
  }

  @Provides
  @Singleton
  fun provideTrackingClientBatchType(): TrackingClientBatchType {
    return TrackingClientBatch()
  }

  @Provides
  @Singleton
  fun provideTrackingClientApiType(
    apiOnceAnalytics: ApiOnceAnalyticsType
  ): TrackingClientApiType {
    // The API client is built from the injected ApiOnceAnalyticsType.
    return TrackingClientApi(apiOnceAnalytics)
  }

  @Provides
  @Singleton
  fun provideAnalytics(
    trackingClientAdjust: TrackingClientAdjustType,
    trackingClientFacebook: TrackingClientFacebookType,
    trackingClientCrashlytics: TrackingClientCrashlyticsType,
    trackingClientFirebase: TrackingClientFirebaseType,
    trackingClientBatch: TrackingClientBatchType,
    trackingClientApiType: TrackingClientApiType
  ): Analytics {
    // Arguments follow the constructor's order of adjust, facebook, crashlytics, firebase, batch
    // and api, and because each has a distinct type, a swap fails to compile.
    return Analytics(
      trackingClientAdjust,
      trackingClientFacebook,
      trackingClientCrashlytics,
      trackingClientFirebase,
      trackingClientBatch,
      trackingClientApiType
    )
  }
}
