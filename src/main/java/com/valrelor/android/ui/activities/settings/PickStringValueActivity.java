/*
 * Shows a list of key/value strings passed in the intent and lets the user pick either one key or
 * several. onCreate reads the data and the selection options and seeds mSelectedKeys. It hands
 * that list to the adapter through setSelectedKeys. The click handler then edits the list and
 * calls notifyDataSetChanged so the rows redraw. After loading, the list scrolls near the first
 * selected key or a fallback key. Validation returns the selected keys as a String array.
 */
package com.valrelor.android.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.JavaUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.StringSettingsItemAdapter;
import com.valrelor.android.viewmodels.settings.PickStringValueViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class PickStringValueActivity extends MotherActivity<PickStringValueViewModel>
        implements ToolbarView.BackDelegate, ToolbarView.OptionDelegate {
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mToolbarView)
    ToolbarView mToolbarView;
    StringSettingsItemAdapter mOnceStringSettingsItemAdapter;
    /**
     * Selected keys in the order they were picked. In single-selection mode the list holds at most
     * one key.
     */
    List<String> mSelectedKeys;
    /**
     * This initializer is overwritten in onCreate, where the intent default is false.
     */
    private boolean mIsSingleSelectionUnselectPossible = true;
    private boolean mIsMultipleSelection = true;
    /**
     * The default of Integer.MAX_VALUE means there is no cap on multiple selection.
     */
    private int mMaxMultipleSelection = Integer.MAX_VALUE;
    private String mKeyWhereToScrollIfNoSelection;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        this.attachViewModel(PickStringValueViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_string_values);
        ButterKnife.bind(this);
        mToolbarView.setBackDelegate(this);
        mToolbarView.setOptionDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK_VALIDATE);
        mToolbarView.enableValidateButton(true);
        mToolbarView.setTitle(this.getIntent().getExtras().getString("KEY_ACTIVITY_TITLE"));

        // The extra must be a HashMap, otherwise the cast throws ClassCastException. The map is
        // sorted before it reaches the adapter.
        Map<String, String> data = JavaUtils.sortByComparator((HashMap<String, String>) this.getIntent()
                .getExtras().getSerializable("KEY_STRINGS_DATA"));
        mIsMultipleSelection = this.getIntent().getExtras().getBoolean("KEY_MULTI_SELECTION", true);
        mMaxMultipleSelection = this.getIntent().getExtras().getInt("KEY_MAX_MULTIPLE_SELECTION", Integer.MAX_VALUE);
        mKeyWhereToScrollIfNoSelection = this.getIntent().getExtras().getString("KEY_SCROLL_TO_KEY_IF_NO_SELECTION");
        mIsSingleSelectionUnselectPossible = this.getIntent().getExtras().getBoolean("KEY_SINGLE_SELECTION_UNSELECT_POSSIBLE", false);
        if (mIsMultipleSelection) {
            // In multi mode the initial selection arrives as a String array. It is copied into an
            // ArrayList because Arrays.asList is fixed-size, and the click handler needs to add
            // and remove keys.
            String[] ar = (String[]) this.getIntent().getExtras().getSerializable("KEY_SELECTED_KEYS");
            if (ar != null) {
                mSelectedKeys = new ArrayList<>(Arrays.asList(
                        ar));
            }
            else {
                mSelectedKeys = new ArrayList<>();
            }
        }
        else {
            // Single mode reads one plain String instead, under a different key.
            String s = this.getIntent().getExtras().getString("KEY_SELECTED_KEY");

            mSelectedKeys = new ArrayList<>();
            if (s != null) {
                mSelectedKeys.add(s);
            }
        }
        mOnceStringSettingsItemAdapter = new StringSettingsItemAdapter(this,
                this.getIntent().getExtras().getBoolean("KEY_ORDER_BY_KEYS", false));
        mListView.setAdapter(mOnceStringSettingsItemAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            StringSettingsItemAdapter.KeyValue keyValue = mOnceStringSettingsItemAdapter.getItem(position);
            if (mIsMultipleSelection) {
                // Tapping toggles the key. Adding is refused once the cap is reached: with a cap
                // of 3 and 3 keys selected, tapping a fourth key does nothing.
                if (mSelectedKeys.contains(keyValue.key)) {
                    mSelectedKeys.remove(keyValue.key);
                }
                else if (mSelectedKeys.size() < mMaxMultipleSelection) {
                    mSelectedKeys.add(keyValue.key);
                }
                mOnceStringSettingsItemAdapter.notifyDataSetChanged();
            }
            else {
                // Tapping the selected key clears it only when unselecting is allowed. Otherwise
                // clear-and-add keeps that same key selected.
                if (mIsSingleSelectionUnselectPossible && mSelectedKeys.size() > 0 && mSelectedKeys.get(0).equals(keyValue.key)) {
                    mSelectedKeys.clear();
                }
                else {
                    mSelectedKeys.clear();
                    mSelectedKeys.add(keyValue.key);
                }
                mOnceStringSettingsItemAdapter.notifyDataSetChanged();
            }
        });
        // The selection is handed over before the data is set.
        mOnceStringSettingsItemAdapter.setSelectedKeys(mSelectedKeys);
        mOnceStringSettingsItemAdapter.setData(data);
        if (mSelectedKeys.isEmpty() && mKeyWhereToScrollIfNoSelection != null) {

            // Scrolls five rows past the target, capped at the item count. A key at 10 of 40 items
            // scrolls to 15. A key at 38 scrolls to 40.
            mListView.smoothScrollToPosition(Math.min(mOnceStringSettingsItemAdapter.getItemPosition(mKeyWhereToScrollIfNoSelection) + 5,
                    mOnceStringSettingsItemAdapter.getCount()));
        }
        else if (!mSelectedKeys.isEmpty()) {

            mListView.smoothScrollToPosition(Math.min(mOnceStringSettingsItemAdapter.getItemPosition(mSelectedKeys.get(0)) + 5,
                    mOnceStringSettingsItemAdapter.getCount()));
        }
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    private Intent getResultValues() {
        final Intent in = new Intent();
        String[] ar = new String[mSelectedKeys.size()];
        // The result is always a String array under KEY_SELECTED_KEY, even in single mode, where
        // the input was a plain String. With nothing selected the array is empty.
        in.putExtra("KEY_SELECTED_KEY", mSelectedKeys.toArray(ar));
        return in;
    }

    @Override
    public void onBackClicked() {
        back();
    }

    @Override
    public void onOptionClicked() {
        // There is no check here, so an empty selection is also returned with RESULT_OK.
        setResult(Activity.RESULT_OK, getResultValues());
        finish();
        TransitionUtils.transition(this, TransitionUtils.exit());
    }
}
