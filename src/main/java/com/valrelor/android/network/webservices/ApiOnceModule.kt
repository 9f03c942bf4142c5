/*
 * Builds the singleton chain for the main API: a request interceptor built from the build info,
 * locale and current user is added to an OkHttpClient with 30-second timeouts. That client backs a
 * Retrofit at the ONCE endpoint, which creates ApiOnceService, and ApiOnce wraps that service with
 * Moshi as the ApiOnceType binding. Response bodies are decoded by LoganSquare first and by the
 * injected Moshi second.
 */
package com.valrelor.android.network.webservices

import com.github.aurae.retrofit2.LoganSquareConverterFactory
import com.valrelor.android.libs.Build
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.qualifiers.ApiOnceOkHttpClient
import com.valrelor.android.libs.qualifiers.ApiOnceRetrofit
import com.valrelor.android.network.ApiEndpoint
import com.valrelor.android.network.webservices.interceptors.ApiOnceRequestInterceptor
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ApiOnceModule {

    @Provides
    @Singleton
    fun provideApiOnceRequestInterceptor(currentUser: CurrentUserType, build: Build, locale: Locale): ApiOnceRequestInterceptor {
        return ApiOnceRequestInterceptor(build, locale, currentUser)
    }

    @ApiOnceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(apiOnceRequestInterceptor: ApiOnceRequestInterceptor, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        // As an application interceptor it runs once per call, before OkHttp's own retries and
        // redirects, so every request made through this client passes through it.
        builder.addInterceptor(apiOnceRequestInterceptor)

        // Prefer HTTP/2, fall back to HTTP/1.1
        builder.protocols(arrayListOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        return builder.build()
    }

    @ApiOnceRetrofit
    @Provides
    @Singleton
    fun provideApiRetrofit(@ApiOnceOkHttpClient okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        val baseUrl = ApiEndpoint.ONCE.url()
        return createRetrofit(baseUrl, okHttpClient, moshi)
    }

    private fun createRetrofit(baseUrl: String,
                               okHttpClient: OkHttpClient,
                               moshi: Moshi): Retrofit {
        // Retrofit asks converter factories in the order they were added, so LoganSquare gets the
        // first claim on each body type, and Moshi, using the injected instance and its adapters,
        // handles the types LoganSquare declines.
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(LoganSquareConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun provideApiOnceService(@ApiOnceRetrofit retrofit: Retrofit): ApiOnceService = retrofit.create(ApiOnceService::class.java)

    @Provides
    @Singleton
    fun provideApiOnceType(apiOnceService: ApiOnceService, moshi: Moshi): ApiOnceType {
        // ApiOnce receives the same Moshi instance that the Retrofit converter uses.
        return ApiOnce(apiOnceService, moshi)
    }
}
