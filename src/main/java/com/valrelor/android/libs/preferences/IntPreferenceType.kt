/*
 * Contract for one stored int: read, check presence, write, remove.
 */
package com.valrelor.android.libs.preferences

interface IntPreferenceType {

    fun get(): Int

    fun isSet(): Boolean

    fun set(value: Int)

    fun delete()
}
