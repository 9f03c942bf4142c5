/*
 * Lists key/text pairs built from a map and marks the rows whose keys are in a separately supplied
 * selection. setData fills the list, optionally sorted by key. getView binds each row's text and
 * key, then flags its selection. getItemPosition finds a row by key.
 */
package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceSettingsStringItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StringSettingsItemAdapter extends ArrayAdapter<StringSettingsItemAdapter.KeyValue> {

    /**
     * Pairs the displayed text with the key used for selection and lookup.
     */
    public static class KeyValue {
        public String text;
        public String key;

        public KeyValue(String text, String key) {
            this.text = text;
            this.key = key;
        }
    }

    private List<String> mSelectedKeys;

    /**
     * When true, setData sorts keys in natural String order, so "10" comes before "9".
     */
    private boolean mOrderByKeys;

    public StringSettingsItemAdapter(Context context, boolean orderByKeys) {
        super(context, android.R.layout.simple_list_item_1);
        mOrderByKeys = orderByKeys;
    }

    public void setData(Map<String, String> data) {
        // Clearing first makes each call a full replacement, not an append.
        clear();
        List<String> temp = new ArrayList<String>(data.keySet());

        if (mOrderByKeys) {
            Collections.sort(temp);
        }

        // Unsorted, rows follow the map's key-set iteration order.
        for (String key : temp) {
            add(new KeyValue(data.get(key), key));
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        OnceSettingsStringItemLayout itemLayout = (OnceSettingsStringItemLayout) view;
        if (view == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemLayout = (OnceSettingsStringItemLayout) mLayoutInflater.inflate(R.layout.widget_string_settings_item, parent, false);
        }

        KeyValue keyValue = getItem(position);
        itemLayout.setStringAndKey(keyValue.text, keyValue.key);

        // mSelectedKeys is read without a null check, so setSelectedKeys must be given a non-null
        // list before rows are drawn.
        if (mSelectedKeys.contains(keyValue.key)) {
            itemLayout.setSelectedStringItem(true);
        } else {
            itemLayout.setSelectedStringItem(false);
        }

        return itemLayout;
    }

    public void setSelectedKeys(List<String> selectedKey) {
        // Nothing is refreshed here. Rows pick up the new selection when they are next bound.
        mSelectedKeys = selectedKey;
    }

    public int getItemPosition(String key) {
        for (int i = 0; i < this.getCount(); i++) {
            StringSettingsItemAdapter.KeyValue keyValue = this.getItem(i);
            if (keyValue.key.equals(key)) {
                return i;
            }
        }
        // Falls back to 0 when no key matches, which gives the same result as a match on the first
        // row.
        return 0;
    }
}
