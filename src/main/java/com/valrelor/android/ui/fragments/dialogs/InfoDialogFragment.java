/*
 * A one-button information dialog configured through arguments with a type, text, button label and
 * optional icon resource. initDialog fills the views and hides the icon when the resource id is 0.
 * The OK button records a click and then cancels, while the close button only cancels. When the
 * dialog disappears, the listener learns whether OK was pressed, and getType lets callers tell
 * which kind of dialog this is.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class InfoDialogFragment extends BlurFallingDialogFragment {


	public final static String ARG_TYPE = "ARG_TYPE";
	public final static String ARG_TEXT = "ARG_TEXT";
	public final static String ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT";
	public final static String ARG_ICON_RESOURCE = "ARG_ICON_RESOURCE";
	@BindView(R.id.mTopIconImageView)
	ImageView mTopIconImageView;
	@BindView(R.id.mPopupTextTextView)
	TextView mPopupTextTextView;
	@BindView(R.id.mUpdateOkButton)
	OnceTextCenteredButton mUpdateOkButton;
	/**
	 * Used only by getType; nothing here changes the layout or behavior by type.
	 */
	private TYPE mDialogType;
	private String mPopupText;
	private String mButtonText;
	private int mIconResource;
	private InfoDialogFragmentListener mInfoDialogFragmentListener;
	private boolean mButtonClicked = false;

	/**
	 * popupTitle is stored under ARG_TEXT and shown as the body text in mPopupTextTextView.
	 */
	public static InfoDialogFragment newInstance(TYPE type, String popupTitle, String buttonTitle, int iconResource) {
		InfoDialogFragment dialogFragment = new InfoDialogFragment();
		Bundle b = new Bundle();
		b.putSerializable(ARG_TYPE, type);
		b.putString(ARG_TEXT, popupTitle);
		b.putString(ARG_BUTTON_TEXT, buttonTitle);
		b.putInt(ARG_ICON_RESOURCE, iconResource);
		dialogFragment.setArguments(b);
		return dialogFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = getArguments();
		if (bundle != null) {
			// Null when the arguments lack a type.
			this.mDialogType = (TYPE) bundle.getSerializable(ARG_TYPE);
			this.mPopupText = bundle.getString(ARG_TEXT);
			this.mButtonText = bundle.getString(ARG_BUTTON_TEXT);
			// getInt returns 0 when the key is absent, which initDialog treats as no icon.
			this.mIconResource = bundle.getInt(ARG_ICON_RESOURCE);
		}
	}

	@Override
	public void initDialog() {
		mPopupTextTextView.setText(mPopupText);
		mUpdateOkButton.setText(mButtonText);
		// A resource id of 0 is never valid on Android, so 0 serves as the no-icon marker; GONE
		// also removes the space the icon would take.
		if (mIconResource != 0) {
			mTopIconImageView.setImageResource(mIconResource);
		} else {
			mTopIconImageView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDialogDisappeared() {
		if (mInfoDialogFragmentListener != null) {
			mInfoDialogFragmentListener.onInfoDialogFragmentDisappeared(mButtonClicked);
		}
	}

	/**
	 * Intentionally empty: nothing happens once the dialog has entered.
	 */
	@Override
	protected void onDialogEntered() {

	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.dialog_info_app;
	}

	@OnClick(R.id.mUpdateOkButton)
	void okClicked() {
		// The flag is set before cancel(), so it is already true whenever the disappearance
		// callback reads it.
		mButtonClicked = true;
		cancel();
	}

	@OnClick(R.id.mCloseButton)
	void closeClicked() {
		// Leaves mButtonClicked false, so the listener receives false.
		cancel();
	}

	public TYPE getType() {
		return mDialogType;
	}

	public void setInfoDialogFragmentListener(InfoDialogFragmentListener infoDialogFragmentListener) {
		this.mInfoDialogFragmentListener = infoDialogFragmentListener;
	}

	public enum TYPE {
		PERMISSION_RATIONALE_PHONE_STATE,
		PERMISSION_RATIONALE_LOCATION,
		PERMISSION_RATIONALE_STORAGE,
		ACCOUNT_REACTIVATED,
		APP_UPDATE,
		WEB_LINK,
		DEEP_LINK,
		INVITE_THANKS;
	}

	public interface InfoDialogFragmentListener {

		/**
		 * Called when the Info dialog fragment disappeared
		 */
		void onInfoDialogFragmentDisappeared(boolean okButtonClicked);
	}
}
