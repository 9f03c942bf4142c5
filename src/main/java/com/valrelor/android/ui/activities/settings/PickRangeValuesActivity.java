/*
 * Lets the user pick a minimum and maximum on a range bar whose ticks stand for consecutive
 * integers between bounds given in the starting intent, and returns the pair to the caller.
 * onCreate reads the bounds and the initial selection and turns them into zero-based tick indices
 * measured from mMinValue. The range-bar listener keeps those indices up to date as the thumbs
 * move. On validate, getResultValues adds mMinValue back so the caller receives absolute values.
 * Back defers to back().
 */
package com.valrelor.android.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.edmodo.rangebar.OnceRangeBar;
import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.viewmodels.settings.PickRangeValuesViewModel;

import kotlin.Pair;

public class PickRangeValuesActivity
        extends MotherActivity<PickRangeValuesViewModel>
        implements ToolbarView.BackDelegate,
        ToolbarView.OptionDelegate {

    @BindView(R.id.mContentTextView)
    protected TextView mContentTextView;
    @BindView(R.id.mRangeBar)
    protected OnceRangeBar mRangeBar;
    @BindView(R.id.mToolbarView)
    protected ToolbarView mToolbarView;
    /**
     * Absolute bounds of the range, read from the intent with defaults of 18 and 75.
     */
    private int mMinValue;
    private int mMaxValue;
    /**
     * Selected values held as tick indices, not absolute values: index 0 means mMinValue.
     */
    private int mSelectedMinValue;
    private int mSelectedMaxValue;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        this.attachViewModel(PickRangeValuesViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_range_values);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        mToolbarView.setBackDelegate(this);
        mToolbarView.setOptionDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK_VALIDATE);
        mToolbarView.enableValidateButton(true);
        mToolbarView.setTitle(this.getIntent().getExtras().getString("KEY_ACTIVITY_TITLE"));

        mContentTextView.setText(this.getIntent().getExtras().getString("KEY_TEXT"));
        mRangeBar.setThumbColorPressed(this.getResources().getColor(R.color.com_valrelor_color_blue));
        mMinValue = this.getIntent().getExtras().getInt("KEY_MIN_VALUE", 18);
        mMaxValue = this.getIntent().getExtras().getInt("KEY_MAX_VALUE", 75);
        // Clamps the requested minimum into [mMinValue, mMaxValue] and then shifts it. With bounds
        // 18..75, a request of 10 gives index 0 and a request of 90 gives index 57.
        mSelectedMinValue = Math.min(Math.max(this.getIntent().getExtras().getInt("KEY_SELECTED_MIN_VALUE", mMinValue),
                mMinValue),
                mMaxValue) - mMinValue;
        // The requested maximum is clamped only against mMaxValue before the shift. With a minimum
        // of 18, a request of 30 gives index 12.
        mSelectedMaxValue = Math.min(this.getIntent().getExtras().getInt("KEY_SELECTED_MAX_VALUE", mMaxValue), mMaxValue) - mMinValue;
        // Both bounds are included, so 18..75 gives 58 ticks with indices 0..57.
        final int mTickCount = mMaxValue - mMinValue + 1;
        mRangeBar.setTickCount(mTickCount);
        mRangeBar.setThumbIndices(mSelectedMinValue, mSelectedMaxValue);
        // getDimension returns each dimension resource in pixels. The absolute bounds are passed
        // along with them.
        mRangeBar.setArrowSize(
                getResources().getDimension(R.dimen.marginWithThumbDP),
                getResources().getDimension(R.dimen.marginTextWidthDP),
                getResources().getDimension(R.dimen.marginTextHeightDP),
                getResources().getDimension(R.dimen.textSizeDp),
                getResources().getDimension(R.dimen.cornerRadiusDp),
                getResources().getDimension(R.dimen.arrowWidthDP),
                getResources().getDimension(R.dimen.arrowHeightDP),
                mMinValue, mMaxValue);
        mRangeBar.setOnRangeBarChangeListener((bar, leftIndex, rightIndex) -> {
            // The dragged indices are stored before any gap adjustment below, so the fields hold
            // what the user dragged.
            mSelectedMinValue = leftIndex;
            mSelectedMaxValue = rightIndex;
            // Keep a gap of at least five ticks between the thumbs
            if (rightIndex - leftIndex < 5) {
                // Example: left 10 and right 12 gives 5, which is not negative, so the thumbs move
                // to 7 and 12. Left 2 and right 4 gives -3, so the thumbs move to 0 and 5.
                leftIndex -= 5;
                if (leftIndex < 0) {
                    leftIndex = 0;
                    rightIndex = 5;
                } else {
                    leftIndex = rightIndex - 5;
                }
                mRangeBar.setThumbIndices(leftIndex, rightIndex);
            }
            // If an index is negative, the thumbs are reset to the first five-tick span.
            if (leftIndex < 0 || rightIndex < 0) {
                mRangeBar.setThumbIndices(0, 5);
            } else {
                // The indices are compared with the absolute mMaxValue. When either exceeds it,
                // the thumbs are placed on the last five-tick span, for example 52 and 57 for
                // bounds 18..75.
                if (rightIndex > mMaxValue || leftIndex > mMaxValue) {
                    mRangeBar.setThumbIndices(mMaxValue - mMinValue - 5, mMaxValue - mMinValue);
                }
            }
        });
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    /**
     * Turns indices back into absolute values. Index 12 with a minimum of 18 returns 30.
     */
    private Intent getResultValues() {
        final Intent in = new Intent();
        in.putExtra("KEY_SELECTED_MIN_VALUE", mSelectedMinValue + mMinValue);
        in.putExtra("KEY_SELECTED_MAX_VALUE", mSelectedMaxValue + mMinValue);
        return in;
    }

    /**
     * True only when the two indices differ. Indices 5 and 5 give false, which blocks validation.
     */
    private boolean isAgeRangeVerified() {
        return Math.abs(mSelectedMaxValue - mSelectedMinValue) > 0;
    }

    @Override
    public void onBackClicked() {
        back();
    }

    @Override
    public void onOptionClicked() {
        // When the check fails, nothing happens and the screen stays open.
        if (isAgeRangeVerified()) {
            setResult(Activity.RESULT_OK, getResultValues());
            finish();
            // Applies the exit animation pair from TransitionUtils as the activity finishes.
            TransitionUtils.transition(this, TransitionUtils.exit());
        }
    }
}
