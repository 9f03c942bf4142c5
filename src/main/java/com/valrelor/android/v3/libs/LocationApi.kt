/*
 * Gets the device's coordinates through CoLocation as a single suspend call. A high-accuracy
 * request with a 2-second interval serves as the fallback when no cached location exists.
 */
package com.valrelor.android.v3.libs

import com.google.android.gms.location.LocationRequest
import com.valrelor.android.models.match.Location
import com.patloew.colocation.CoLocation

class LocationApi(private val loc: CoLocation) {

    private val locationRequest: LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(2000)

    /**
     * The last known location is tried first, and only if it is null is a fresh update awaited.
     * Any exception from either call gives null.
     */
    suspend fun getLocationUpdate(): Location? {
        return try {
            (loc.getLastLocation() ?: loc.getLocationUpdate(locationRequest))
                .let { Location(it.latitude, it.longitude) }
        } catch (e: Exception) {
            null
        }
    }


}
