/*
 * Shows a country spinner and a city autocomplete field, and reports whether the user has picked a
 * city from the suggestions. onCreateView reads optional arguments, builds a country list sorted
 * through JavaUtils, and feeds the chosen country code into the places adapter to scope
 * suggestions. Choosing a suggestion stores its Prediction and either enables the bottom button or
 * posts CityPicked(true) on EventBus; any later edit clears it and signals the opposite. A
 * separate map screen is launched with request code 1, and its LatLng result is posted as a sticky
 * event.
 */
package com.valrelor.android.ui.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.google.autocomplete.Prediction;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.profile.PickLocationMapActivity;
import com.valrelor.android.ui.adapters.PlacesAutoCompleteAdapter;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.libs.utils.JavaUtils;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PickLocationFragment extends MotherFragment {

    // ========================================================================
    // Injected views
    // ========================================================================

    @BindView(R.id.mCountrySpinner)           Spinner mCountrySpinner;
    @BindView(R.id.mCityAutoCompleteTextView) AutoCompleteTextView mCityAutoCompleteTextView;
    @BindView(R.id.mCheckCityImageView)       ImageView mCheckCityImageView;
    @BindView(R.id.mMapPinImageView)          ImageView mMapPinImageView;
    @BindView(R.id.mContinueButton)           OnceTextCenteredButton mContinueButton;

    // ========================================================================
    // Members
    // ========================================================================

    private PlacesAutoCompleteAdapter placesAdapter;
    private ArrayAdapter<String>      countryAdapter;
    /**
     * Set only by a suggestion click and cleared by every text edit, so non-null means the current
     * text came from a chosen suggestion.
     */
    private Prediction                selectedPrediction;
    /**
     * Initial country from the arguments, or the default locale's country when absent or empty;
     * only used to preselect the spinner.
     */
    private String                    countryCode;
    private String                    city;
    /**
     * Country codes in the same order as the spinner entries, so a spinner position indexes
     * straight into this list.
     */
    private List<String>              countryCodes;
    private Map<String, String>       countryNames;
    /**
     * When true the fragment drives its own continue button; when false it reports city state to
     * other listeners through CityPicked events instead.
     */
    private boolean                   useBottomButton = false;
    /**
     * Last country chosen in the spinner, also pushed to the places adapter; null until the
     * spinner reports a selection.
     */
    private String                    selectedCountryCode;

    // ========================================================================
    // Overrides
    // ========================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflateAndInject(R.layout.fragment_pick_location, inflater, container);

        if (getArguments() != null){

            // Without arguments the button keeps the visibility the layout gives it, and
            // countryCode and city stay null.
            useBottomButton = getArguments().getBoolean("KEY_USE_BOTTOM_BUTTON", false);
            if (useBottomButton){
                mContinueButton.setVisibility(View.VISIBLE);
            }

            // Get the country and city from the arguments

            if (getArguments().containsKey("KEY_COUNTRY_CODE")){
                countryCode = getArguments().getString("KEY_COUNTRY_CODE");
            }

            if (getArguments().containsKey("KEY_CITY")){
                city = getArguments().getString("KEY_CITY");
            }
        } // end if getArguments() != null

        placesAdapter = new PlacesAutoCompleteAdapter(OnceApplication.getAppContext(), R.layout.spinner_item);
        placesAdapter.setPlacesAutoCompleteAdapterListener(new PlacesAutoCompleteAdapter.PlacesAutoCompleteAdapterListener() {
            @Override
            public void showShortToast(String message) {
                PickLocationFragment.this.showShortToast(message);
            }
        });

        // Set the value of the city text field

        if (!TextUtils.isEmpty(city)){
            // Setting the text here, before the watcher below is added, keeps the prefilled city
            // from triggering the reset in onTextChanged.
            mCityAutoCompleteTextView.setText(city);
        }

        // Listen to item click on the city autocomplete textview

        mCityAutoCompleteTextView.setAdapter(placesAdapter);
        mCityAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> onCityItemClicked(parent, view, position, id));

        // Listen to text changes on the autocomplete city text view

        mCityAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hide the green check

                if (useBottomButton){
                    // Any edit, typed or set in code, drops the previous pick: the button is
                    // disabled or CityPicked(false) is posted, then the check mark and the stored
                    // prediction are cleared.
                    mContinueButton.setIsEnabled(false);
                } else {
                    EventBus.getDefault().post(new OnceUiEvents.CityPicked(false));
                }

                mCheckCityImageView.setVisibility(View.INVISIBLE);
                selectedPrediction = null;
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Set the spinner data

        countryCodes = Arrays.asList(Locale.getISOCountries());
        Locale locale = Locale.getDefault();

        // Get the countries names

        countryNames = new HashMap<>();

        int i = 0;

        for (String code : countryCodes){
            // A Locale with an empty language and only a country gives that country's name in the
            // default locale's language, so the same code can show different names on different
            // devices.
            Locale countryLocale = new Locale("", code);
            String countryName = countryLocale.getDisplayCountry();
            countryNames.put(code, countryName);
            i++;
        }

        countryNames = JavaUtils.sortByComparator(countryNames);

        // Get the new order of the countries codes

        countryCodes = new ArrayList<>();

        // Rebuilding the code list from the keys of the same map whose values fill the adapter
        // below means position n in the spinner and in countryCodes refers to one country.
        for (String code : countryNames.keySet()){
            countryCodes.add(code);
        }

        // Get the specific country code

        if (TextUtils.isEmpty(countryCode)){
            // Locale.getCountry can itself return an empty string, for example for a locale that
            // carries only a language.
            countryCode = locale.getCountry();
        }

        // Set the countries in the spinner

        countryAdapter = new ArrayAdapter<String>(OnceApplication.getAppContext(), R.layout.spinner_item);
        countryAdapter.addAll(countryNames.values());

        mCountrySpinner.setAdapter(countryAdapter);
        // indexOf gives the preselected country's position in the sorted order, which matches its
        // spinner row.
        mCountrySpinner.setSelection(countryCodes.indexOf(countryCode));

        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner row back to its ISO code and scopes place suggestions to that
                // country; the spinner also fires this for its initial selection, so the
                // preselected country reaches the adapter without user action.
                selectedCountryCode = countryCodes.get(position);
                placesAdapter.setSelectedCountry(selectedCountryCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        return root;
    }

    public void setCityTextDelayed(String city){
        if (getActivity() != null){
            // The delayed change goes through the text watcher, so it clears any selected
            // prediction and signals that no city is picked.
            mCityAutoCompleteTextView.postDelayed(() -> mCityAutoCompleteTextView.setText(city), 200);
        }
    }

    public void showShortToast(String message){
        ToastUtils.showToastShort(getActivity(), message);
    }

    public void onCityItemClicked(AdapterView parent, View view, int position, long id) {

        // position indexes the predictions the adapter holds when the dropdown row is tapped.
        selectedPrediction = placesAdapter.getPrediction(position);
        UiUtils.hideKeyboard(mCityAutoCompleteTextView);
        mCheckCityImageView.setVisibility(View.VISIBLE);
        mCityAutoCompleteTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_green));

        // Mirrors the watcher's reset: either the local button or the CityPicked event carries the
        // new state, never both.
        if (useBottomButton){
            mContinueButton.setIsEnabled(true);
        } else {
            EventBus.getDefault().post(new OnceUiEvents.CityPicked(true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the one used when launching the map screen below; other results
        // fall through untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){

            if (getActivity() != null && data.getExtras().containsKey("KEY_LAT_LNG")){

                LatLng latLng = (LatLng) data.getExtras().get("KEY_LAT_LNG");
                if (latLng != null){
                    // Posting sticky keeps this location in EventBus, so a subscriber that
                    // registers later still receives it.
                    EventBus.getDefault().postSticky(latLng);
                }
            }
        }
    }

    // ========================================================================
    // Public methods
    // ========================================================================

    public String getSelectedPlaceId(){
        // Null until a suggestion is chosen, and null again after any edit to the city text.
        return (selectedPrediction != null) ? selectedPrediction.getPlace_id() : null;
    }

    public String getSelectedCountryCode(){ return selectedCountryCode; }

    // ========================================================================
    // Injected click listeners
    // ========================================================================

    @OnClick(R.id.mMapLinearLayout)
    public void onPickLocationMapClicked(){

        if (getActivity() != null) {
            Segment.getInstance().track("Pick Location Map clicked");
            Intent intent = new Intent(getActivity(), PickLocationMapActivity.class);
            // All arguments are forwarded to the map screen only when they hold KEY_LAT.
            // getArguments() may be null here, and then nothing is forwarded.
            if (getArguments() != null && getArguments().containsKey("KEY_LAT")) {
                intent.putExtras(getArguments());
            }
            // The chosen location comes back through onActivityResult under this request code.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.mContinueButton)
    public void onContinueClicked(){
        // Listeners of CityPicked(true) read the current choice through getSelectedPlaceId and
        // getSelectedCountryCode.
        showLoadingDialog();
        EventBus.getDefault().post(new OnceUiEvents.CityPicked(true));
    }

}
