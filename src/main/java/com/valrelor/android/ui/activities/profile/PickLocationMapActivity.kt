/*
 * Lets the user pick a location on a map. The activity feeds map readiness, camera movement,
 * info-window clicks and location failures into the view model's inputs. The view model answers
 * through output streams, which onCreate subscribes to and turns into map, snackbar,
 * permission-dialog and navigation calls. The GoogleMap and the location marker are stored here
 * once the mapReady output arrives; before that, the null-safe map and marker calls do nothing.
 * Location permission is checked when the map is initialised and on every resume, and the result
 * is passed to the view model.
 */
package com.valrelor.android.ui.activities.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.AndroidUtils
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.PermissionStatus
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.activities.MotherActivity
import com.valrelor.android.ui.customview.MapMarkerInfoWindow
import com.valrelor.android.viewmodels.profile.PickLocationMapViewModel
import autodispose2.AutoDispose

class PickLocationMapActivity : MotherActivity<PickLocationMapViewModel>() {

    /**
     * Created lazily on first access, which in this class is moveToCurrentLocation, so the client
     * is built only if the current location is asked for.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Holds the permission snackbar shown most recently, so hideSnackbarPermissionDenied can
     * dismiss it; each display method replaces the reference.
     */
    private var mAllowLocationAccessSnackbar: Snackbar? = null

