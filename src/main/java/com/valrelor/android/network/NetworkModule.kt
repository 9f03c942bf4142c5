/*
 * Supplies the app-wide HTTP logging interceptor and the Moshi instance as singletons, and pulls
 * in the two API modules so that their bindings join this graph.
 */
package com.valrelor.android.network

import com.valrelor.android.network.webservices.ApiCustomerSupportModule
import com.valrelor.android.network.webservices.ApiOnceModule
import com.valrelor.android.network.webservices.adapters.GenderJsonAdapter
import com.valrelor.android.network.webservices.adapters.InterestedInJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Dagger module providing the logging interceptor and Moshi
 *
 */

@Module(includes = [ApiOnceModule::class, ApiCustomerSupportModule::class])
class NetworkModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // At BODY level the interceptor logs request and response lines, headers and bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi tries adapters in the order they were added, so the two custom adapters take
        // precedence over the reflective Kotlin factory for the types they handle.
        return Moshi.Builder()
            .add(GenderJsonAdapter())
            .add(InterestedInJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

}
