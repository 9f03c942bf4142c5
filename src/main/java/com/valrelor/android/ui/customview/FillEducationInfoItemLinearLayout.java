/*
 * One editable row in a list of education entries: a spinner for the school type, a text field for
 * the school name and a remove icon. bind gives the row its position, a shared spinner adapter and
 * an Education; the row edits the result of copy and keeps the passed object as the original. Each
 * spinner choice or text change builds a new copy and posts an UpdateEducationEvent with the row
 * position on the default EventBus. The remove icon posts a RemoveEducationEvent with both the
 * original and the current value. The views are bound in onFinishInflate, so bind must run after
 * inflation.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.models.Education;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.profile.FillEducationInfoActivity;

import de.greenrobot.event.EventBus;

public class FillEducationInfoItemLinearLayout extends LinearLayout {

    @BindView(R.id.mSchoolTypeSpinner)
    Spinner mSchoolTypeSpinner;
    @BindView(R.id.mSchoolNameEditText)
    EditText mSchoolNameEditText;
    @BindView(R.id.mRemoveEducationView)
    ImageView mRemoveEducationView;

    /**
     * Current edited value, replaced by a new copy on every change.
     */
    private Education mEducation;
    private ArrayAdapter<FillEducationInfoActivity.SpinnerEducationContent> mSpinnerEducationContentArrayAdapter;
    /**
     * Row index carried by each update event.
     */
    private int mPosition;
    /**
     * The object passed to bind, which stays unchanged so that removal can identify the entry.
     */
    private Education mEducationOriginal;

    public FillEducationInfoItemLinearLayout(Context context) {
        super(context);
    }

    public FillEducationInfoItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillEducationInfoItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FillEducationInfoItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields must be filled before the listeners below are attached to them.
        ButterKnife.bind(this);

        mRemoveEducationView.setOnClickListener(v -> {
            EventBus.getDefault().post(new OnceUiEvents.RemoveEducationEvent(mEducationOriginal, mEducation));
        });

        mSchoolTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the schoolKey of the chosen adapter item as the degree and keeps the
                // current school name.
                mEducation = mEducation.copy(mSpinnerEducationContentArrayAdapter.getItem(position).schoolKey, mEducation.getSchoolName());
                EventBus.getDefault().post(new OnceUiEvents.UpdateEducationEvent(mPosition, mEducation));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSchoolNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field text and keeps the current degree.
                mEducation = mEducation.copy(mEducation.getDegree(), mSchoolNameEditText.getText().toString());
                EventBus.getDefault().post(new OnceUiEvents.UpdateEducationEvent(mPosition, mEducation));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void bind(int position, ArrayAdapter<FillEducationInfoActivity.SpinnerEducationContent> spinnerEducationContentArrayAdapter, Education education) {
        // mEducation and mPosition are set before the spinner and text are filled, so any events
        // those setters trigger already carry the new row data.
        mEducation = education.copy(education.getDegree(), education.getSchoolName());
        mEducationOriginal = education;
        mPosition = position;

        mSpinnerEducationContentArrayAdapter = spinnerEducationContentArrayAdapter;
        mSchoolTypeSpinner.setAdapter(mSpinnerEducationContentArrayAdapter);

        // Looks for the first adapter item whose schoolKey matches the degree, ignoring case, and
        // falls back to index 0 if none matches, including when the degree is null.
        int pos = 0;
        for (int i = 0; i < mSpinnerEducationContentArrayAdapter.getCount(); i++) {
            if (mSpinnerEducationContentArrayAdapter.getItem(i).schoolKey.equalsIgnoreCase(mEducation.getDegree())) {
                pos = i;
                break;
            }
        }
        mSchoolTypeSpinner.setSelection(pos);

        // setText fires the text watcher, so binding also posts an UpdateEducationEvent carrying
        // the bound name.
        mSchoolNameEditText.setText(education.getSchoolName());
    }
}
