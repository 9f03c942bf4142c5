/*
 * Shows a premium dialog where the user writes a message to go with a like, showing the match's
 * picture, first name and a send button that carries a coin price. newInstance packs the match,
 * picture base URL, background resource, price and flow flag into arguments, and onCreate unpacks
 * them into fields. initDialog then wires the input handlers and fills the name, price and
 * picture. A send action marks mSendClicked and cancels the dialog, and when the dialog has
 * disappeared the listener receives that flag, the typed text and the match.
 */
package com.valrelor.android.ui.fragments.dialogs;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

import de.greenrobot.event.EventBus;

public class SendLikeMessagePremiumDialogFragment extends BlurFallingDialogFragment {

    private static final String KEY_MATCH = "KEY_MATCH";
    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_BACKGROUND_DIALOG_RESOURCE = "KEY_BACKGROUND_DIALOG_RESOURCE";
    private static final String KEY_PRICE = "KEY_PRICE";
    private static final String KEY_FROM_LIKE_FLOW = "KEY_FROM_LIKE_FLOW";

    private Match mMatch;
    private String mBaseUrl;
    private int mBackgroundScreenSendLikeDialogResource;
    private int mPrice;

    private boolean mFromLikeFlow = false;

    @BindView(R.id.mSendLikeUserPictureSimpleDraweeView)
    SimpleDraweeView mSendLikeUserPictureSimpleDraweeView;
    @BindView(R.id.mUserNameTextView)
    TextView mUserNameTextView;
    @BindView(R.id.mSendLikeMessageEditText)
    EditText mSendLikeMessageEditText;
    @BindView(R.id.mSendLikeMessageButton)
    OnceTextCenteredCoinsButton mSendLikeMessageButton;

    private SendLikeMessageDialogFragmentListener mSendLikeMessageDialogFragmentListener;
    /**
     * Set only by the send button or the keyboard's send action, and read in onDialogDisappeared
     * to tell the listener whether the dialog closed through sending.
     */
    private boolean mSendClicked = false;

    public static SendLikeMessagePremiumDialogFragment newInstance(Match match, String baseUrl, int backgroundScreenSendLikeDialogResource, boolean fromLikeFlow, int price) {
        SendLikeMessagePremiumDialogFragment sendLikeDialogFragment = new SendLikeMessagePremiumDialogFragment();
        Bundle args = new Bundle();
        // A null match or base URL is left out of the bundle, so onCreate later finds that key
        // absent.
        if (match != null) {
            args.putParcelable(KEY_MATCH, match.toParcel());
        }
        if (baseUrl != null) {
            args.putString(KEY_BASE_URL, baseUrl);
        }
        args.putInt(KEY_BACKGROUND_DIALOG_RESOURCE, backgroundScreenSendLikeDialogResource);
        args.putInt(KEY_PRICE, price);
        args.putBoolean(KEY_FROM_LIKE_FLOW, fromLikeFlow);
        sendLikeDialogFragment.setArguments(args);
        return sendLikeDialogFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_send_like_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default: null match and URL, zero price and
        // background resource, and a false flow flag.
        if (arguments != null) {
            mMatch = Match.fromParcel(arguments.getParcelable(KEY_MATCH));
            mBaseUrl = arguments.getString(KEY_BASE_URL);
            mBackgroundScreenSendLikeDialogResource = arguments.getInt(KEY_BACKGROUND_DIALOG_RESOURCE);
            mPrice = arguments.getInt(KEY_PRICE);
            mFromLikeFlow = arguments.getBoolean(KEY_FROM_LIKE_FLOW);
        }
    }

