/*
 * Lets the user pick a location and hands it back to the calling activity as result extras. A
 * PickLocationFragment does the picking, and CityPicked events from it turn the check menu item on
 * or off. When the action is validated, a place id selected in the fragment takes priority: its
 * details are requested from GoogleNetwork, and the result is returned when the DetailsResult
 * event arrives. Without a place id, a LatLng received as an event is returned as bare latitude
 * and longitude. A LatLng event also triggers validation by itself.
 */
package com.valrelor.android.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.google.details.DetailsResult;
import com.valrelor.android.datamodel.google.details.Result;
import com.valrelor.android.network.webservices.google.GoogleNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherToolbarValidationActivity;
import com.valrelor.android.ui.fragments.profile.PickLocationFragment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;

public class PickLocationActivity extends MotherToolbarValidationActivity {
    /**
     * Created and added on a fresh start; after recreation it is looked up again from the
     * container, so it points at the fragment that is actually shown.
     */
    private PickLocationFragment locationFragment;

    /**
     * Assigned in onCreateOptionsMenu; the CityPicked handler switches its icon and enabled state.
     */
    private MenuItem checkMenuItem;

    /**
     * Set only by the LatLng event; used only when the fragment has no selected place id.
     */
    private LatLng pickedLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);
        // The fragment is only created on a fresh start; after recreation the fragment manager
        // restores it and locationFragment is looked up from the container again.
        if (savedInstanceState == null) {
            locationFragment = new PickLocationFragment();
            // The launching intent's extras become the fragment's arguments unchanged.
            locationFragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.mContainerFrameLayout, locationFragment)
                    .commit();
        } else {
            locationFragment = (PickLocationFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mContainerFrameLayout);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean retVal = super.onCreateOptionsMenu(menu);

        // The check starts disabled with the plain icon until a CityPicked event with isPicked
        // true arrives.
        checkMenuItem = menu.findItem(R.id.mCheckItem);
        checkMenuItem.setIcon(R.drawable.ic_check);
        checkMenuItem.setEnabled(false);

        return retVal;
    }

    @Override
    protected void onActionValidated() {
        // The place id branch does not finish the activity here; the details request answers later
        // as a DetailsResult event, which sets the result and finishes.
        super.onActionValidated();
        // Place selected in the fragment: fetch its details first
        if (locationFragment != null && locationFragment.getSelectedPlaceId() != null) {
            GoogleNetwork.getInstance(SharedPrefsUtils.getInstance().getHash()).details(locationFragment.getSelectedPlaceId());

        }
        // Location received as a LatLng event
        else if (pickedLatLng != null) {
            // This result carries only KEY_LAT and KEY_LON, with no place name or country code.
            Intent intent = new Intent();
            intent.putExtra("KEY_LAT", pickedLatLng.latitude);
            intent.putExtra("KEY_LON", pickedLatLng.longitude);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void onEventMainThread(LatLng location) {
        // The sticky copy is removed so the same location is not delivered again later.
        mEventBus.removeStickyEvent(location);

        this.pickedLatLng = location;
        // Validating directly lets a LatLng event complete the pick without a tap on the check
        // item, but a selected place id still takes the details path.
        onActionValidated();
    }

    public void onEventMainThread(final OnceUiEvents.CityPicked cityPicked) {
        if (cityPicked.isPicked) {
            checkMenuItem.setIcon(R.drawable.ic_check_hled);
            checkMenuItem.setEnabled(true);
        } else {
            checkMenuItem.setIcon(R.drawable.ic_check);
            checkMenuItem.setEnabled(false);
        }
    }

    public void onEventMainThread(DetailsResult detailsResult) {
        // Any status other than "OK" shows the network error toast and leaves the activity open,
        // so the user can try again.
        if (detailsResult.getStatus().equals("OK")) {
            Result pickedResult = detailsResult.getResult();
            Intent intent = new Intent();
            intent.putExtra("KEY_PLACE_NAME", pickedResult.getName());
            // The country code comes from the fragment's selection, not from the details response.
            intent.putExtra("KEY_COUNTRY_CODE", locationFragment.getSelectedCountryCode());
            intent.putExtra("KEY_LAT", pickedResult.getGeometry().getLocation().getLat());
            intent.putExtra("KEY_LON", pickedResult.getGeometry().getLocation().getLng());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToastLong(this,
                    getString(R.string.com_valrelor_strings_error_network));
        }
    }
}
