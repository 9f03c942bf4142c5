/*
 * Shows how many crowns the user received, with the singular or plural word for the count.
 * newInstance puts the count in the arguments, onCreate reads it back, and initDialog renders it
 * and makes the thanks button cancel. The close button cancels as well, and dismissal is reported
 * to the listener through onDialogDisappeared.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class CrownsReceivedDialogFragment extends BlurAlphaInDialogFragment {
    /**
     * Public argument key for the crown count read in onCreate.
     */
    public static final String ARG_NB_OF_CROWNS = "ARG_NB_OF_CROWNS";
    @BindView(R.id.mCoolThanksButton) OnceLoaderButton mCoolThanksButton;
    @BindView(R.id.mCrownsReceivedDialogLinearLayout) LinearLayout mCrownsReceivedDialogLinearLayout;
    @BindView(R.id.mCrownNumberTextView) TextView mCrownNumberTextView;
    @BindView(R.id.mCrownWordTextView) TextView mCrownWordTextView;
    private int mNbOfCrowns;
    private CrownsReceivedDialogFragmentFragmentListener mCrownsReceivedDialogFragmentFragmentListener;

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_crowns_received;
    }

    public static CrownsReceivedDialogFragment newInstance(int nbOfCrowns) {
        final CrownsReceivedDialogFragment crownsReceivedDialogFragment =
                new CrownsReceivedDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_NB_OF_CROWNS, nbOfCrowns);
        crownsReceivedDialogFragment.setArguments(args);
        return crownsReceivedDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // A missing key yields 0, which setNbOfCrowns then ignores.
            mNbOfCrowns = arguments.getInt(ARG_NB_OF_CROWNS);
        }
    }


    @Override
    public void initDialog() {
        // The thanks button cancels through this lambda; onEndClicked cancels for the same id as
        // well.
        mCoolThanksButton.setOnClickListener(v -> this.cancel());
        setNbOfCrowns(mNbOfCrowns);
    }

    @Override
    protected void onDialogDisappeared() {
        if (mCrownsReceivedDialogFragmentFragmentListener != null) {
            mCrownsReceivedDialogFragmentFragmentListener.onCrownsReceivedDialogDisappeared();
        }
    }

    /**
     * Both buttons lead to cancel, so the listener gets the same disappearance callback either
     * way.
     */
    @OnClick({ R.id.mCoolThanksButton, R.id.mCloseButton })
    public void onEndClicked() {
        cancel();
    }

    private void setNbOfCrowns(int nbOfCrowns) {
        // Does nothing if the views are not bound or the count is zero or negative, leaving the
        // layout's own text. For example, 1 shows "1" with the singular word, 3 shows "3" with the
        // plural word, and 0 changes nothing.
        if (mCrownNumberTextView != null && nbOfCrowns > 0) {
            mNbOfCrowns = nbOfCrowns;
            // String concatenation turns the int into its decimal text.
            mCrownNumberTextView.setText(nbOfCrowns + "");

            if (nbOfCrowns == 1) {
                mCrownWordTextView.setText(getString(R.string.com_valrelor_strings_label_crowns_crown));
            } else {
                mCrownWordTextView.setText(getString(R.string.com_valrelor_strings_label_crowns_crowns));
            }
        }
    }

    public void setCrownsReceivedDialogFragmentListener(CrownsReceivedDialogFragmentFragmentListener
                                                                crownsReceivedDialogFragmentFragmentListener) {
        this.mCrownsReceivedDialogFragmentFragmentListener = crownsReceivedDialogFragmentFragmentListener;
    }

    /**
     * The callback carries no data, since the count was fixed at creation time.
     */
    public interface CrownsReceivedDialogFragmentFragmentListener {

        void onCrownsReceivedDialogDisappeared();
    }
}
