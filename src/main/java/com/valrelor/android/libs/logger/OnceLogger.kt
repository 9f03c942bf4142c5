/*
 * Declares the logging contract that callers depend on instead of a concrete logger. Each level
 * letter has overloads for a message alone, a tag with a message, and a java.util.Objects value
 * with a message. e also accepts a Throwable, and reportText takes text with a caller-supplied
 * stack trace.
 */
package com.valrelor.android.libs.logger

import java.util.Objects

interface OnceLogger {

  fun reportText(text: String, stackTrace: Array<StackTraceElement>)

  fun e(tag: String, throwable: Throwable)

  fun e(throwable: Throwable)

  fun e(log: String)

  fun e(objects: Objects, log: String)

  fun e(tag: String, log: String)


  fun w(log: String)

  fun w(objects: Objects, log: String)

  fun w(tag: String, log: String)


  fun d(log: String)

  fun d(objects: Objects, log: String)

  fun d(tag: String, log: String)


  fun i(log: String)

  fun i(objects: Objects, log: String)

  fun i(tag: String, log: String)


  fun v(log: String)

  fun v(objects: Objects, log: String)

  fun v(tag: String, log: String)

}
