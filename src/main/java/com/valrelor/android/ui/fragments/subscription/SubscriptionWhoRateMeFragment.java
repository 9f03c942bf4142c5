/*
 * Shows the "who rate me" subscription page: the title has one phrase drawn in gold, and two
 * drawables are loaded into image views through Fresco. onCreateView does all the work in a fixed
 * order. It attaches the view model, runs the base class's onCreateView, inflates the layout,
 * binds the fields, then fills the views. The view and resource fields are empty until
 * ButterKnife.bind runs, so initViews must stay after it.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.HighlightUtils;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionWhoRateMeFragmentViewModel;

import java.util.Collections;
import java.util.List;

public class SubscriptionWhoRateMeFragment extends MotherFragment<SubscriptionWhoRateMeFragmentViewModel> {

    @BindView(R.id.mWhoRateMeBackgroundSimpleDraweeView)
    protected SimpleDraweeView mWhoRateMeBackgroundSimpleDraweeView;
    @BindView(R.id.mWhoRateMeBannerSimpleDraweeView)
    protected SimpleDraweeView mWhoRateMeBannerSimpleDraweeView;
    @BindView(R.id.mWhoRateMeTitleTextView)
    protected TextView mWhoRateMeTitleTextView;

    /**
     * Full title text; mWhoRateMeHighlight below is the phrase inside it that gets coloured.
     */
    @BindString(R.string.com_valrelor_strings_label_tuto_title_who_rate_me)
    protected String mWhoRateMe;
    @BindString(R.string.com_valrelor_strings_label_tuto_title_who_rate_me_highlight)
    protected String mWhoRateMeHighlight;
    /**
     * A resolved ARGB colour value, not a resource id; it is read from the resource when the
     * fields are bound.
     */
    @BindColor(R.color.com_valrelor_color_gold_center)
    protected int mGoldColor;

    /**
     * Takes no arguments and sets no argument Bundle, so there is nothing extra to restore after
     * re-creation.
     */
    public static SubscriptionWhoRateMeFragment newInstance() {
        return new SubscriptionWhoRateMeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is attached first and is handed the saved state, before the base class's
        // onCreateView runs.
        attachViewModel(
                SubscriptionWhoRateMeFragmentViewModel::new,
                savedInstanceState
        );
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_subscription_who_rate_me, container, false);
        // Fills the three views plus the two strings and the colour; initViews reads all of them,
        // so it would fail on null fields without this step.
        ButterKnife.bind(this, rootView);

        // Views are filled every time they are inflated, including on re-creation from saved state.
        initViews();

        return rootView;
    }

    private void initViews() {
        // Only one phrase is passed, so at most that one phrase of the title is coloured.
        List<String> wordsToHighlight = Collections.singletonList(mWhoRateMeHighlight);
        // The result is a CharSequence rather than a String, so the styling produced for the
        // highlighted phrase reaches the TextView intact.
        CharSequence title = HighlightUtils.apply(mWhoRateMe, wordsToHighlight, mGoldColor);
        mWhoRateMeTitleTextView.setText(title);

        int backgroundResourceId = R.drawable.drawn_background_3;
        int bannerResourceId = R.drawable.banner_who_rate_me;
        // Both images are local drawables, but they go through Fresco into SimpleDraweeViews
        // instead of setImageResource.
        FrescoUtils.loadResource(backgroundResourceId, mWhoRateMeBackgroundSimpleDraweeView);
        FrescoUtils.loadResource(bannerResourceId, mWhoRateMeBannerSimpleDraweeView);
    }
}
