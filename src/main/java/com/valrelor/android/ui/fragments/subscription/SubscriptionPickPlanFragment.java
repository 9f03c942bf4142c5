/*
 * Shows subscription plans. A view pager advances every three seconds through six description
 * slides. A plan view, an optional close button and an extra-crowns row sit alongside it.
 * onCreateView attaches the view model, binds the views and sets up the pager and the timer. It
 * then subscribes to each view-model output on the UI thread, scoped by AutoDispose, and finally
 * calls fetchPlans. Clicks go to viewModel.inputs. The close and buy outputs come back through
 * Delegate, so setDelegate must be called before they emit. The timer starts with the view and is
 * cancelled in onDestroyView.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.adapters.SubscriptionDescriptionAdapter;
import com.valrelor.android.ui.customview.SubscriptionPlanView;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionPickPlanFragmentViewModel;
import com.valrelor.android.viewmodels.subscription.datas.SubscriptionDescriptionUIResource;
import autodispose2.AutoDispose;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

/**
 * Fragment that displays subscription plans.
 */
public class SubscriptionPickPlanFragment extends MotherFragment<SubscriptionPickPlanFragmentViewModel> {

    /**
     * Argument key telling whether the close button is shown.
     */
    private static final String ARG_IS_CLOSABLE = "ARG_IS_CLOSABLE";

    /**
     * The six description slides, with a circle indicator showing the current page.
     */
    @BindView(R.id.mSubscriptionPickPlanDescriptionViewPager)
    protected ViewPager mSubscriptionPickPlanDescriptionViewPager;
    @BindView(R.id.mSubscriptionPickPlanViewPagerIndicator)
    protected CirclePageIndicator mSubscriptionPickPlanViewPagerIndicator;
    /**
     * Stays hidden until plans arrive. It also receives viewModel.inputs as its delegate.
     */
    @BindView(R.id.mSubscriptionPlanView)
    protected SubscriptionPlanView mSubscriptionPlanView;
    @BindView(R.id.mSubscriptionPickPlanCloseButton)
    protected ImageView mSubscriptionPickPlanCloseButton;
    @BindView(R.id.mExtraCrownsLinearLayout)
    protected LinearLayout mExtraCrownsLinearLayout;
    @BindView(R.id.mExtraCrownsTextView)
    protected TextView mExtraCrownsTextView;

