/*
 * Declares the user-profile writes for Batch. The setCustomAttribute overloads are chosen at
 * compile time by the value's static type, so an Int variable needs toLong() first.
 */
package com.valrelor.android.network.push

import java.util.Date

interface BatchUserAttributeType {

    fun setCustomUserId(userId: String)
    fun setUserLocation(lat: Double, long: Double)
    fun setCustomUserRegion(region: String)
    fun setCustomAttribute(key: String, value: String)
    fun setCustomAttribute(key: String, value: Boolean)
    fun setCustomAttribute(key: String, value: Date)
    fun setCustomAttribute(key: String, value: Double)
    fun setCustomAttribute(key: String, value: Long)
}
