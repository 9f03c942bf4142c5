/*
 * Builds the singleton chain for the analytics backend: an OkHttpClient with 20-second timeouts
 * backs a Retrofit rooted at the ONCE_ANALYTICS endpoint. That Retrofit creates the
 * ApiOnceAnalyticsService proxy, which is wrapped with the current user, app session and Moshi
 * into ApiOnceAnalytics, the ApiOnceAnalyticsType binding. The qualifier annotations keep this
 * client and Retrofit apart from other OkHttpClient and Retrofit bindings in the graph.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.qualifiers.ApiOnceAnalyticsOkHttpClient
import com.valrelor.android.libs.qualifiers.ApiOnceAnalyticsRetrofit
import com.valrelor.android.libs.qualifiers.AppSession
import com.valrelor.android.network.ApiEndpoint
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ApiOnceAnalyticsModule() {

    @ApiOnceAnalyticsOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect, read and write each get their own 20-second limit, and a call that exceeds any
        // one of them fails with a timeout.
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        return builder.build()
    }

    @ApiOnceAnalyticsRetrofit
    @Provides
    @Singleton
    fun provideApiRetrofit(@ApiOnceAnalyticsOkHttpClient okHttpClient: OkHttpClient): Retrofit {
        // The relative paths declared in ApiOnceAnalyticsService are resolved against this base
        // URL.
        val baseUrl = ApiEndpoint.ONCE_ANALYTICS.url()
        return createRetrofit(baseUrl, okHttpClient)
    }

    private fun createRetrofit(baseUrl: String,
                               okHttpClient: OkHttpClient): Retrofit {
        // MoshiConverterFactory.create() with no argument builds its own default Moshi rather than
        // using the injected one, so only built-in adapters apply to these bodies.
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun provideApiOnceAnalyticsService(@ApiOnceAnalyticsRetrofit retrofit: Retrofit): ApiOnceAnalyticsService = retrofit.create(ApiOnceAnalyticsService::class.java)

    @Provides
    @Singleton
    fun provideApiOnceAnalyticsType(currentUser: CurrentUserType, apiOnceAnalyticsService: ApiOnceAnalyticsService, @AppSession session: String, moshi: Moshi): ApiOnceAnalyticsType {
        return ApiOnceAnalytics(currentUser, apiOnceAnalyticsService, session, moshi)
    }
}