    /**
     * mAnErrorOccurred uses the same resource as this field, so both hold identical text.
     */
    @BindString(R.string.com_valrelor_strings_label_premium_error_message_setup)
    protected String mErrorIabSetupMessage;
    @BindString(R.string.com_valrelor_strings_label_premium_error_message_payment)
    protected String mErrorPaymentMessage;
    @BindString(R.string.com_valrelor_strings_label_premium_error_message_setup)
    protected String mAnErrorOccurred;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_more_matches)
    protected String mTitleMoreMatches;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_more_matches_highlight)
    protected String mTitleMoreMatchesHighlight;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_premium_match)
    protected String mTitlePremiumMatch;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_premium_match_highlight)
    protected String mTitlePremiumMatchHighlight;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_unblured_chat_request)
    protected String mTitleUnbluredChatRequest;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_unblured_chat_request_highlight)
    protected String mTitleUnbluredChatRequestHighlight;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_liked_or_passed_me)
    protected String mTitlePassedOrLiked;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_liked_or_passed_me_highlight)
    protected String mTitlePassedOrLikedHighlight;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_liked_or_passed_me_highlight_2)
    protected String mTitlePassedOrLikedHighlight2;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_max_distance)
    protected String mTitleMaxDistance;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_max_distance_highlight)
    protected String mTitleMaxDistanceHighlight;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_who_rate_me)
    protected String mTitleWhoRateMe;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_who_rate_me_highlight)
    protected String mTitleWhoRateMeHighlight;
    /**
     * Format string filled with the extra-crowns value in updateExtraCrowns.
     */
    @BindString(R.string.com_valrelor_strings_label_subscription_extra_crowns)
    protected String mExtraCrownsText;
    @BindString(R.string.com_valrelor_strings_label_plans_extra_crowns_deal)
    protected String mExtrasDeal;

    /**
     * Built in initViews. Its getCount is the modulus for auto-paging.
     */
    SubscriptionDescriptionAdapter mSubscriptionDescriptionAdapter;
    /**
     * Non-null only while auto-paging runs.
     */
    private Timer mAutoPagingTimer;
    private Delegate mDelegate;
    /**
     * Read from arguments in onCreate. Defaults to false.
     */
    private boolean mIsClosable;

    /**
     * Sets the delegate used to communicate with the hosting activity.
     */
    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * Implemented by the host. onClose is called on the close output. onClickBuySubscription is
     * called on the buy output, only while an activity is attached.
     */
    public interface Delegate {
        /**
         * Close subscription.
         */
        void onClose();

        /**
         * Handle clicking Buy a subscription
         *
         * @param activity   Hosting activity
         * @param planId     Plan id of the subscription
         * @param priceLabel Price label
         */
        void onClickBuySubscription(final Activity activity, final String planId, final String priceLabel);
    }

    /**
     * Only forwards the click. The purchase comes back as a buySubscription emission handled by
     * submit.
     */
    @OnClick(R.id.mSubscriptionPlanView)
    protected void onClickSubscribeButton() {
        viewModel.inputs.buySubscriptionClick();
    }

    @OnClick(R.id.mSubscriptionPickPlanCloseButton)
    protected void onClickCloseButton() {
        viewModel.inputs.closeClick();
    }

    /**
     * keyFrom is stored under the literal key "KEY_FROM". isClosable is stored under
     * ARG_IS_CLOSABLE.
     */
    public static SubscriptionPickPlanFragment newInstance(String keyFrom, boolean isClosable) {
        SubscriptionPickPlanFragment fragment = new SubscriptionPickPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM", keyFrom);
        bundle.putBoolean(ARG_IS_CLOSABLE, isClosable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before onCreateView, so mIsClosable is known when initViews decides the close button's
     * visibility.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (getArguments() != null) {
            mIsClosable = bundle.getBoolean(ARG_IS_CLOSABLE, false);
        }
    }

    /**
     * Init view and bind it to view model.
     *
     * @param inflater           Layout inflater
     * @param container          View group container
     * @param savedInstanceState Bundle saved instance
     * @return new {@link View} object
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        attachViewModel(SubscriptionPickPlanFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_subscription_pick_plan, container, false);
        ButterKnife.bind(this, rootView);

        initViews();

        // Each output is moved to the UI thread by observeForUI and disposed by AutoDispose
        // through the fragment's scope provider, so handlers can touch views.
        viewModel.outputs.close()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> mDelegate.onClose());

        viewModel.outputs.subscriptionProducts()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::initSubscriptionProducts);

        // Drops buy events while getActivity() is null, because submit passes the activity to the
        // delegate.
        viewModel.outputs.buySubscription()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Pair<String, String>>) input -> ObjectUtils.isNotNull(getActivity()))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::submit);

        viewModel.outputs.extraCrowns()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::updateExtraCrowns);

        viewModel.outputs.displayExtraCrowns()
                .compose(Transformers.observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::displayExtraCrowns);

        // Filtered the same way, since showToastError needs the activity for the toast.
        viewModel.errors.fetchPlansError()
                .compose(Transformers.observeForUI())
                .filter((Predicate<ErrorEnvelope>) envelope -> ObjectUtils.isNotNull(getActivity()))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showToastError);

        // Called after every output is subscribed, so the fetch results reach the handlers above.
        viewModel.inputs.fetchPlans();
        return rootView;
    }

    /**
     * Init view components.
     */
    private void initViews() {
        // The button is only ever made visible here. When not closable, it keeps the layout's
        // visibility.
        if (mIsClosable) {
            mSubscriptionPickPlanCloseButton.setVisibility(View.VISIBLE);
        }
        mSubscriptionDescriptionAdapter =
                new SubscriptionDescriptionAdapter(getContext(), initListDescription());
        // The adapter is set before the indicator is linked, because
        // CirclePageIndicator.setViewPager expects a pager that already has an adapter.
        mSubscriptionPickPlanDescriptionViewPager.setAdapter(mSubscriptionDescriptionAdapter);
        mSubscriptionPlanView.setDelegate(viewModel.inputs);
        mSubscriptionPickPlanViewPagerIndicator.setViewPager(mSubscriptionPickPlanDescriptionViewPager);

        startTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels paging when the view is destroyed. Each new view starts its own timer through
        // initViews.
        stopTimer();
    }

    /**
     * Slide order is fixed: more matches, premium match, unblurred chat, passed or liked, max
     * distance, who rated me. The passed-or-liked title has two highlighted phrases. The
     * max-distance and who-rated-me slides use their own backgrounds.
     */
    private List<SubscriptionDescriptionUIResource> initListDescription() {
        final List<SubscriptionDescriptionUIResource> resources = new ArrayList<>();

        List<String> list = Collections.singletonList(mTitleMoreMatchesHighlight);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.banner_more_matches,
                R.drawable.drawn_background_subscription, mTitleMoreMatches, list));

        list = Collections.singletonList(mTitlePremiumMatchHighlight);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.banner_premium_matches,
                R.drawable.drawn_background_subscription, mTitlePremiumMatch, list));

        list = Collections.singletonList(mTitleUnbluredChatRequestHighlight);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.banner_unblured,
                R.drawable.drawn_background_subscription, mTitleUnbluredChatRequest, list));

        list = Arrays.asList(mTitlePassedOrLikedHighlight, mTitlePassedOrLikedHighlight2);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.banner_passed_liked,
                R.drawable.drawn_background_subscription, mTitlePassedOrLiked, list));

        list = Collections.singletonList(mTitleMaxDistanceHighlight);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.ic_pin_love,
                R.drawable.drawn_background_location, mTitleMaxDistance, list));

        list = Collections.singletonList(mTitleWhoRateMeHighlight);
        resources.add(new SubscriptionDescriptionUIResource(R.drawable.banner_who_rate_me,
                R.drawable.drawn_background_3, mTitleWhoRateMe, list));
        return resources;
    }

    /**
     * Method that runs timer for periodical view pager page change
     */
    public void startTimer() {
        // Timer runs its task on a background thread. The post moves the page change onto the
        // view's UI thread. The first change comes after 3000 ms, then every 3000 ms. With six
        // pages, index 5 gives (5 + 1) % 6 = 0, so paging wraps to the first slide, animated.
        mAutoPagingTimer = new Timer();
        mAutoPagingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mSubscriptionPickPlanDescriptionViewPager.post(() -> {
                    // The field is read again when the posted action runs, and the change is
                    // skipped if the field is null by then.
                    if (mSubscriptionPickPlanDescriptionViewPager != null) {
                        mSubscriptionPickPlanDescriptionViewPager.setCurrentItem(
                                (mSubscriptionPickPlanDescriptionViewPager.getCurrentItem() + 1) %
                                        mSubscriptionDescriptionAdapter.getCount(), true);
                    }
                });
            }
        }, 3000, 3000);
    }

    /**
     * Method to stop timer.
     */
    public void stopTimer() {
        // Cancel stops future runs. Nulling the field makes a later call do nothing.
        if (mAutoPagingTimer != null) {
            mAutoPagingTimer.cancel();
            mAutoPagingTimer = null;
        }
    }

    /**
     * Makes the plan view visible and hands it the whole product list.
     */
    private void initSubscriptionProducts(List<SubscriptionProduct> subscriptionProducts) {
        mSubscriptionPlanView.setVisibility(View.VISIBLE);
        mSubscriptionPlanView.setSubscriptionProducts(subscriptionProducts);
    }

    /**
     * The pair's first value is the plan id and its second is the price label.
     */
    private void submit(Pair<String, String> planIdAndPriceLabel) {
        mDelegate.onClickBuySubscription(getActivity(), planIdAndPriceLabel.getFirst(), planIdAndPriceLabel.getSecond());
    }

    /**
     * Shows the same short toast for every error, whatever the envelope holds.
     */
    private void showToastError(ErrorEnvelope envelope) {
        ToastUtils.showToastShort(getActivity(), mAnErrorOccurred);
    }


    private void updateExtraCrowns(String extraCrown) {
        // String.format puts the value into the resource's placeholder. With a format such as
        // "+%s" and "50", the text shows "+50".
        mExtraCrownsTextView.setText(String.format(this.mExtraCrownsText, extraCrown));
    }

    private void displayExtraCrowns(boolean shouldDisplay) {
        if (shouldDisplay) {
            mExtraCrownsLinearLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no layout space.
            mExtraCrownsLinearLayout.setVisibility(View.GONE);
        }
    }
}
