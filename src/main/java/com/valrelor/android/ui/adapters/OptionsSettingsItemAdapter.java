/*
 * Shows a fixed list of temporary options and marks the ones present in a separately supplied
 * selection. Rows are custom layouts that are bound and then flagged selected or not on each
 * getView. Selection and position lookups both compare option ids, not object references.
 */
package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.valrelor.android.R;
import com.valrelor.android.models.appconfig.TemporaryOption;
import com.valrelor.android.ui.customview.OnceSettingsOptionsItemLayout;

import java.util.List;

public class OptionsSettingsItemAdapter extends ArrayAdapter<TemporaryOption> {

    private List<TemporaryOption> mSelectedOptions;

    public OptionsSettingsItemAdapter(Context context, List<TemporaryOption> temporaryOptions) {
        super(context, android.R.layout.simple_list_item_1);
        // The full option list is loaded once, at construction.
        super.addAll(temporaryOptions);
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        OnceSettingsOptionsItemLayout itemLayout = (OnceSettingsOptionsItemLayout) view;
        if (view == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemLayout = (OnceSettingsOptionsItemLayout) mLayoutInflater.inflate(R.layout.widget_settings_options_item, parent, false);
        }

        TemporaryOption option = getItem(position);
        itemLayout.bind(option);
        // The flag is set on every bind, so a recycled row never keeps the state of its previous
        // option.
        if (optionIsSelected(option)) {
            itemLayout.setSelectedStringItem(true);
        } else {
            itemLayout.setSelectedStringItem(false);
        }

        return itemLayout;
    }

    private boolean optionIsSelected(TemporaryOption option) {
        // A null selection means no row is selected.
        if (mSelectedOptions != null) {
            for (TemporaryOption selectedOption : mSelectedOptions) {
                // Matching by id treats two distinct objects with equal ids as the same option.
                if (selectedOption.getId().equals(option.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setSelectedOptions(List<TemporaryOption> selectedOptions) {
        // The list is not refreshed here, so rows already drawn change only when they are next
        // bound.
        mSelectedOptions = selectedOptions;
    }

    public int getItemPosition(TemporaryOption option) {
        for (int i = 0; i < this.getCount(); i++) {
            TemporaryOption temporaryOption = this.getItem(i);
            if (option.getId().equals(temporaryOption.getId())) {
                return i;
            }
        }
        // Falls back to 0 when no id matches, so a missing option and the first option give the
        // same result.
        return 0;
    }
}
