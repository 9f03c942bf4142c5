/*
 * Builds text such as "GET <url> -> 404 Not Found" from the OkHttp request behind the final
 * response, which after a redirect is the redirected one.
 */
package com.valrelor.android.libs.utils

import retrofit2.Response

/**
 * One-line summary of a Retrofit response (request method and URL, HTTP code and message) for logs
 * and crash reports.
 */
object ApiResponseCrashReportFormatter {

    @JvmStatic
    fun format(response: Response<*>): String {
        val raw = response.raw()
        return "${raw.request.method} ${raw.request.url} -> ${response.code()} ${response.message()}"
    }
}
