/*
 * Shows a dialog that sets the user's location either from the device's current position or by
 * picking it on a map. The view model drives the flow. Its outputs are observed on the UI thread
 * and tied to scopeProvider through AutoDispose, and they tell the fragment which choice to mark,
 * when to check or request fine location permission, and when to read the last known position. The
 * fragment reports clicks, permission results and that position back through the view model's
 * inputs. The delegate is asked to open the map, and to refresh the profile when the dialog
 * disappears.
 */
package com.valrelor.android.ui.fragments.profile

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.libs.utils.AndroidUtils
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.PermissionStatus
import com.valrelor.android.viewmodels.profile.PickLocationDialogViewModel
import autodispose2.AutoDispose

class PickLocationDialogFragment : BlurAlphaInDialogFragment<PickLocationDialogViewModel>() {

    /**
     * Optional receiver of map and refresh requests; while it is null, those requests are skipped.
     */
    private var mDelegate: Delegate? = null
    /**
     * Assigned in onViewCreated, so fetchCurrentLocationFromGoogle must not run before then.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient



    companion object {
        @JvmStatic
        fun newInstance(): PickLocationDialogFragment {
            return PickLocationDialogFragment()
        }
    }

    /**
     * Requests fine location through Dexter. Only a grant reaches the view model, and a denial
     * does nothing. When a rationale is due, the request simply continues without showing one.
     */
    private fun displayAskPermissionDialog() {
        Dexter.withActivity(requireActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                viewModel.inputs.onLocationPermissionGranted()
            }
            override fun onPermissionDenied(response: PermissionDeniedResponse) {
            }
            override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken?) {
               token?.continuePermissionRequest()
            }}).check()
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocationFromGoogle() {
        // The fused client can return a null last location when no fix is cached; that case is
        // dropped, and the view model receives nothing.
        val lastLocation = mFusedLocationClient.lastLocation
        lastLocation.addOnSuccessListener(requireActivity(), OnSuccessListener { location ->
            if (location != null) {
                viewModel.inputs.saveLastKnowLocation(LatLng(location.latitude, location.longitude))
            }
        })
    }

    private fun checkForLocationPermission() {   
        // Maps the permission status to one of three inputs; any status other than GRANTED or
        // DENIED is treated as permanently denied.
        when (AndroidUtils.getPermissionStatus(dialog!!.ownerActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionStatus.GRANTED -> viewModel.inputs.onLocationPermissionAlreadyGranted()
            PermissionStatus.DENIED -> viewModel.inputs.onLocationPermissionDenied()
            else -> viewModel.inputs.onLocationPermissionPermanentlyDenied()
        }
    }

    /**
     * Marks the current-location choice and unmarks the pick-myself choice; the method below does
     * the reverse.
     */
    private fun initViewsIsCurrentLocationSelected() {
        requireView().findViewById<View>(R.id.mPickCurrentIconValidateImageView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.mPickMyselfIconValidateImageView).visibility = View.GONE
    }

    private fun initViewsIsForcedLocationSelected() { 
        requireView().findViewById<View>(R.id.mPickCurrentIconValidateImageView).visibility = View.GONE
        requireView().findViewById<View>(R.id.mPickMyselfIconValidateImageView).visibility = View.VISIBLE
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached here, before onViewCreated runs, because every subscription
        // there reads viewModel.
        attachViewModel({ environment, scope -> PickLocationDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the outputs are subscribed, so the fetch output can use it. The map
        // output below first closes the dialog with cancel and then asks the delegate to open the
        // map.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)

        //
        // OUTPUTS
        //
        viewModel.outputs.onShowPickLocationMap()
                .compose(Transformers.observeForUI())
                .doOnNext { cancel() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mDelegate?.onShowPickLocationMapClicked() }

        viewModel.outputs.initViewsIsCurrentLocationSelected()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initViewsIsCurrentLocationSelected() }

        viewModel.outputs.initViewsIsForcedLocationSelected()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { initViewsIsForcedLocationSelected() }

        // This output and the two after it drop events while the fragment has no activity, since
        // each of their handlers needs one.
        viewModel.outputs.checkForLocationPermission()
                .compose(Transformers.observeForUI())
                .filter { ObjectUtils.isNotNull(activity) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { checkForLocationPermission() }

        viewModel.outputs.displayAskPermissionDialog()
                .compose(Transformers.observeForUI())
                .filter { ObjectUtils.isNotNull(activity) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { displayAskPermissionDialog() }

        viewModel.outputs.fetchCurrentLocationFromGoogle()
                .compose(Transformers.observeForUI())
                .filter { ObjectUtils.isNotNull(activity) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { fetchCurrentLocationFromGoogle() }

        //
        // INPUTS
        //
        viewModel.inputs.initLocationMethodsChoose()
        // Clicks only go to the view model; which check mark shows is decided by its outputs
        // above, after initLocationMethodsChoose asks for the initial choice.
        view.findViewById<View>(R.id.mPickCurrentLocationButtonLinearLayout).setOnClickListener { viewModel.inputs.onPickCurrentLocationClicked()}
        view.findViewById<View>(R.id.mPickLocationMyselfButtonLinearLayout).setOnClickListener { viewModel.inputs.onPickLocationMyselfClicked()}
    }

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_pick_location
    }

    /**
     * The profile refresh is tied to the dialog going away, not to either button.
     */
    override fun onDialogDisappear() {
        mDelegate?.refreshUserProfile()
    }

    /**
     * Implemented by the host and set through setDelegate; without it, both calls are skipped.
     */
    interface Delegate {
        fun onShowPickLocationMapClicked()
        fun refreshUserProfile()
    }
}
