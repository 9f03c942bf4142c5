/*
 * Tells whether the calling code runs on Android's main thread.
 */
package com.valrelor.android.libs.predicates

import android.os.Looper
import kotlin.jvm.JvmStatic

object ThreadPredicate {

    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()
}
