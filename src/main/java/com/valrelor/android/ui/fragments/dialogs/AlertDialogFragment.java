/*
 * A blurred, falling-style alert dialog that shows an icon, a title, a message and an optional
 * centered button. newInstance packs the title, message, button text and type into the arguments;
 * onCreate reads them back into fields, and initDialog writes those fields into the bound views.
 * The centered button notifies the delegate first and then cancels the dialog, while the close
 * button only cancels. Among the Type values, only MISSING_MATCH sets an icon.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class AlertDialogFragment extends BlurFallingDialogFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same constant.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT";
    private static final String ARG_TYPE = "ARG_TYPE";

    //region ==================== Variables ====================

    @BindView(R.id.mAlertIconSimpleDraweeView)
    protected SimpleDraweeView mAlertIconSimpleDraweeView;

    @BindView(R.id.mAlertTitleTextView)
    protected TextView mAlertTitleTextView;

    @BindView(R.id.mMessageTextView)
    protected TextView mMessageTextView;

    @BindView(R.id.mAlertOnceTextCenteredButton)
    protected OnceLoaderButton mAlertOnceTextCenteredButton;

    // Data
    private String mTitle;
    /**
     * Copied from the arguments in onCreate, so the fields are rebuilt from the Bundle whenever
     * the fragment is created again.
     */
    private String mMessage;
    private String mButtonText;
    private String mType;
    /**
     * Kept outside the arguments, so a fragment recreated by the system has no delegate until
     * setDelegate is called again.
     */
    private Delegate mDelegate;

    //endregion

    //region ==================== Constructors ====================

    public AlertDialogFragment() {
    }

    //endregion

    //region ==================== Usage ====================

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    //endregion

    //region ==================== Events ====================

    @OnClick(R.id.mAlertOnceTextCenteredButton)
    protected void onClickAlertOnceTextCenteredButton() {
        // The delegate is told before cancel() runs; with no delegate, the click only closes the
        // dialog.
        if (mDelegate != null) {
            mDelegate.onClickAlertOnceTextCenteredButton();
        }
        cancel();
    }

    @OnClick(R.id.mCloseButton)
    void onCloseButton() {
        cancel();
    }

    //endregion

    //region ==================== Static ====================

    public static AlertDialogFragment newInstance(String title, String message, String buttonText, String type) {
        // Use this factory rather than the empty constructor, which leaves every data field null.
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region ==================== Life cycle ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // Without arguments, all four fields stay null.
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
            mMessage = args.getString(ARG_MESSAGE);
            mButtonText = args.getString(ARG_BUTTON_TEXT);
            mType = args.getString(ARG_TYPE);
        }
    }

    @Override
    protected void initDialog() {
        // Only MISSING_MATCH loads an icon; GENDER, ETHNICITY, RELIGION or any other value leaves
        // the icon view as the layout defines it.
        switch (mType) {
            case Type.MISSING_MATCH:
                FrescoUtils.loadResource(R.drawable.ic_broken_heart, mAlertIconSimpleDraweeView);
                break;
        }

        mAlertTitleTextView.setText(mTitle);
        mMessageTextView.setText(mMessage);
        // A null button text removes the button: newInstance(t, m, null, type) shows no centered
        // button, and an empty string still shows one with no label.
        if (mButtonText != null) {
            mAlertOnceTextCenteredButton.setText(mButtonText);
        } else {
            mAlertOnceTextCenteredButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dialog_alert;
    }

    //endregion

    //region ==================== Listeners ====================

    @Override
    protected void onDialogEntered() {

    }

    @Override
    protected void onDialogDisappeared() {

    }

    //endregion

    //region ==================== Delegate & Type ====================

    public interface Delegate {
        void onClickAlertOnceTextCenteredButton();
    }

    /**
     * String constants compared against the type argument in initDialog.
     */
    public class Type {
        public static final String MISSING_MATCH = "MISSING_MATCH";
        public static final String GENDER = "GENDER";
        public static final String ETHNICITY = "ETHNICITY";
        public static final String RELIGION = "RELIGION";
    }

    //endregion
}
