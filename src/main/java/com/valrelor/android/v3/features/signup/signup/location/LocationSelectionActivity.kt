/*
 * Shows a styled map on which the user picks a location by panning, and closes with RESULT_OK once
 * the view model reports Success. Each time the camera settles, its centre is handed to
 * LocationSelectionViewModel as the current selection and reverse-geocoded into the address label.
 */
package com.valrelor.android.v3.features.signup.signup.location

import android.location.Geocoder
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityMapPickerBinding
import com.valrelor.android.v3.base.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectionActivity : Hilt_LocationSelectionActivity() {

    private lateinit var binding: ActivityMapPickerBinding

    private val viewModel: LocationSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapPickerBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        viewModel.state.observe(this) {
            // Loading and Error leave the screen open; only Success finishes it.
            when (it) {
                is State.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> Unit
            }
        }

        viewModel.init()
        init()
    }

    private fun init() {
        val geocoder = Geocoder(this)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The map loads asynchronously, so style, start position and listener are set only once it
        // is ready.
        mapFragment.getMapAsync { googleMap ->
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@LocationSelectionActivity,
                    R.raw.style_json
                )
            )
            // Starts at a fixed point at zoom 5 until the user pans.
            googleMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(49.7624909, 2.5733237),
                        5f
                    )
                )
            )
            // Fires after each pan or zoom ends, so the selection always tracks the current map
            // centre.
            googleMap.setOnCameraIdleListener {
                val latLng = googleMap.cameraPosition.target
                viewModel.updateLocation(latLng.latitude, latLng.longitude)
                try {
                    // Requests at most one address. A null result throws at the !! below and, like
                    // any geocoder failure, ends in the catch that clears the label, while an
                    // empty list keeps the previous text.
                    val list = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                    )
                    if (list!!.isNotEmpty()) {
                        binding.address.text = list.first().getAddressLine(0)
                    }
                } catch (e: Exception) {
                    binding.address.text = ""
                }
            }
        }
    }
}
