/*
 * Contract for one stored string: read, check presence, write, remove.
 */
package com.valrelor.android.libs.preferences

interface StringPreferenceType {

    fun get(): String

    fun isSet(): Boolean

    fun set(value: String)

    fun delete()
}
