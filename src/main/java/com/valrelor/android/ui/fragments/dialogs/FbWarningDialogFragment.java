/*
 * Shows a warning, rendered from HTML with tappable links, and a single action button; both texts
 * come in through arguments. The action button marks the warning accepted and then cancels, while
 * the close button only cancels. When the dialog disappears, the listener learns whether the
 * warning was accepted, so any way of closing other than the action button reports false.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;

public class FbWarningDialogFragment extends BlurAlphaInDialogFragment {

	public final static String ARG_FACEBOOK_WARNING = "ARG_FACEBOOK_WARNING";

	public final static String ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT";

	@BindView(R.id.mDialogFbWarningTextView)
	TextView mDialogFbWarningTextView;


	@BindView(R.id.mDialogFbWarningButton)
	Button mDialogFbWarningButton;

	private FbWarningDialogFragmentListener mFbWarningDialogFragmentListener;
	private String mFbWarning;
	private String mButtonText;
	/**
	 * Set to true only by onButtonClick and never reset, so it stays true for the rest of this
	 * instance's life.
	 */
	private boolean mAccepted = false;

	public static FbWarningDialogFragment newInstance(String fbWarning, String buttonText) {
		FbWarningDialogFragment dialogFragment = new FbWarningDialogFragment();
		Bundle b = new Bundle();
		b.putString(ARG_FACEBOOK_WARNING, fbWarning);
		b.putString(ARG_BUTTON_TEXT, buttonText);
		dialogFragment.setArguments(b);
		return dialogFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = getArguments();
		// Missing arguments leave both texts null.
		if (bundle != null) {
			this.mFbWarning = bundle.getString(ARG_FACEBOOK_WARNING);
			this.mButtonText = bundle.getString(ARG_BUTTON_TEXT);
		}
	}

	@Override
	protected void initDialog() {
		// The link movement method makes links in the formatted text respond to taps; without it
		// they would render but not react.
		mDialogFbWarningTextView.setMovementMethod(LinkMovementMethod.getInstance());
		mDialogFbWarningTextView.setText(UiUtils.getTextWithHtmlFormatting(mFbWarning));
		mDialogFbWarningButton.setText(mButtonText);
	}

	@OnClick(R.id.mDialogFbWarningButton)
	public void onButtonClick() {
		this.mAccepted = true;
		// Accepting and closing both go through cancel(), so only this flag tells them apart in
		// the callback.
		cancel();
	}

	@OnClick(R.id.mCloseButton)
	public void onCloseClick() {
		cancel();
	}

	@Override
	protected void onDialogDisappeared() {
		if (mFbWarningDialogFragmentListener != null) {
			// The listener's single argument is the accepted flag; with no listener set, the
			// result is dropped.
			mFbWarningDialogFragmentListener.onButtonClicked(mAccepted);
		}
	}

	public void setFbWarningDialogListener(FbWarningDialogFragmentListener listener) {
		this.mFbWarningDialogFragmentListener = listener;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.dialog_fb_warning_account;
	}

	public interface FbWarningDialogFragmentListener {

		void onButtonClicked(boolean acceptedAndLaunchFbSettings);
	}
}