    @Override
    public void initDialog() {

        // Keeps the soft keyboard hidden when the dialog window appears, even though the layout
        // contains an edit text.
        getDialog().getWindow().setSoftInputMode(SOFT_INPUT_STATE_HIDDEN);

        this.setBackgroundScreen(mBackgroundScreenSendLikeDialogResource);
        this.setBackgroundDismissable(true);
        mDialogBlurFallingContentFrameLayout.setBackgroundResource(0);

        // Store the touch position as the animation pivot
        mSendLikeMessageButton.setOnTouchListener((view, motionEvent) -> {
            // The pivot is the touch point offset by the button's position in its parent. Example:
            // a button at x=40 that is 200 px wide, touched at x=50, gives a pivot x of 90 and a
            // percentage of 50/200 = 0.25. Returning false leaves the event unconsumed, so the
            // click listener still fires.
            mPivotX = mSendLikeMessageButton.getX() + motionEvent.getX();
            mPivotY = mSendLikeMessageButton.getY() + motionEvent.getY();
            mPercentageXPosition = motionEvent.getX() / mSendLikeMessageButton.getWidth();
            return false;
        });

        mSendLikeMessageButton.setOnClickListener(view -> {
            // With an empty message a tap does nothing: the dialog stays open and mSendClicked
            // stays false.
            if (!TextUtils.isEmpty(mSendLikeMessageEditText.getText().toString())) {
                this.cancel();
                mSendClicked = true;
            }
        });

        mSendLikeMessageEditText.setOnEditorActionListener((view, id, event) -> {
            boolean consumed = false;
            // Only the send IME action is handled; other actions return false, so the edit text
            // keeps its default handling.
            if (id == EditorInfo.IME_ACTION_SEND) {
                mSendClicked = true;
                this.cancel();
                consumed = true;
            }
            return consumed;
        });

        this.updateText();
        this.loadUserImage();
    }

    @Override
    protected void onDialogEntered() {
    }

    @Override
    protected void onDialogDisappeared() {
        // The typed text is read and passed on whether or not send was used; the flag tells the
        // listener which case applies.
        String message = mSendLikeMessageEditText.getText().toString();
        if (mSendLikeMessageDialogFragmentListener != null) {
            // The placement id argument is always null from this dialog.
            mSendLikeMessageDialogFragmentListener.onSendLikeMessageDialogDisappeared(mSendClicked, mMatch, message, mFromLikeFlow, null);
        }
    }

    private void updateText() {
        // Skipped when there is no match or the fragment is detached; the name and the button's
        // price then keep their layout defaults.
        if (mMatch != null && getActivity() != null) {
            mUserNameTextView.setText(mMatch.getUser().getFirstName());
            mSendLikeMessageButton.setCrownsNb(mPrice);
        }
    }

    private void loadUserImage() {
        // Needs a bound picture view, a match and a non-empty base URL, because the small picture
        // URL is built from the base URL and the match's user.
        if (mSendLikeUserPictureSimpleDraweeView != null && mMatch != null && !TextUtils.isEmpty(mBaseUrl)) {
            FrescoUtils.stream(UserUtils.getSmallUserPictureUrl(mBaseUrl, mMatch.getUser()), mSendLikeUserPictureSimpleDraweeView);
        }
    }

    @OnClick(R.id.mSendLikeUserPictureSimpleDraweeView)
    public void onUserImageClicked() {
        // Posts the current match, which may be null, on the default event bus.
        EventBus.getDefault().post(new OnceUiEvents.LikePopUpDisplayMatchClicked(mMatch));
    }

    public void setSendLikeMessageDialogFragmentListener(SendLikeMessageDialogFragmentListener sendLikeMessageDialogFragmentListener) {
        mSendLikeMessageDialogFragmentListener = sendLikeMessageDialogFragmentListener;
    }

    /**
     * sendClicked is true only when a send action closed the dialog; message is the edit text's
     * content when the dialog disappeared.
     */
    public interface SendLikeMessageDialogFragmentListener {
        void onSendLikeMessageDialogDisappeared(boolean sendClicked,  Match match, String message, boolean fromLikeFlow, String placementId);
    }

}
