/*
 * Builds a dedicated network stack for the customer support endpoint. It creates an OkHttpClient
 * with 20-second timeouts, then a Retrofit bound to the support base URL with Moshi and RxJava 3
 * adapters, then the generated service, and finally ApiCustomerSupport. The qualifier annotations
 * keep this client and this Retrofit apart from other bindings of the same types. Each injection
 * point must therefore carry the matching qualifier to receive them.
 */
package com.valrelor.android.network.webservices

import android.content.pm.PackageInfo
import com.valrelor.android.libs.qualifiers.ApiCustomerSupportOkHttpClient
import com.valrelor.android.libs.qualifiers.ApiCustomerSupportRetrofit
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
class ApiCustomerSupportModule {

    @ApiCustomerSupportOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect, read and write each time out after 20 seconds. A step that takes longer fails
        // the call, and the failure is delivered to the stream's error path.
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        return builder.build()
    }

    @ApiCustomerSupportRetrofit
    @Provides
    @Singleton
    fun provideApiRetrofit(@ApiCustomerSupportOkHttpClient okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        val baseUrl = ApiEndpoint.ONCE_CUSTOMER_SUPPORT.url()
        return createRetrofit(baseUrl, okHttpClient, moshi)
    }

    private fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash. Relative paths such as
        // tickets are resolved against this base URL.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiCustomerSupportService(@ApiCustomerSupportRetrofit retrofit: Retrofit): ApiCustomerSupportService {
        return retrofit.create(ApiCustomerSupportService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiCustomerSupportType(
        apiCustomerSupportService: ApiCustomerSupportService,
        packageInfo: PackageInfo,
        moshi: Moshi
    ): ApiCustomerSupportType {
        return ApiCustomerSupport(apiCustomerSupportService, packageInfo, moshi)
    }

}
