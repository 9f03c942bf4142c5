/*
 * Shows a single instruction screen made of a title, a picture, a subtitle, a caption and an
 * optional button, with every value set by the caller. newInstance packs the values into the
 * arguments bundle, onCreate copies them into fields, and onCreateView inflates the layout, binds
 * the views and fills them from those fields. A picture value of 0 means the current user's small
 * main picture is loaded instead, post-processed at a level taken from the app config. Button
 * clicks go to a listener that is set separately and is optional.
 */
package com.valrelor.android.ui.fragments.misc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.ui.BlurPicture;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.viewmodels.misc.HowToUseCrownsFragmentViewModel;

public class HowToUseCrownsFragment extends MotherFragment<HowToUseCrownsFragmentViewModel> {

    // VIEWS
    @BindView(R.id.mHowToUseCrownsButton)
    OnceTextCenteredButton mHowToUseCrownsButton;
    @BindView(R.id.mHowToUseCrownsTitleTextView)
    TextView mHowToUseCrownsTitleTextView;
    @BindView(R.id.mHowToUseCrownsPictureSimpleDraweeView)
    SimpleDraweeView mHowToUseCrownsPictureSimpleDraweeView;
    @BindView(R.id.mHowToUseCrownsSubTitleTextView)
    TextView mHowToUseCrownsSubTitleTextView;
    @BindView(R.id.mHowToUseCrownsCaptionTextView)
    TextView mHowToUseCrownsCaptionTextView;

    /**
     * Held only in memory and never put in the arguments, so after the fragment is recreated it
     * stays null until setHowToUseCrownsListener is called again.
     */
    private HowToUseCrownsInterface mHowToUseCrownsListener;

    /**
     * Bundle keys shared by newInstance and onCreate, so each pair must use the same constant for
     * a value to round-trip.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_PICTURE = "picture";
    private static final String ARG_SUBTITLE = "subtitle";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_BUTTON_ICON = "button_icon";
    private static final String ARG_BUTTON_TEXT = "button_text";
    private static final String ARG_BUTTON_BACKGROUND_RESOURCE = "ARG_BUTTON_BACKGROUND_RESOURCE";


    /**
     * Copied from the arguments in onCreate. The int fields are resource ids, where 0 means none
     * was given, as Bundle.getInt returns 0 for a missing key.
     */
    private String mTitle;
    private int mPicture;
    private String mSubtitle;
    private String mCaption;
    private int mButtonIcon;
    private String mButtonText;
    private int mButtonBackgroundResource;

    /**
     * Use this instead of the constructor, because onCreate reads every value back from
     * getArguments() and the system keeps the arguments when it recreates the fragment.
     */
    public static HowToUseCrownsFragment newInstance(final String title,
                                                     final int picture,
                                                     final String subtitle,
                                                     final String caption,
                                                     final int buttonIcon,
                                                     final String buttonText,
                                                     int buttonBackgroundResource) {
        HowToUseCrownsFragment fragment = new HowToUseCrownsFragment();
        // Supply args input as an argument. Extra data must be bundled in a Bundle object and passed as an argument.
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_PICTURE, picture);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putString(ARG_CAPTION, caption);
        args.putInt(ARG_BUTTON_ICON, buttonIcon);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        args.putInt(ARG_BUTTON_BACKGROUND_RESOURCE, buttonBackgroundResource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments set by newInstance: a missing string key yields null and a missing int
        // key yields 0.
        final Bundle args = getArguments();
        mTitle = args.getString(ARG_TITLE);
        mPicture = args.getInt(ARG_PICTURE);
        mSubtitle = args.getString(ARG_SUBTITLE);
        mCaption = args.getString(ARG_CAPTION);
        mButtonIcon = args.getInt(ARG_BUTTON_ICON);
        mButtonText = args.getString(ARG_BUTTON_TEXT);
        mButtonBackgroundResource = args.getInt(ARG_BUTTON_BACKGROUND_RESOURCE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        attachViewModel(HowToUseCrownsFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        final View layout = inflater.inflate(R.layout.fragment_how_to_use_crowns, container, false);
        // Fills the @BindView fields from the inflated layout and wires the click handler. It must
        // run before any view is touched below, since those fields are null until then.
        ButterKnife.bind(this, layout);

        // TITLE
        mHowToUseCrownsTitleTextView.setText(mTitle);

        // IMAGE
        if (mPicture == 0) {
            // Used only when no picture resource was passed. For example, newInstance(t, 0, ...)
            // shows the user's own small picture, while a non-zero drawable id shows that drawable
            // as is.
            String basePictureURL = environment()
                    .getCurrentUser()
                    .getUser()
                    .getMainPicture()
                    .getSmall();
            FrescoUtils.streamPixelisationPostprocess(basePictureURL, mHowToUseCrownsPictureSimpleDraweeView, BlurPicture.getLevel(environment().getCurrentAppConfig()));
        } else {
            mHowToUseCrownsPictureSimpleDraweeView.setImageResource(mPicture);
        }

        // SUBTITLE
        mHowToUseCrownsSubTitleTextView.setText(mSubtitle);

        // CAPTION
        mHowToUseCrownsCaptionTextView.setText(mCaption);

        // The icon is set even when the button ends up hidden.
        mHowToUseCrownsButton.setImageResource(mButtonIcon);

        // The button is hidden only when neither a background resource nor a text is set.
        if (mButtonBackgroundResource == 0 && mButtonText == null) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE, so the other views
            // keep their positions.
            mHowToUseCrownsButton.setVisibility(View.INVISIBLE);
        } else {
            // Either value may be missing here: the text can be null when only a background was
            // given, and a background id of 0 removes the background in Android.
            mHowToUseCrownsButton.setText(mButtonText);
            mHowToUseCrownsButton.setBackgroundResource(mButtonBackgroundResource);
        }

        return layout;
    }

    @OnClick(R.id.mHowToUseCrownsButton)
    public void onHowToUseCrownsButtonClicked() {
        // Clicks that arrive before a listener is set are dropped.
        if (mHowToUseCrownsListener != null) {
            mHowToUseCrownsListener.onButtonClick();
        }
    }

    public void setHowToUseCrownsListener(final HowToUseCrownsInterface listener) {
        mHowToUseCrownsListener = listener;
    }

    public interface HowToUseCrownsInterface {
        void onButtonClick();
    }
}