    // Maps properties
    private var mGoogleMap: GoogleMap? = null
    /**
     * Only initFirstGoogleMapMarker creates a marker; updateGoogleMapMarker moves this one instead
     * of adding another.
     */
    private var mLocationMarker: Marker? = null
    /**
     * Assigned in initViews during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMapMarkerInfoWindow: MapMarkerInfoWindow

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is attached first because initViews and every subscription below read
        // this.viewModel.
        attachViewModel({ environment, scope -> PickLocationMapViewModel(environment, scope) }, savedInstanceState)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_location_map)

        // Must come after setContentView, since it looks up the map fragment and the back button
        // in the inflated layout.
        this.initViews()

        // Each output is observed on the UI thread and bound to the activity's scope provider, so
        // the subscriptions are disposed with the activity.
        this.viewModel.outputs.back()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.back() }

        this.viewModel.outputs.mapReady()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.initGoogleMap(it) }

        // If this arrives while mGoogleMap is still null, no marker is built and later updates
        // have nothing to move.
        this.viewModel.outputs.initFirstGoogleMapMarker()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.initFirstGoogleMapMarker(it) }

        this.viewModel.outputs.updateGoogleMapMarker()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.updateGoogleMapMarker(it) }

        this.viewModel.outputs.moveToCurrentLocation()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.moveToCurrentLocation() }

        this.viewModel.outputs.hideInfosWindow()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.hideInfoWindow() }

        this.viewModel.outputs.displayLoadingDialog()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.displayLoadingDialog(it) }

        this.viewModel.outputs.displaySnackbarWithSettingRedirect()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.displaySnackbarWithSettingRedirect() }
        this.viewModel.outputs.displaySnackbarWithAskPermissionDialog()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.displaySnackbarWithAskPermissionDialog() }
        this.viewModel.outputs.showDeviceSettings()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.showDeviceSettings() }
        this.viewModel.outputs.displayAskPermissionDialog()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.displayAskPermissionDialog() }
        this.viewModel.outputs.hideSnackbarPermissionDenied()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.hideSnackbarPermissionDenied() }

        // Closes without setting a result, whereas the next stream sets RESULT_OK before
        // finishing.
        this.viewModel.outputs.locationSavedSuccessfully()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.back() }

        // setResult runs in doOnNext, before finish, so the caller receives RESULT_OK.
        this.viewModel.outputs.locationSavedSuccessfullyWithResult()
            .compose(Transformers.observeForUI())
            .doOnNext { this.setResult(Activity.RESULT_OK) }
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.finish() }

        this.viewModel.errors.onApiErrorOccur()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribe { this.displayToastError(it) }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, for example after returning from the settings page. GRANTED
        // sends nothing here; permanent denial passes true and plain denial passes false.
        val locationPermissionStatus =
            AndroidUtils.getPermissionStatus(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (locationPermissionStatus == PermissionStatus.PERMANENTLY_DENIED) {
            this.viewModel.inputs.onResumePermissionLocationDenied(true)
        } else if (locationPermissionStatus == PermissionStatus.DENIED) {
            this.viewModel.inputs.onResumePermissionLocationDenied(false)
        }
    }

    override fun exitTransition(): Pair<Int, Int> {
        return TransitionUtils.exit()
    }

    // endregion

    // region Init views

    private fun initViews() {
        // Init map
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mMapFragment) as SupportMapFragment
        // The view model inputs act as the map-ready callback; the map comes back to this activity
        // through the mapReady output.
        mapFragment.getMapAsync(this.viewModel.inputs)

        // Init info window
        this.mMapMarkerInfoWindow = MapMarkerInfoWindow(this)

        // Init actions View
        findViewById<ImageView>(R.id.mUpdateLocationBackButtonImageView)
            .setOnClickListener { this.viewModel.inputs.onBackClicked() }
    }

    // endregion

    // region Maps

    private fun initGoogleMap(googleMap: GoogleMap) {
        // Map Styling
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))

        // Map Listeners
        googleMap.setOnInfoWindowClickListener(this.viewModel.inputs)
        // Camera-move-start events go straight to the view model inputs as the listener.
        googleMap.setOnCameraMoveStartedListener(this.viewModel.inputs)
        googleMap.setOnCameraIdleListener {
            // When the camera stops, its target (the screen centre) is reported as the picked
            // point. It reads the stored mGoogleMap, so the value would be null if the map were
            // not yet saved.
            this.viewModel.inputs.refreshLatLng(this.mGoogleMap?.cameraPosition?.target)
        }

        // Save instance
        this.mGoogleMap = googleMap

        val locationPermissionStatus =
            AndroidUtils.getPermissionStatus(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // Any status other than GRANTED, including permanent denial, is reported as
        // onLocationPermissionDenied.
        if (locationPermissionStatus == PermissionStatus.GRANTED) {
            this.viewModel.inputs.onLocationPermissionAlreadyGranted()
        } else {
            this.viewModel.inputs.onLocationPermissionDenied()
        }
    }

    private fun initFirstGoogleMapMarker(markerLatLng: LatLng) {
        // Move camera to marker position
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(markerLatLng, 12f)
        // Animates to zoom level 12, centred on the marker position.
        this.mGoogleMap?.animateCamera(cameraUpdate)

        // Add marker with infos window
        this.mGoogleMap?.setInfoWindowAdapter(this.mMapMarkerInfoWindow)
        // buildMarker returns null when there is no map, which leaves mLocationMarker null.
        this.mLocationMarker = this.buildMarker(markerLatLng)
        this.mLocationMarker?.showInfoWindow()
    }

    private fun updateGoogleMapMarker(markerLatLng: LatLng) {
        // The info window adapter is set again before each update, so the marker's window is drawn
        // by mMapMarkerInfoWindow.
        this.mGoogleMap?.setInfoWindowAdapter(this.mMapMarkerInfoWindow)
        this.mLocationMarker?.position = markerLatLng
        this.mLocationMarker?.showInfoWindow()
    }

    private fun buildMarker(markerLatLng: LatLng): Marker? {
        // infoWindowAnchor is given in icon-relative units, where (0,0) is the top-left and (1,1)
        // the bottom-right of the icon. With (0.5, 6.0), the window is centred horizontally and
        // anchored five icon heights below the icon's bottom edge.
        return this.mGoogleMap?.addMarker(MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(UiUtils.getBitmap(this, R.drawable.fake_icon_marker)))
            .position(markerLatLng)
            .infoWindowAnchor(0.5f, 6.0f))
    }

    private fun hideInfoWindow() {
        this.mLocationMarker?.hideInfoWindow()
    }

    /**
     * The lint check is suppressed; this method does not check ACCESS_FINE_LOCATION itself.
     */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        // lastLocation can succeed with null when no fix is cached, and then nothing is sent.
        // Failures go to the view model inputs as the failure listener. Both listeners are scoped
        // to this activity.
        this.mFusedLocationClient
            .lastLocation
            .addOnSuccessListener(this) { location ->
                if (location != null) {
                    val lastKnowLocationLatLng = LatLng(location.latitude, location.longitude)
                    this.viewModel.inputs.initLastKnowLocation(lastKnowLocationLatLng)
                }
            }
            .addOnFailureListener(this, this.viewModel.inputs)
    }

    // endregion

    // region Loading

    private fun displayLoadingDialog(display: Boolean) {
        // true shows the inherited loading dialog and false dismisses it.
        if (display) {
            this.showLoadingDialog()
        } else {
            this.dismissLoadingDialog()
        }
    }

    // endregion

    // region Snackbars

    private fun displaySnackbarWithSettingRedirect() {
        val title = this.getString(R.string.com_valrelor_strings_label_permissions_location_let_once)
        val action = this.getString(R.string.com_valrelor_strings_label_navbar_settings)
        // The snackbar is indefinite, so it stays until hideSnackbarPermissionDenied dismisses it.
        // Tapping its action only notifies the view model.
        this.mAllowLocationAccessSnackbar =
            OnceAppUtils.makeSnackbar(this, findViewById<RelativeLayout>(R.id.mMapContainerRelativeLayout), title, Snackbar.LENGTH_INDEFINITE)
                .setAction(action) { this.viewModel.inputs.onDeviceSettingsClicked() }
        this.mAllowLocationAccessSnackbar?.show()
    }

    private fun displaySnackbarWithAskPermissionDialog() {
        // Same message as the settings snackbar, but the action asks the view model to request the
        // permission instead.
        val title = this.getString(R.string.com_valrelor_strings_label_permissions_location_let_once)
        val action = this.getString(R.string.com_valrelor_strings_button_permissions_rationale_grant)
        this.mAllowLocationAccessSnackbar =
            OnceAppUtils.makeSnackbar(this, findViewById<RelativeLayout>(R.id.mMapContainerRelativeLayout), title, Snackbar.LENGTH_INDEFINITE)
                .setAction(action) { this.viewModel.inputs.onAskForPermissionClicked() }
        this.mAllowLocationAccessSnackbar?.show()
    }

    // endregion

    // region Dialogs

    private fun showDeviceSettings() {
        // Opens the app's system settings page, where a permanently denied permission can be
        // changed.
        OnceAppUtils.openMyAppSettingsDetailPage(this)
    }

    private fun displayAskPermissionDialog() {
        // Requests the location permission at runtime. Only a grant is reported to the view model
        // from here.
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    viewModel.inputs.onLocationPermissionGranted()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken?
                ) {
                    // Continues the request at once, so the system dialog appears without a custom
                    // rationale.
                    token?.continuePermissionRequest()
                }

                // A denial is not forwarded from here; the status is reported by the onResume
                // check that runs when the system dialog closes.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }
            })
            .check()
    }

    private fun hideSnackbarPermissionDenied() {
        this.mAllowLocationAccessSnackbar?.dismiss()
        // Cleared so a repeated call finds nothing to dismiss.
        this.mAllowLocationAccessSnackbar = null
    }

    // endregion

    // region API error

    private fun displayToastError(apiError: ErrorEnvelope) {
        // Shows the envelope's error field as a short toast.
        ToastUtils.showToastShort(this, apiError.error)
    }

    // endregion
}
