/*
 * A dialog slides in from the bottom and lets the user type a message and pick one paid extra from
 * a looping pager. newInstance stores the match in its parcel form, a copy of the extras list and
 * a flow flag, and onCreate sets the slide animations and reads these back. initDialog sizes the
 * pager from the screen width, fills it with a CircularGiftsAdapter and keeps mSelectedExtra in
 * step with the selected page, refreshing the name, price and chance labels each time. Sending by
 * button or keyboard sets mSendClicked and cancels. On disappearance the listener receives that
 * flag, the match, the typed text, the flow flag and the chosen extra's id.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.models.appconfig.MessageExtra;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.adapters.CircularGiftsAdapter;
import com.valrelor.android.ui.adapters.cicularpageadapter.CircularViewPagerHandler;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SendLikeMessageExtrasPremiumDialogFragment extends AnimationDialogFragment {
    //region Constants
    private final static String KEY_MATCH = "KEY_MATCH";
    private final static String KEY_FROM_LIKE_FLOW = "KEY_FROM_LIKE_FLOW";
    private final static String KEY_EXTRAS = "KEY_EXTRAS";
    /**
     * Passed through to the listener unchanged; this dialog does not act on it.
     */
    private boolean mFromLikeFlow = false;
    private Match mMatch;
    /**
     * Becomes true only through the send button or the keyboard send action, so any other
     * dismissal reports that nothing was sent.
     */
    private boolean mSendClicked = false;
    private List<MessageExtra> mExtras;
    /**
     * Set to the first extra in initDialog and then on every page change; its id is what the
     * listener finally receives.
     */
    private MessageExtra mSelectedExtra;
    //endregion Constants

    //region Initialization

    /**
     * Creates a new instance of this dialog fragment with the given match.
     *
     * @param match               Match to be displayed.
     * @param fromLikeFlow        Tell us which flow you come from
     * @param extras              List of extras to display
     * @return A new instance of this dialog fragment.
     */
    public static SendLikeMessageExtrasPremiumDialogFragment newInstance(final Match match, final boolean fromLikeFlow, final List<MessageExtra> extras) {
        SendLikeMessageExtrasPremiumDialogFragment fragment = new SendLikeMessageExtrasPremiumDialogFragment();
        Bundle args = new Bundle();
        if (match != null) {
            // The match is stored in its own parcel form and rebuilt with Match.fromParcel. When
            // match is null the key is absent, so onCreate passes null to fromParcel.
            args.putParcelable(KEY_MATCH, match.toParcel());
        }
        if(extras != null) {
            // Copying into an ArrayList gives putSerializable a Serializable list whatever List
            // type the caller passed.
            args.putSerializable(KEY_EXTRAS, new ArrayList<>(extras));
        }
        args.putBoolean(KEY_FROM_LIKE_FLOW, fromLikeFlow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The animation fields are assigned before super.onCreate so they are in place before the
        // base class's onCreate runs.
        mAnimationInResource = R.anim.enter_bottom;
        mAnimationOutResource = R.anim.leave_bottom;
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mMatch = Match.fromParcel(args.getParcelable(KEY_MATCH));
            this.mFromLikeFlow = args.getBoolean(KEY_FROM_LIKE_FLOW);
            if(args.containsKey(KEY_EXTRAS)) {
                // This unchecked cast matches the ArrayList that newInstance wrote under the same
                // key.
                mExtras = (List<MessageExtra>)args.getSerializable(KEY_EXTRAS);
            }
        }
    }

    //endregion Initialization

    //region Bindings
    @BindView(R.id.mPriceTextView)
    TextView mPriceTextView;

    @BindView(R.id.mSendLikeMessageEditText)
    EditText mSendLikeMessageEditText;

    @BindView(R.id.mSendLikeMessageButton)
    OnceTextCenteredCoinsButton mSendLikeMessageButton;
    @BindView(R.id.mExtrasRelativeLayout)
    RelativeLayout mExtrasRelativeLayout;
    @BindView(R.id.mExtrasViewPager)
    ViewPager mExtrasViewPager;

    @BindView(R.id.mNameTextView)
    TextView mNameTextView;

    @BindView(R.id.mIncreaseTextView)
    TextView mIncreaseTextView;
    //endregion Bindings

    //region UI
    @Override
    public void initDialog() {
        // keep the soft keyboard hidden by default
        //noinspection ConstantConditions
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Returning false leaves each touch unconsumed, so normal click handling still reaches the
        // listener below.
        mSendLikeMessageButton.setOnTouchListener((v, event) -> false);
        mSendLikeMessageButton.setOnClickListener(v -> {
            cancel();
            mSendClicked = true;
        });
        // The keyboard's send action works like the button. Returning true consumes that action,
        // and any other action returns false so the default handling applies.
        mSendLikeMessageEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mSendClicked = true;
                cancel();
                return true;
            }
            return false;
        });
        Point size = new Point();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getSize(size);

        // Example: a width of 1080 with margin_big at 48 gives margins = 96.
        int screenWidth = size.x;
        int margins = getResources().getDimensionPixelSize(R.dimen.margin_big) * 2;

        // The container is screen-wide, and its height is screen width minus margins plus
        // margin_medium. The params type matches a LinearLayout parent.
        mExtrasRelativeLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth - margins + getResources().getDimensionPixelSize(R.dimen.margin_medium)));
        // Continuing the example, the pager gets 1080 × 984, sits margin_large below its
        // container's top, and leaves margin_medium of the container's height below it.
        final RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(screenWidth, screenWidth - margins);

        layoutParam.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_large);

        mExtrasViewPager.setLayoutParams(layoutParam);

        //region ViewPager definition
        mCircularExtrasAdapters = new CircularGiftsAdapter(getLayoutInflater(), mExtras, getContext().getResources().getDisplayMetrics().widthPixels / 3);
        mExtrasViewPager.setAdapter(mCircularExtrasAdapters);
        // Each horizontal side is padded by (margin_medium + margin_mini) / 2 + margins / 2. With
        // 16, 4 and 96 that is 10 + 48 = 58 px. The top gets margin_mini and the bottom
        // margin_medium.
        mExtrasViewPager.setPadding((getResources().getDimensionPixelSize(R.dimen.margin_medium) + (getResources().getDimensionPixelSize(R.dimen.margin_mini))) / 2 + margins / 2, getResources().getDimensionPixelSize(R.dimen.margin_mini), margins / 2 + (getResources().getDimensionPixelSize(R.dimen.margin_medium) + (getResources().getDimensionPixelSize(R.dimen.margin_mini))) / 2, getResources().getDimensionPixelSize(R.dimen.margin_medium));
        final int pageMargin = getResources().getDimensionPixelSize(R.dimen.margin_medium_big);
        mExtrasViewPager.setPageMargin(pageMargin);
        mExtrasViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mExtrasViewPager));
        mExtrasViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                final int index;

                // The adapter count is the extras count plus 2. With 3 extras the count is 5:
                // position 4 maps to index 0, position 0 maps to index 2, and positions 1 to 3 map
                // to indexes 0 to 2.
                if (position > mCircularExtrasAdapters.getCount() - 2) {
                    //Because the child of the viewPager is increased by 2 to have an infinite ViewPager, we have to keep this in mind
                    index = 0;
                }
                else if (position < 1) {
                    //Used when switching to the viewPager last item (the same case at 0 position, but in the opposite way)
                    index = mCircularExtrasAdapters.getCount() - 3;
                }
                else {
                    index = position - 1;
                }

                // The mapped index, not the raw page position, selects the extra.
                mSelectedExtra = mCircularExtrasAdapters.getItem(index);
                updatePriceAndIncrease();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Page listeners fire only on a change, so the first extra is selected and shown by hand.
        mSelectedExtra = mCircularExtrasAdapters.getItem(0);
        updatePriceAndIncrease();
        //endregion ViewPager definition
    }

    @Override
    protected void onDialogEntered() {
    }

    @Override
    protected void onDialogDisappeared() {
        // The text is read whether or not send was pressed, and the listener uses mSendClicked to
        // tell the two cases apart.
        final String text = mSendLikeMessageEditText.getText().toString();

        if (mSendLikeMessageDialogFragmentListener != null) {
            // Stays null when no extra is selected, and the listener receives it that way.
            String extraId = null;
            if(mSelectedExtra != null) {
                extraId = mSelectedExtra.getId();
            }
            mSendLikeMessageDialogFragmentListener.onSendLikeMessageDialogDisappeared(mSendClicked, mMatch, text, mFromLikeFlow, extraId);
        }
    }

    /**
     * Does nothing while no extra is selected, so the labels keep their current text.
     */
    private void updatePriceAndIncrease() {
        if(mSelectedExtra != null) {
            mSendLikeMessageButton.setCrownsNb(mSelectedExtra.getPrice());
            mNameTextView.setText(mSelectedExtra.getName());
            // Concatenating with an empty string makes the argument a String, so setText never
            // gets a bare int, which it would treat as a string resource id.
            mPriceTextView.setText("" + mSelectedExtra.getPrice());
            // The chance value is wrapped in bold tags that Html.fromHtml renders. For example, 20
            // becomes "<B>20</B>%" inside the label, shown as a bold 20%.
            mIncreaseTextView.setText(Html.fromHtml(getString(R.string.com_valrelor_strings_label_dialog_increase_yourchances_by, "<B>" + mSelectedExtra.getIncreaseYourChance() + "</B>%")));
        }
    }

    /**
     * Created in initDialog, and onPageSelected reads both its count and its items through this
     * field.
     */
    private CircularGiftsAdapter mCircularExtrasAdapters;
    //endregion UI

    //region Callback
    private SendLikeMessagePremiumDialogFragment.SendLikeMessageDialogFragmentListener mSendLikeMessageDialogFragmentListener;

    /**
     * The listener type is declared by SendLikeMessagePremiumDialogFragment, so one handler can
     * serve both dialogs.
     */
    public void setSendLikeMessageDialogFragmentListener(final SendLikeMessagePremiumDialogFragment.SendLikeMessageDialogFragmentListener listener) {
        mSendLikeMessageDialogFragmentListener = listener;
    }
    //endregion Callback

    //region Overriding Methods
    @Override
    public int getLayoutResourceId() {
        // The layout must contain every id bound above, or the binding fails.
        return R.layout.dialog_send_like_message_extras;
    }
    //endregion Overriding Methods
}
