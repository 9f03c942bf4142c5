/*
 * Contract for one stored long: read, check presence, write, remove.
 */
package com.valrelor.android.libs.preferences

interface LongPreferenceType {

    fun get(): Long

    fun isSet(): Boolean

    fun set(value: Long)

    fun delete()
}
