/*
 * Shows the DM tab either as a three-page onboarding pager with a description, when the DM feature
 * is activated, or as a launch countdown driven by the launch time in the stored features.
 * pickCorrectDisplay picks the mode and runs on view creation, on resume, on every network data
 * event and one second after the countdown ends. A single CountDownTimer is held in a field:
 * startCountDown refuses to create a second one, and cancelCountDown clears it on stop and on
 * finish so a later call can start a new one.
 */
package com.valrelor.android.ui.fragments.dm;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrelor.android.R;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.adapters.ViewPagerAdapter;
import com.valrelor.android.ui.customview.OnceDMOnboardingPopupScrollView;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.concurrent.TimeUnit;

import unnamed.RefreshRunnableFactory;

public class DMFragment extends MotherFragment {

    /**
     * Receives the onboarding button click; set through setDMOnboardingFragmentListener, and while
     * unset the click does nothing.
     */
    public interface DMOnboardingFragmentListener {
        void onDMOnboardingButtonClicked();
    }

    @BindView(R.id.mDMLauchCountdownTextView)
    TextView mDMLauchCountdownTextView;

    @BindView(R.id.mDmCountDownRelativeLayout)
    RelativeLayout mDmCountDownRelativeLayout;

    @BindView(R.id.mDmDescriptionLinearLayout)
    LinearLayout mDmDescriptionLinearLayout;

    @BindView(R.id.mDMOnboardingViewPager)
    ViewPager mDMOnboardingViewPager;

    @BindView(R.id.mDMOnboardingViewPagerIndicator)
    CirclePageIndicator mDMOnboardingViewPagerIndicator;

    @BindView(R.id.mDMLauchCountdownTitleTextView)
    TextView mDMLauchCountdownTitleTextView;

    @BindView(R.id.mDMOnboardingTitleTextView)
    @Optional
    TextView mDMOnboardingTitleTextView;

    private DMOnboardingFragmentListener onboardingListener;

    // ----------------------------------
    // Android Methods
    // ----------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateAndInject(R.layout.fragment_dm, inflater, container);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_large);
        // Both sides of the pager get margin_large of padding, and setPageMargin(0) leaves no
        // extra gap between neighbouring pages.
        mDMOnboardingViewPager.setPadding(margin, 0, margin, 0);
        mDMOnboardingViewPager.setPageMargin(0);

        // Each page is inflated against the pager so it gets the pager's layout params, but is not
        // attached; the views are handed to the adapter instead.
        OnceDMOnboardingPopupScrollView scrollView1 = (OnceDMOnboardingPopupScrollView) getLayoutInflater(null).inflate(R.layout.widget_dm_onboarding, mDMOnboardingViewPager, false);
        scrollView1.setPicture(R.drawable.onboarding_dm_popup_1);
        scrollView1.setTitle(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_title);
        scrollView1.setSubtitle1(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_subtitle1);
        scrollView1.setSubtitle2(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_subtitle2);

        OnceDMOnboardingPopupScrollView scrollView2 = (OnceDMOnboardingPopupScrollView) getLayoutInflater(null).inflate(R.layout.widget_dm_onboarding, mDMOnboardingViewPager, false);
        scrollView2.setPicture(R.drawable.onboarding_dm_popup_2);
        scrollView2.setTitle(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_two_title);
        scrollView2.setSubtitle1(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_two_subtitle1);
        scrollView2.setSubtitle2(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_two_subtitle2);

        OnceDMOnboardingPopupScrollView scrollView3 = (OnceDMOnboardingPopupScrollView) getLayoutInflater(null).inflate(R.layout.widget_dm_onboarding, mDMOnboardingViewPager, false);
        scrollView3.setPicture(R.drawable.onboarding_dm_popup_3);
        scrollView3.setTitle(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_three_title);
        scrollView3.setSubtitle1(R.string.com_valrelor_strings_label_dm_one_handpicked_connection);
        scrollView3.setSubtitle2(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_three_subtitle2);

        // The order of addView calls sets the page order. The adapter must be set before
        // setViewPager, because the indicator reads its page count from the pager's adapter.
        viewPagerAdapter.addView(scrollView1);
        viewPagerAdapter.addView(scrollView2);
        viewPagerAdapter.addView(scrollView3);
        mDMOnboardingViewPager.setAdapter(viewPagerAdapter);
        mDMOnboardingViewPagerIndicator.setViewPager(mDMOnboardingViewPager);

