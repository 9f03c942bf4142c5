/*
 * Shows a static subscription slide: a title with one phrase highlighted in gold, a background
 * image and a banner image. onCreateView attaches the view model, inflates the layout and binds
 * the annotated fields with ButterKnife. It then calls initViews, which reads those bound strings,
 * the color and the views, so binding must come first.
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
import com.valrelor.android.viewmodels.subscription.SubscriptionMoreMatchesFragmentViewModel;

import java.util.Collections;
import java.util.List;

public class SubscriptionMoreMatchesFragment extends MotherFragment<SubscriptionMoreMatchesFragmentViewModel> {

    /**
     * The full title and the phrase within it to highlight are injected by ButterKnife.bind.
     */
    @BindString(R.string.com_valrelor_strings_label_tuto_title_more_matches)
    protected String mMoreMatches;
    @BindString(R.string.com_valrelor_strings_label_tuto_title_more_matches_highlight)
    protected String mMoreMatchesHighlight;
    /**
     * Color resolved to an ARGB int at bind time and used to tint the highlighted phrase.
     */
    @BindColor(R.color.com_valrelor_color_gold_center)
    protected int mGoldColor;
    @BindView(R.id.mMoreMatchesBackgroundSimpleDraweeView)
    protected SimpleDraweeView mMoreMatchesBackgroundSimpleDraweeView;
    @BindView(R.id.mMoreMatchesBannerSimpleDraweeView)
    protected SimpleDraweeView mMoreMatchesBannerSimpleDraweeView;
    @BindView(R.id.mMoreMatchesTitleTextView)
    protected TextView mMoreMatchesTitleTextView;

    /**
     * Takes no arguments, so the bundle stays empty.
     */
    public static SubscriptionMoreMatchesFragment newInstance() {
        return new SubscriptionMoreMatchesFragment();
    }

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
        // Receives savedInstanceState, so a restored fragment passes its saved state to the view
        // model.
        attachViewModel(SubscriptionMoreMatchesFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false: the container supplies layout params, and the fragment framework
        // adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_subscription_more_matches, container, false);
        // Fills every @BindView, @BindString and @BindColor field. initViews would meet null views
        // without this call.
        ButterKnife.bind(this, rootView);

        // Views are set up every time they are inflated, including after a state restore.
        initViews();
        return rootView;
    }

    /**
     * Init view components.
     */
    private void initViews() {
        // A single-element list, because this title has exactly one highlighted phrase.
        final List<String> list = Collections.singletonList(mMoreMatchesHighlight);
        // HighlightUtils.apply gets the whole title, the phrases to mark and the gold color, and
        // the text view shows what it returns.
        mMoreMatchesTitleTextView.setText(HighlightUtils.apply(mMoreMatches, list, mGoldColor));

        // Fresco loads both local drawables into the drawee views.
        FrescoUtils.loadResource(R.drawable.drawn_background_subscription, mMoreMatchesBackgroundSimpleDraweeView);
        FrescoUtils.loadResource(R.drawable.banner_more_matches, mMoreMatchesBannerSimpleDraweeView);
    }
}
