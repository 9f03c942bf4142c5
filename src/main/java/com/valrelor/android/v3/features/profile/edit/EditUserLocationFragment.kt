/*
 * Lets the user set their location either through a map selection activity or from the device's
 * current location. The map button and the LocationFromMap action both launch
 * LocationSelectionUserProfileActivity. The MyLocation action calls viewModel.updateLocation right
 * away when coarse or fine permission is already held; otherwise it asks for both first. Both
 * launchers are registered as fields, because the Activity Result API requires registration before
 * the fragment is started.
 */
package com.valrelor.android.v3.features.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserLocationBinding

class EditUserLocationFragment : EditUserProfileFragment() {

    private var _binding: FragmentUserLocationBinding? = null
    private val binding: FragmentUserLocationBinding
        get() = _binding!!

    override val title get() = R.string.com_valrelor_strings_new_profile_location_title

    override val icon get() = R.drawable.ic_signup_location

    /**
     * On RESULT_OK the result is passed on to this fragment's activity, which then finishes and
     * closes the edit screen; any other result, such as a cancel, leaves the screen open.
     */
    private val mapSelectionIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    // one granted location permission is enough
    private val requestLocationPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Each entry maps a permission name to whether it was granted. Returning on the first
        // grant runs updateLocation at most once per request. If every permission is denied,
        // nothing happens and the location stays unchanged.
        for (permission in it) {
            if (permission.value) {
                viewModel.updateLocation()
                return@registerForActivityResult
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserLocationBinding.inflate(layoutInflater, container!!, false).apply {
            viewModel = this@EditUserLocationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fromMapButton.setOnClickListener {
            openMapSelection()
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed;
        // handleActions ignores action types other than the two location ones.
        viewModel.actions.observe(viewLifecycleOwner) {
            handleActions(it)
        }
    }

    private fun handleActions(action: EditUserAction) {
        when (action) {
            is EditUserAction.LocationFromMap -> openMapSelection()
            is EditUserAction.MyLocation -> getCurrentLocation()
            else -> {}
        }
    }

    private fun openMapSelection() {
        val intent = Intent(activity as Context, LocationSelectionUserProfileActivity::class.java)
        mapSelectionIntent.launch(intent)
    }

    private fun getCurrentLocation() {
        val hasFineLocationPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val permissionsRequired = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Either permission is enough to update. The request asks for both, so the user can choose
        // to grant only approximate location.
        if (hasCoarseLocationPermission || hasFineLocationPermission) {
            viewModel.updateLocation()
        } else {
            requestLocationPermissionsLauncher.launch(permissionsRequired)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
