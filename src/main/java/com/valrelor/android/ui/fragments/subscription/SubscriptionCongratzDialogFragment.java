/*
 * Shows a congratulation dialog after a subscription, optionally with the date of the next VIP
 * match. newInstance stores the date in the arguments and onCreate reads it back into mDate.
 * initDialog, the base dialog's setup hook, shows and fills the date label only when that string
 * is non-empty. Both the main button and the close button cancel the dialog, and the delegate is
 * told when the base class reports that the dialog has disappeared.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

import java.util.Locale;

public class SubscriptionCongratzDialogFragment extends BlurFallingDialogFragment {

    @BindView(R.id.btnGo) protected OnceLoaderButton btn;
    @BindView(R.id.mDateNextMatchVipTextView) protected TextView mDateNextMatchVipTextView;
    @BindView(R.id.mCloseButton) protected ImageButton mCloseButton;
    /**
     * Format template for the date line; mDate is passed as its first argument.
     */
    @BindString(R.string.com_valrelor_strings_label_subscription_congratz_nextMatch) protected String mNextMatchDateText;

    /**
     * Must be set through setDelegate before the dialog disappears, because onDialogDisappeared
     * calls it without a null check.
     */
    private Delegate mDelegate;
    /**
     * Null only when the fragment has no arguments, otherwise at least an empty string.
     */
    private String mDate;

    @Override protected void onDialogEntered() {
    }

    @Override protected void onDialogDisappeared() {
        mDelegate.onDialogDisappeared();
    }

    @Override protected void initDialog() {
        // A null or empty date leaves the label with the visibility its layout declares.
        if (StringUtils.isNotEmpty(mDate)) {
            mDateNextMatchVipTextView.setVisibility(View.VISIBLE);
            mDateNextMatchVipTextView.setText(String.format(
                    mNextMatchDateText,
                    mDate,
                    Locale.getDefault()
            ));
        }
        btn.setOnClickListener(view -> cancel());
        mCloseButton.setOnClickListener(view -> cancel());
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.dialog_subscription_congratz;
    }

    public void setDelegate(final Delegate delegate) {
        mDelegate = delegate;
    }

    public static SubscriptionCongratzDialogFragment newInstance(String date) {
        final SubscriptionCongratzDialogFragment fragment = new SubscriptionCongratzDialogFragment();
        final Bundle args = new Bundle();
        args.putString("KEY_NEXT_VIP_MATCH_DATE", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // The default turns both a missing key and a null stored date into an empty string,
            // which initDialog treats as no date.
            mDate = bundle.getString("KEY_NEXT_VIP_MATCH_DATE", "");
        }
    }

    //**********************************************************************************************
    // region : Delegate
    //**********************************************************************************************

    public interface Delegate {
        void onDialogDisappeared();
    }

    //endregion
    //**********************************************************************************************
}
