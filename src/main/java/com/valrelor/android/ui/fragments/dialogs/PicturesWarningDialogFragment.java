/*
 * Shows a status card built from an illustration, a title, a subtitle, a reason and a button text,
 * all passed in as fragment arguments. newInstance packs seven values into a Bundle, onCreate
 * copies them into fields, and initDialog pushes them into the bound UserStatusCardView, whose
 * action closes the dialog. When the base class reports that the dialog has disappeared, an
 * optional listener is told.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.UserStatusCardView;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class PicturesWarningDialogFragment extends BlurFallingDialogFragment {

    //region CONST
    public interface PicturesWarningDialogFragmentListener {
        void onPicturesWarningDialogFragmentDisappeared();
    }
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back,
     * so each key must stay the same in both places.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_ILLUSTRATION_RESOURCE = "KEY_ILLUSTRATION_RESOURCE";
    private static final String KEY_SUBTITLE = "KEY_SUBTITLE";
    private static final String KEY_REASON = "KEY_REASON";
    private static final String KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT";
    private static final String KEY_BUTTON_ICON_RESOURCE = "KEY_BUTTON_ICON_RESOURCE";
    private static final String KEY_BUTTON_BACKGROUND_RESOURCE = "KEY_BUTTON_BACKGROUND_RESOURCE";

    private String mTitle;
    private int mIllustrationResource;
    private String mSubTitle;
    private String mReason;
    private String mButtonText;
    private int mButtonIconResource;
    private int mButtonBackgroundResource;

    //endregion CONST

    //region Initialization
    public static PicturesWarningDialogFragment newInstance(final String title, final int illustrationResource, final String subTitle, final String reason, final String buttonText, final int buttonIconResource, final int buttonBackgroundResource) {
        // The values travel as arguments, not constructor parameters, so Android can restore them
        // when it recreates the fragment.
        final PicturesWarningDialogFragment picturesWarningDialogFragment = new PicturesWarningDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_ILLUSTRATION_RESOURCE, illustrationResource);
        args.putString(KEY_SUBTITLE, subTitle);
        args.putString(KEY_REASON, reason);
        args.putString(KEY_BUTTON_TEXT, buttonText);
        args.putInt(KEY_BUTTON_ICON_RESOURCE, buttonIconResource);
        args.putInt(KEY_BUTTON_BACKGROUND_RESOURCE, buttonBackgroundResource);
        picturesWarningDialogFragment.setArguments(args);
        return picturesWarningDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The reason key marks a filled Bundle. newInstance always writes it, even when reason is
        // null, because a Bundle still contains a key stored with a null value. Without it, the
        // strings stay null and the resource ids stay 0.
        if (args != null && args.containsKey(KEY_REASON)) {
            this.mTitle = args.getString(KEY_TITLE);
            this.mIllustrationResource = args.getInt(KEY_ILLUSTRATION_RESOURCE);
            this.mSubTitle = args.getString(KEY_SUBTITLE);
            this.mReason = args.getString(KEY_REASON);
            this.mButtonText = args.getString(KEY_BUTTON_TEXT);
            this.mButtonIconResource = args.getInt(KEY_BUTTON_ICON_RESOURCE);
            this.mButtonBackgroundResource = args.getInt(KEY_BUTTON_BACKGROUND_RESOURCE);
        }
    }

    /**
     * Filled by PicturesWarningDialogFragment_ViewBinding and set back to null by its unbind, so
     * initDialog can use it only while the binding is active.
     */
    @BindView(R.id.mUserStatusCardView)
    UserStatusCardView mUserStatusCardView;

    @Override
    public void initDialog() {
        // The card's action closes this dialog through cancel instead of handling the click
        // itself.
        mUserStatusCardView.setIncentiveCardViewListener(this::cancel);
        mUserStatusCardView.setImage(mIllustrationResource);
        // The title colour is resolved against the activity, so getActivity must be non-null when
        // initDialog runs.
        mUserStatusCardView.setTitleText(mTitle, ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_dark_blue));
        mUserStatusCardView.setSubtitleText(mSubTitle);
        mUserStatusCardView.setReasonText(mReason);
        mUserStatusCardView.setButtonValues(mButtonText);
    }

    /**
     * Stays null until setPicturesWarningDialogFragmentListener is called, and in that case
     * disappearance goes unreported.
     */
    private PicturesWarningDialogFragmentListener mPicturesWarningDialogFragmentListener;

    @Override
    protected void onDialogEntered() {
    }

    @Override
    protected void onDialogDisappeared() {
        // The null check lets the dialog be shown without any listener attached.
        if(mPicturesWarningDialogFragmentListener != null) {
            mPicturesWarningDialogFragmentListener.onPicturesWarningDialogFragmentDisappeared();
        }
    }

    public void setPicturesWarningDialogFragmentListener(final PicturesWarningDialogFragmentListener listener) {
        mPicturesWarningDialogFragmentListener = listener;
    }

    /**
     * The layout must contain a view with id mUserStatusCardView, because the binding treats that
     * view as required.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.card_user_status;
    }
    //endregion Initialization

}
