/*
 * Shows the signup location step, binds its view model to the layout and carries out the commands
 * the view model emits. A "my location" command checks for fine or coarse permission and asks for
 * both when neither is held. The result goes back to the view model as granted or denied. A map
 * command opens LocationSelectionActivity, and the flow moves on only when that activity returns
 * RESULT_OK. The binding lives only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupLocationV2Binding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupLocationFragment : Hilt_SignupLocationFragment() {

    private var _binding: FragmentSignupLocationV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SignupLocationViewModel>()

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED. A cancelled or any other non-OK result leaves the user
     * on this screen.
     */
    private val mapSelectionIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.next()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupLocationV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout, such as viewModel.state, update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner detaches these observers when the view is
        // destroyed, so a rebuilt view does not add duplicates.
        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }
        viewModel.actions.observe(viewLifecycleOwner) {
            handleActions(it)
        }
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy in
        // memory.
        _binding = null
    }

    private fun handleActions(action: SignupLocationAction) {
        when (action) {
            SignupLocationAction.FromMapClicked -> openMapSelection()
            SignupLocationAction.MyLocationClicked -> getCurrentLocation()
        }
    }

    private fun openMapSelection() {
        val intent = Intent(activity, LocationSelectionActivity::class.java)
        mapSelectionIntent.launch(intent)
    }

    // Granting either fine or coarse location is enough to proceed
    private val requestLocationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // Example: fine denied and coarse granted gives {COARSE: true, FINE: false}, which
                // counts as granted. An empty map, as when the request is cancelled, has no true
                // entry and counts as denied.
                permissions.entries.any { it.value } -> viewModel.locationPermissionGranted()
                else -> viewModel.locationPermissionDenied()
            }
        }

    /**
     * If either permission is already held, the dialog is skipped and the view model is told
     * straight away, which starts the location fetch.
     */
    private fun getCurrentLocation() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> viewModel.locationPermissionGranted()
            else -> requestLocationPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            )
        }
    }
}