        // With forceDisplay false the onboarding popup is not marked as seen just by creating the
        // view.
        pickCorrectDisplay(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop cancelled the timer, so calling this again restarts the countdown if it is still
        // needed and picks up a feature flag that changed meanwhile.
        pickCorrectDisplay(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops ticks from updating views while the fragment is not visible; onResume brings it
        // back.
        cancelCountDown();
    }

    // ----------------------------------
    // Methods
    // ----------------------------------

    private CountDownTimer countDownTimer;

    /**
     * Launch time is in seconds and is converted to milliseconds before subtracting now, e.g.
     * 1,000,100 s against 1,000,000,000 ms gives 100,000 ms. If launch time has passed the
     * duration is zero or negative, and Android's CountDownTimer then goes straight to onFinish.
     * Besides needing launch data, it creates no timer while one is running or while the countdown
     * layout is hidden.
     */
    private void startCountDown() {
        long duration = 0;

        if (SharedPrefsUtils.getInstance().getFeatures() != null
                && SharedPrefsUtils.getInstance().getFeatures().getDm_launch_time() != null
                && countDownTimer == null
                && mDmCountDownRelativeLayout.getVisibility() == View.VISIBLE) {
            duration = SharedPrefsUtils.getInstance().getFeatures().getDm_launch_time().getValue() * 1000L - System.currentTimeMillis();
            // Ticks once per second; each tick rewrites the countdown text.
            countDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String text = "";
                    // Ticks can still arrive after the fragment is detached, when getString has no
                    // context, so they are skipped.
                    if(getActivity() != null) {
                        // More than one day (86,400,000 ms) uses the days format: 90,061,000 ms
                        // gives 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1 minute, 90061 − 90060 = 1
                        // second. Otherwise HH:MM:SS is shown, e.g. 3,661,000 ms becomes 01:01:01.
                        if (millisUntilFinished > 86400000L) {
                            // DAYS
                            text = String.format(DMFragment.this.getString(R.string.com_valrelor_strings_label_subscription_countdown_format),
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                            );
                        } else {
                            // HOURS
                            text = String.format("%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                            );
                        }

                        mDMLauchCountdownTextView.setText(text);
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets startCountDown create a fresh timer on the next
                    // refresh.
                    cancelCountDown();
                    // Waits 1000 ms on the main thread before re-evaluating which mode to show.
                    mDmCountDownRelativeLayout.postDelayed(RefreshRunnableFactory.create(this), 1000);
                }

                // Called by the runnable posted from onFinish
                public void refreshDisplay() {
                    // forceDisplay stays false so the refresh does not mark the onboarding as
                    // seen.
                    pickCorrectDisplay(false);
                }
            };

            countDownTimer.start();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * forceDisplay true is the only path that records the popup as seen, storing the current time
     * and telling the server. Without it, each call while the stored time is 0 repeats the
     * bottom-bar refresh and the screen tracking.
     */
    public void pickCorrectDisplay(boolean forceDisplay) {
        if (SharedPrefsUtils.getInstance().isDMFeatureActivated()) {
            mDmDescriptionLinearLayout.setVisibility(View.VISIBLE);
            mDmCountDownRelativeLayout.setVisibility(View.GONE);

            // DM onboarding popup not marked as seen yet
            if (SharedPrefsUtils.getInstance().getLastDMOnboardingPopupDisplayTime() == 0) {
                // Recording happens only on the first forced call, because afterwards the stored
                // time is no longer 0 and this block is skipped.
                if (forceDisplay) {
                    SharedPrefsUtils.getInstance().setLastDMOnboardingPopupDisplayTime(System.currentTimeMillis());
                    OnceNetwork.getInstance().userHasSeenDM();
                }
                // Posted even after the time was just set above, so the bottom bar re-reads the
                // now-seen state.
                mEventBus.post(new OnceUiEvents.RefreshDMBottomBarNotification());
                Segment.getInstance().screen("Ad pager DM", "flow", SharedPrefsUtils.getInstance().getDMFlowType());
            }
        } else {
            mDmDescriptionLinearLayout.setVisibility(View.GONE);
            mDmCountDownRelativeLayout.setVisibility(View.VISIBLE);

            // Countdown to feature release.
            if (SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getDm_launch_time() != null) {
                // The countdown layout was made visible just above, which startCountDown requires;
                // when a timer is already running this call leaves it alone.
                startCountDown();
                mDMLauchCountdownTitleTextView.setVisibility(View.VISIBLE);
            } else {
                mDMLauchCountdownTitleTextView.setVisibility(View.GONE);
                // Without a launch time there is nothing to count down to, so the title is hidden
                // and fixed text replaces the countdown.
                mDMLauchCountdownTextView.setText(getString(R.string.com_valrelor_strings_label_dm_coming_soon));
            }

        }
    }

    // ----------------------------------
    // Listeners
    // ----------------------------------

    @OnClick(R.id.mDMOnboardingButton)
    void onChatToMatchMakerClicked(View v) {
        // With no listener set the click is ignored.
        if (onboardingListener != null) {
            onboardingListener.onDMOnboardingButtonClicked();
        }
    }

    public void setDMOnboardingFragmentListener(DMOnboardingFragmentListener onboardingListener) {
        this.onboardingListener = onboardingListener;
    }

    // ----------------------------------
    // Events
    // ----------------------------------

    public void onEventMainThread(OnceNetwork.DataEvent event) {
        // The event bus delivers this on the main thread, so the view updates in
        // pickCorrectDisplay run on the UI thread; any data event re-evaluates the mode.
        pickCorrectDisplay(false);
    }
}
