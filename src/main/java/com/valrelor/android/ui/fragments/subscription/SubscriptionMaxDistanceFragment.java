/*
 * Builds the max-distance tutorial page in a fixed order: onCreateView attaches a
 * SubscriptionMaxDistanceFragmentViewModel, calls the MotherFragment parent, inflates
 * fragment_subscription_max_distance, lets ButterKnife fill the annotated fields, then calls
 * initViews. initViews builds the title from the two bound strings and the bound color through
 * HighlightUtils, and hands two drawable resources to FrescoUtils for the drawee views. Apart from
 * the fields ButterKnife fills, the fragment keeps no state of its own, so each new view gets the
 * same content.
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
import com.valrelor.android.viewmodels.subscription.SubscriptionMaxDistanceFragmentViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Tutorial page that shows the max-distance title with its highlighted part in gold, over a
 * background and banner image.
 */
public class SubscriptionMaxDistanceFragment extends MotherFragment<SubscriptionMaxDistanceFragmentViewModel> {

    /**
     * Passed whole to HighlightUtils.apply as the text in which mMaxDistanceHighlight is marked.
     */
    @BindString(R.string.com_valrelor_strings_label_tuto_title_max_distance)
    protected String mMaxDistance;
    @BindString(R.string.com_valrelor_strings_label_tuto_title_max_distance_highlight)
    protected String mMaxDistanceHighlight;
    @BindColor(R.color.com_valrelor_color_gold_center)
    protected int mGoldColor;
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreateView, so using them any
     * earlier fails with a null reference.
     */
    @BindView(R.id.mMaxDistanceBackgroundSimpleDraweeView)
    protected SimpleDraweeView mMaxDistanceBackgroundSimpleDraweeView;
    @BindView(R.id.mMaxDistanceBannerSimpleDraweeView)
    protected SimpleDraweeView mMaxDistanceBannerSimpleDraweeView;
    @BindView(R.id.mMaxDistanceTitleTextView)
    protected TextView mMaxDistanceTitleTextView;

    /**
     * Initialize proper viewModel.
     *
     * @param inflater           Inflater object to inflate layout
     * @param container          Container View
     * @param savedInstanceState Saved instance state Bundle
     * @return {@link View}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view model must be attached before the parent's onCreateView runs, because the
        // parent may rely on it being present.
        attachViewModel(SubscriptionMaxDistanceFragmentViewModel::new, savedInstanceState);
        // The parent's returned view is discarded; only this fragment's own inflated layout is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with attachToRoot false; the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_subscription_max_distance, container, false);
        // Binding must precede initViews, which reads the bound strings, color and views.
        ButterKnife.bind(this, rootView);

        // Views are set up every time they are inflated, including after a state restore.
        initViews();
        return rootView;
    }

    /**
     * Init view components.
     */
    private void initViews() {
        // A single phrase is highlighted; each entry in the list is colored within the full title.
        final List<String> list = Collections.singletonList(mMaxDistanceHighlight);
        // The highlight list holds one entry, built anew each time the views are set up.
        mMaxDistanceTitleTextView.setText(HighlightUtils.apply(mMaxDistance, list, mGoldColor));

        FrescoUtils.loadResource(R.drawable.drawn_background_location, mMaxDistanceBackgroundSimpleDraweeView);
        // Each drawee view gets its own drawable; swapping the view arguments would swap the
        // background and banner images.
        FrescoUtils.loadResource(R.drawable.ic_pin_love, mMaxDistanceBannerSimpleDraweeView);
    }
}
