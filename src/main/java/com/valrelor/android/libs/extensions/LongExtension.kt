/*
 * Adds a strict greater-than check to Long, so an equal value gives false.
 */
package com.valrelor.android.libs.extensions

fun Long.isGreaterThan(value: Long) : Boolean = this > value
