package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.valrelor.android.datamodel.google.autocomplete.Prediction;
import com.valrelor.android.network.webservices.google.GoogleNetwork;
import com.valrelor.android.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * City suggestions for an AutoCompleteTextView: each typed text is sent to the place autocomplete
 * service, limited to the selected country, and the returned predictions are listed by their
 * description. A failed request is reported through the listener.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    public interface PlacesAutoCompleteAdapterListener {
        void showShortToast(String message);
    }

    private final List<Prediction> mPredictions = new ArrayList<>();
    private PlacesAutoCompleteAdapterListener mPlacesAutoCompleteAdapterListener;
    private String mSelectedCountry;

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    public void setPlacesAutoCompleteAdapterListener(PlacesAutoCompleteAdapterListener listener) {
        mPlacesAutoCompleteAdapterListener = listener;
    }

    public void setSelectedCountry(String selectedCountry) {
        mSelectedCountry = selectedCountry;
    }

    public Prediction getPrediction(int position) {
        return mPredictions.get(position);
    }

    @Override
    public int getCount() {
        return mPredictions.size();
    }

    @Override
    public String getItem(int position) {
        return mPredictions.get(position).getDescription();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    return filterResults;
                }
                try {
                    List<Prediction> predictions = GoogleNetwork.getInstance(SharedPrefsUtils.getInstance().getHash())
                            .autocomplete(constraint.toString(), mSelectedCountry);
                    filterResults.values = predictions;
                    filterResults.count = predictions != null ? predictions.size() : 0;
                } catch (Exception e) {
                    filterResults.values = e;
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values instanceof Exception) {
                    if (mPlacesAutoCompleteAdapterListener != null) {
                        mPlacesAutoCompleteAdapterListener.showShortToast(((Exception) results.values).getMessage());
                    }
                    return;
                }
                mPredictions.clear();
                if (results.values != null) {
                    mPredictions.addAll((List<Prediction>) results.values);
                }
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof String ? (String) resultValue : super.convertResultToString(resultValue);
            }
        };
    }
}
