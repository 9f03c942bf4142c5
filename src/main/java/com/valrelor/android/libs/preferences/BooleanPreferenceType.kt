/*
 * Contract for one stored boolean: read, check presence, write, remove.
 */
package com.valrelor.android.libs.preferences

interface BooleanPreferenceType {

    fun get(): Boolean

    fun isSet(): Boolean

    fun set(value: Boolean)

    fun delete()
}
