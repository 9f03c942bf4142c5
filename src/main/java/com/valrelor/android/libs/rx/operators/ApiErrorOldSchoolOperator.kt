/*
 * Rx operator that unwraps a Retrofit Response holding an OnceResponse envelope into the
 * envelope's result or an error. Every response is formatted, logged and stored as the last
 * network response before any check. An HTTP failure becomes an ApiException carrying the parsed
 * ErrorEnvelope with the HTTP code set. A 2xx reply whose envelope reports failure becomes an
 * ApiException built from the envelope's status and error. Subscription and completion pass
 * straight through.
 */
package com.valrelor.android.libs.rx.operators

import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.utils.ApiResponseCrashReportFormatter
import com.valrelor.android.network.webservices.exceptions.ApiException
import com.valrelor.android.network.webservices.exceptions.ResponseException
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.ObservableOperator
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException

import retrofit2.Response

/**
 * Variant of ApiErrorOperator for responses wrapped in an OnceResponse.
 */
class ApiErrorOldSchoolOperator<T : Any>(private val moshi: Moshi) :
    ObservableOperator<T, Response<OnceResponse<T>>> {

    override fun apply(observer: Observer<in T>): Observer<in Response<OnceResponse<T>>> {
        return object : Observer<Response<OnceResponse<T>>> {
            override fun onComplete() {
                observer.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }

            override fun onNext(response: Response<OnceResponse<T>>) {
                // This runs before the success check, so failed calls are kept as the last network
                // response too.
                val formattedResponse = ApiResponseCrashReportFormatter.format(response)
                OLog.v("ApiErrorOperator", formattedResponse)
                OLog.setLastNetworkResponse(formattedResponse)
                if (!response.isSuccessful) {
                    try {
                        val adapter = moshi.adapter(ErrorEnvelope::class.java)
                        // A missing error body is replaced by an empty JSON object so parsing
                        // still runs.
                        val errorBody = response.errorBody()?.string() ?: "{}"
                        // setCodeError and onError both return non-null values, so only a null
                        // parse result reaches the ResponseException branch. Example: a 422 with a
                        // parsable body becomes an ApiException whose envelope code is 422.
                        adapter.fromJson(errorBody)
                            ?.let { setCodeError(it, response.code()) }
                            ?.let { observer.onError(ApiException(it, response)) }
                            ?: observer.onError(ResponseException(response))
                    } catch (e: IOException) {
                        // An IOException while reading or parsing the body falls back to the
                        // raw-response exception.
                        observer.onError(ResponseException(response))
                    }

                } else {
                    // A 2xx status is not enough: the envelope's own isSuccessful flag decides
                    // between result and error.
                    if (!response.body()!!.isSuccessful) {

                        response.body()?.let {
                            observer.onError(
                                ApiException(
                                    ErrorEnvelope().apply {
                                        // The status and error text are copied into a fresh
                                        // ErrorEnvelope; unlike the failure path, the HTTP code is
                                        // left unset.
                                        this.status = it.status
                                        this.message = it.error
                                    },
                                    response
                                )
                            )
                        } ?: observer.onError(
                            ResponseException(response)
                        )
                    } else {
                        response.body()?.let {
                            // RxJava rejects null onNext values, so a successful envelope without
                            // a result completes the stream instead of emitting.
                            if (it.result != null)
                                observer.onNext(it.result)
                            else
                                observer.onComplete()
                        } ?: observer.onComplete()
                    }
                }
            }

            override fun onError(e: Throwable) {
                OLog.e(e)
                observer.onError(e)
            }
        }
    }

    /**
     * Stamps the HTTP status code onto the envelope, or builds an envelope holding only the code
     * when given null; the caller above passes only non-null envelopes.
     */
    private fun setCodeError(
        error: ErrorEnvelope?,
        code: Int
    ): ErrorEnvelope {
        error?.let {
            it.code = code
        } ?: let {
            return ErrorEnvelope().apply { this.code = code }
        }
        return error
    }

}
