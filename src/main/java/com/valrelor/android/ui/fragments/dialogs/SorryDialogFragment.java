/*
 * Shows a dialog saying a match is no longer available, with a fixed picture and a title worded
 * for the other person's gender. initDialog works out that gender from the current user's own
 * gender and interest. The end button and the close button both cancel the dialog, and once it has
 * disappeared the listener learns whether the end button was the one used.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.enums.InterestedIn;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;

public class SorryDialogFragment extends BlurAlphaInDialogFragment {

    @BindView(R.id.mSorryDialogSimpleDraweeView)
    SimpleDraweeView mSorryDialogSimpleDraweeView;
    @BindView(R.id.mSorryDialogTitle)
    TextView mSorryDialogTitle;
    @BindView(R.id.mSorryDialogButton)
    OnceTextCenteredButton mSorryDialogButton;

    private boolean mButtonClicked = false;

    private SorryDialogFragmentListener mSorryDialogFragmentListener;

    public static SorryDialogFragment newInstance() {
        return new SorryDialogFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_sorry;
    }

    @Override
    public void initDialog() {

        UserMe user = environment().getCurrentUser().getUser();
        InterestedIn interestedIn = environment().getCurrentUser().getUser().getInterestedIn();
        boolean isAMan = GenderPredicate.isAMan(user);
        // A man counts the other person as a woman unless he is interested in MAN; a user who is
        // not a man does so only when interested in WOMAN. Example: a man whose interest is WOMAN
        // gets the first title, and so does a woman whose interest is WOMAN; a woman with any
        // other interest gets the second.
        boolean otherIsAWoman = (isAMan && interestedIn != InterestedIn.MAN) || (!isAMan && interestedIn == InterestedIn.WOMAN);

        FrescoUtils.loadResource(R.drawable.match_deleted, mSorryDialogSimpleDraweeView);

        String title = otherIsAWoman ? getString(R.string.com_valrelor_strings_label_match_sorry_match) : getString(R.string.com_valrelor_strings_label_match_sorry_match_him);
        mSorryDialogTitle.setText(title);
    }

    @Override
    protected void onDialogDisappeared() {
        if (mSorryDialogFragmentListener != null) {
            mSorryDialogFragmentListener.onSorryDialogDisappeared(mButtonClicked);
        }
    }

    @OnClick(R.id.mSorryDialogButton)
    public void onEndClicked() {
        // Set before cancel(), so the listener sees true even if the dismissal reports at once.
        mButtonClicked = true;
        this.cancel();
    }

    @OnClick(R.id.mCloseButton)
    public void onCloseClicked() {
        // Leaves mButtonClicked false, so the listener can tell a plain close from the end button.
        this.cancel();
    }

    public void setSorryDialogFragmentListener(SorryDialogFragmentListener sorryDialogFragmentListener) {
        mSorryDialogFragmentListener = sorryDialogFragmentListener;
    }

    public interface SorryDialogFragmentListener {
        void onSorryDialogDisappeared(boolean buttonClicked);
    }
}
