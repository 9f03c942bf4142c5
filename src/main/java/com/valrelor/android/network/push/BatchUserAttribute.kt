/*
 * Writes user identity, location, region and custom attributes to Batch. Each setter opens its own
 * editor and saves it at once, so several calls mean several separate saves.
 */
package com.valrelor.android.network.push

import android.location.Location
import com.batch.android.Batch
import java.util.Date

class BatchUserAttribute : BatchUserAttributeType {

    override fun setCustomUserId(userId: String) {
        Batch.User.editor().setIdentifier(userId).save()
    }

    override fun setUserLocation(lat: Double, lng: Double) {
        // Only latitude and longitude are filled on this Location; other fields such as accuracy
        // and time keep their defaults.
        val loc = Location("")
        loc.latitude = lat
        loc.longitude = lng
        Batch.User.trackLocation(loc)
    }

    override fun setCustomUserRegion(region: String) {
        Batch.User.editor().setRegion(region).save()
    }

    /**
     * The value-type overloads are identical apart from the parameter type, and the editor
     * overload chosen follows that static type.
     */
    override fun setCustomAttribute(key: String, value: String) {
        Batch.User.editor().setAttribute(key, value).save()
    }

    override fun setCustomAttribute(key: String, value: Boolean) {
        Batch.User.editor().setAttribute(key, value).save()
    }

    override fun setCustomAttribute(key: String, value: Date) {
        Batch.User.editor().setAttribute(key, value).save()
    }

    override fun setCustomAttribute(key: String, value: Double) {
        Batch.User.editor().setAttribute(key, value).save()
    }

    override fun setCustomAttribute(key: String, value: Long) {
        Batch.User.editor().setAttribute(key, value).save()
    }

}
