/*
 * Lists Education entries. Each row is drawn as a FillEducationInfoItemLinearLayout and bound to
 * its position, its item and the one spinner adapter that every row shares.
 */
package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.valrelor.android.R;
import com.valrelor.android.models.Education;
import com.valrelor.android.ui.activities.profile.FillEducationInfoActivity;
import com.valrelor.android.ui.customview.FillEducationInfoItemLinearLayout;

public class EducationAdapter extends ArrayAdapter<Education> {

    private Context mContext;

    private ArrayAdapter<FillEducationInfoActivity.SpinnerEducationContent> mSpinnerAdapter;

    public EducationAdapter(Context context, ArrayAdapter<FillEducationInfoActivity.SpinnerEducationContent> spinnerAdapter) {

        // The built-in layout id only satisfies the constructor. Rows come from getView, which
        // inflates its own layout.
        super(context, android.R.layout.simple_list_item_1);

        mContext = context;
        mSpinnerAdapter = spinnerAdapter;

    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        View v = convertView;

        FillEducationInfoItemLinearLayout educationInfoView = (FillEducationInfoItemLinearLayout) v;
        // A non-null convertView is reused directly, which assumes every recycled row is this
        // custom layout. Only a missing view is inflated.
        if (convertView == null) {
            educationInfoView =
                    (FillEducationInfoItemLinearLayout) LayoutInflater.from(mContext).inflate(R.layout.widget_fill_education_info_item, parent, false);
        }

        Education dataItem = getItem(position);
        // Every row is rebound whether recycled or new, so data left over from another position is
        // replaced.
        educationInfoView.bind(position, mSpinnerAdapter, dataItem);

        return educationInfoView;
    }
}
