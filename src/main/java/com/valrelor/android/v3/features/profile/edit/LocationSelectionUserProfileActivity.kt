/*
 * Lets the user pick a profile location by panning a styled map. Whenever the camera stops, the
 * center coordinates go to EditUserViewModel, and a background geocoder lookup fills the address
 * label. The activity closes with RESULT_OK once the view model's state turns to Success.
 */
package com.valrelor.android.v3.features.profile.edit

import android.app.Activity
import android.location.Geocoder
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityMapPickerProfileLocationBinding
import com.valrelor.android.v3.base.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectionUserProfileActivity : Hilt_LocationSelectionUserProfileActivity() {
    private val viewModel: EditUserViewModel by viewModels()
    private lateinit var binding: ActivityMapPickerProfileLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapPickerProfileLocationBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting this activity as lifecycle owner lets LiveData expressions in the data-bound
        // layout refresh as the view model changes.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Only Success matters here: it reports RESULT_OK to the caller and closes the picker, and
        // every other state is ignored.
        viewModel.state.observe(this) {
            when (it) {
                is State.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
        init()
    }

    private fun init() {
        // A single Geocoder is created up front and shared by every lookup thread started below.
        val geocoder = Geocoder(this)
        val fragment = supportFragmentManager.findFragmentById(R.id.mapFragment)
        (fragment as SupportMapFragment).getMapAsync { map ->
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.style_json
                )
            )
            // Centers the camera on a fixed point at zoom level 5 before the idle listener is
            // attached.
            map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(
                            49.7624909,
                            2.5733237
                        ), 5f
                    )
                )
            )
            // Once the camera settles, use the map center as the selected location and show its address
            map.setOnCameraIdleListener {
                val target = map.cameraPosition.target
                // The coordinates are stored at once on the main thread, so the selection does not
                // depend on the address lookup succeeding.
                viewModel.updateSelectedLocation(target.latitude, target.longitude)
                // getFromLocation blocks, so each idle event starts its own plain thread, and
                // several lookups can be in flight when the user pans quickly.
                Thread {
                    val address: String? = try {
                        val addresses = geocoder.getFromLocation(target.latitude, target.longitude, 1)
                        // Only the first line of the single requested result is used. An empty
                        // list gives null, which leaves the label unchanged, while a null list
                        // makes the !! throw and land in the catch.
                        if (addresses!!.isNotEmpty()) addresses.first().getAddressLine(0) else null
                    } catch (e: Exception) {
                        ""
                    }
                    runOnUiThread {
                        // Drops a result whose target no longer matches the camera. If the map
                        // moved again while the lookup ran, a slow older lookup cannot overwrite
                        // the newer center's address.
                        if (address != null && map.cameraPosition.target == target) {
                            binding.address.text = address
                        }
                    }
                }.start()
            }
        }
    }
}
