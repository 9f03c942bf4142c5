// Stand-in for CoLocation (com.patloew.colocation), which Maven Central does not serve: only the
// members this app calls, over the platform android.location.LocationManager.
package com.patloew.colocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Coroutine access to the device location. Needs a location permission; without it calls throw. */
interface CoLocation {

    /** The most recent location any enabled provider knows, or null. */
    suspend fun getLastLocation(): Location?

    /** Waits for the next location fix made for [locationRequest]. */
    suspend fun getLocationUpdate(locationRequest: LocationRequest): Location

    companion object {
        fun from(context: Context): CoLocation = CoLocationImpl(context.applicationContext)
    }
}

@SuppressLint("MissingPermission")
private class CoLocationImpl(context: Context) : CoLocation {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun getLastLocation(): Location? =
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    override suspend fun getLocationUpdate(locationRequest: LocationRequest): Location {
        val provider = providerFor(locationRequest)
        return suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    if (continuation.isActive) continuation.resume(location)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}
            }
            continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
            // Only the request's interval and priority reach the platform here; its other settings
            // are ignored, unlike CoLocation over the fused location provider.
            locationManager.requestLocationUpdates(
                provider, locationRequest.interval, 0f, listener, Looper.getMainLooper()
            )
        }
    }

    /** GPS for high accuracy when it is on, else the network provider, else any enabled one. */
    private fun providerFor(request: LocationRequest): String {
        val enabled = locationManager.getProviders(true)
        val preferred = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        } else {
            listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        }
        return preferred.firstOrNull { it in enabled }
            ?: enabled.firstOrNull { it != LocationManager.PASSIVE_PROVIDER }
            ?: throw IllegalStateException("No location provider is enabled")
    }
}
