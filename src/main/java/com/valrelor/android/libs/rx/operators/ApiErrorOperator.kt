/*
 * Rx operator that turns a plain Retrofit Response into its body or an error. Each response is
 * logged and stored as the last network response. An HTTP failure becomes an ApiException carrying
 * the parsed ErrorEnvelope with the HTTP code set. It becomes a ResponseException instead when the
 * body cannot be read or yields no envelope.
 */
package com.valrelor.android.libs.rx.operators

import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.utils.ApiResponseCrashReportFormatter
import com.valrelor.android.network.webservices.exceptions.ApiException
import com.valrelor.android.network.webservices.exceptions.ResponseException
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.ObservableOperator
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException

import retrofit2.Response

/**
 * Maps a ErrorEnvelope retrofit result to an ApiException.
 */
class ApiErrorOperator<T : Any>(private val moshi: Moshi) :
        ObservableOperator<T, Response<T>> {

    override fun apply(observer: Observer<in T>): Observer<in Response<T>> {
        return object : Observer<Response<T>> {
            override fun onComplete() {
                observer.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }

            override fun onNext(response: Response<T>) {
                ApiResponseCrashReportFormatter.format(response).also {
                    OLog.v("ApiErrorOperator", it)
                    OLog.setLastNetworkResponse(it)
                }

                if (!response.isSuccessful) {
                    try {

                        val adapter = moshi.adapter(ErrorEnvelope::class.java)
                        // A missing error body is parsed as an empty JSON object; the
                        // ResponseException branch runs only when parsing yields null.
                        adapter.fromJson(response.errorBody()?.string() ?: "{}")
                                ?.also { it.code = response.code() }
                                ?.let { observer.onError(ApiException(it, response)) }
                                ?: observer.onError(ResponseException(response))

                    } catch (e: IOException) {
                        observer.onError(ResponseException(response))
                    }

                } else {
                    // A null body completes the stream rather than emitting, because RxJava
                    // forbids null items.
                    response.body()?.let { observer.onNext(it) }
                            ?: observer.onComplete()
                }
            }

            override fun onError(e: Throwable) {
                OLog.e(e)
                // Anything thrown by the downstream onError is swallowed, so it does not propagate
                // back into the upstream source.
                try {
                    observer.onError(e)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
