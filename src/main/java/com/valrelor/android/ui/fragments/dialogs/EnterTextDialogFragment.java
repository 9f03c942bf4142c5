/*
 * A text-entry dialog. newInstance packs the title, hint and prefill text into arguments, onCreate
 * reads them back, and initDialog puts them into the bound views. Confirm and cancel clicks set a
 * flag and notify the listener at once. When the dialog disappears, the listener gets a summary
 * with both flags and the entered text. Clicks made while no listener is set are ignored, so the
 * flags stay false and no text is captured.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;

public class EnterTextDialogFragment extends BlurAlphaInDialogFragment {

	public final static String KEY_TITLE = "KEY_TITLE";
	/**
	 * Both flags are set only when a listener was present at click time and are never reset
	 * afterwards.
	 */
	public boolean mOkClicked = false;
	public boolean mCancelClicked = false;
	@BindView(R.id.mDialogEnterTextTitleTextView)
	TextView mDialogEnterTextTitleTextView;
	@BindView(R.id.mDialogEnterTextEditText)
	EditText mDialogEnterTextEditText;

	public final static String KEY_HINT_TEXT = "KEY_HINT_TEXT";
	private final static String KEY_PREFILL_TEXT = "KEY_PREFILL_TEXT";
	protected EnterTextDialogFragmentListener mEnterTextDialogFragmentListener;
	private String mTitle;
	private String mHintText;
	private String mPrefillText;
	/**
	 * Stays null unless confirm is clicked with a listener set; it is passed unchanged to
	 * onEnterTextDialogFragmentDisappeared.
	 */
	private String mEnteredText;

	public static EnterTextDialogFragment newInstance(String title, String hintText, String prefillText) {
		EnterTextDialogFragment dialogFragment = new EnterTextDialogFragment();
		Bundle b = new Bundle();
		b.putString(KEY_TITLE, title);
		b.putString(KEY_HINT_TEXT, hintText);
		b.putString(KEY_PREFILL_TEXT, prefillText);
		dialogFragment.setArguments(b);
		return dialogFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Without arguments all three texts stay null, and initDialog then shows an empty title,
		// no hint and no prefilled text.
		if (bundle != null) {
			this.mTitle = bundle.getString(KEY_TITLE);
			this.mHintText = bundle.getString(KEY_HINT_TEXT);
			this.mPrefillText = bundle.getString(KEY_PREFILL_TEXT);
		}
	}

	@Override
	protected void initDialog() {
		mDialogEnterTextTitleTextView.setText(mTitle);
		mDialogEnterTextEditText.setHint(mHintText);
		mDialogEnterTextEditText.setText(mPrefillText);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		//This one allow to avoid the keyboard hiding the views
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// getDialog() must be non-null here, so this fragment has to be shown as a dialog; the
		// soft input mode is set before the base view setup runs.
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void onDialogDisappeared() {
		super.onDialogDisappeared();
		// The base teardown runs first. Both flags are false when neither button was clicked with
		// a listener set.
		if (mEnterTextDialogFragmentListener != null) {
			mEnterTextDialogFragmentListener.onEnterTextDialogFragmentDisappeared(mOkClicked, mCancelClicked, mEnteredText);
		}
	}

	@OnClick(R.id.mDialogEnterTextCancelButton)
	void onCancelClick(View v) {
		if (mEnterTextDialogFragmentListener != null) {
			// The flag is set before the callback, so a listener that checks mCancelClicked inside
			// onCanceled already sees true.
			mCancelClicked = true;
			// The dialog does not close itself here or on confirm; dismissing is left to the
			// listener.
			mEnterTextDialogFragmentListener.onCanceled();
		}
	}

	@OnClick(R.id.mDialogEnterTextConfirmButton)
	void onOkClick(View v) {
		if (mEnterTextDialogFragmentListener != null) {
			mOkClicked = true;
			// The text is captured at click time, so typing "abc" and confirming passes "abc" to
			// onConfirm and later to the disappearance summary, even if the field changes
			// afterwards.
			mEnteredText = mDialogEnterTextEditText.getText().toString();
			mEnterTextDialogFragmentListener.onConfirm(mEnteredText);
		}
	}

	public void setEnterTextDialogFragmentListener(EnterTextDialogFragmentListener enterTextDialogFragmentListener) {
		this.mEnterTextDialogFragmentListener = enterTextDialogFragmentListener;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.dialog_enter_text;
	}

	public interface EnterTextDialogFragmentListener {

		void onEnterTextDialogFragmentDisappeared(boolean okClicked, boolean cancelClicked, String enteredText);

		void onCanceled();

		void onConfirm(String enteredText);

	}
}
