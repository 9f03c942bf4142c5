/*
 * Puts the OnceLogger interface on top of the static OLog calls. Every method passes its arguments
 * unchanged to the OLog method with the same name and parameters and adds no state or filtering.
 * This lets code depend on OnceLogger while this class sends output to OLog.
 */
package com.valrelor.android.libs.logger

import com.valrelor.android.libs.OLog

import java.util.Objects

/**
 * It holds no fields, so one instance can be shared freely.
 */
class DefaultLogger: OnceLogger {

  override fun reportText(text: String, stackTrace: Array<StackTraceElement>) = OLog.reportText(text, stackTrace)

  override fun e(tag: String, throwable: Throwable) = OLog.e(tag, throwable)

  override fun e(throwable: Throwable) = OLog.e(throwable)

  override fun e(log: String) = OLog.e(log)

  override fun e(objects: Objects, log: String) = OLog.e(objects, log)

  override fun e(tag: String, log: String) = OLog.e(tag, log)

  override fun w(log: String) = OLog.w(log)

  override fun w(objects: Objects, log: String) = OLog.w(objects, log)

  override fun w(tag: String, log: String) = OLog.w(tag, log)

  override fun d(log: String) = OLog.d(log)

  override fun d(objects: Objects, log: String) = OLog.d(objects, log)

  override fun d(tag: String, log: String) = OLog.d(tag, log)

  override fun i(log: String) = OLog.i(log)

  override fun i(objects: Objects, log: String) = OLog.i(objects, log)

  override fun i(tag: String, log: String) = OLog.i(tag, log)

  override fun v(log: String) = OLog.v(log)

  override fun v(objects: Objects, log: String) = OLog.v(objects, log)

  override fun v(tag: String, log: String) = OLog.v(tag, log)

}
