/*
 * Runs a four-page tutorial of the match screen inside a blurred dialog. initDialog builds the
 * pages and their round indicators. The first page advances on a tap on the touch layout, and each
 * later page advances when its visible like, pass or send button is clicked. Each step plays an
 * animation, then showActionMessage flashes a coloured label, tints the current indicator, drops
 * the current card and calls advanceToNextPage, which shows the next page's button or cancels the
 * dialog after the last page. The button slides depend on laid-out positions, so they are built in
 * onDialogAppeared, and taps before that are ignored.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.ui.adapters.ViewPagerAdapter;
import com.valrelor.android.ui.customview.NonSwipeViewPager;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.customview.TouchDisablableRelativeLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TutoMatchDialogFragment extends BlurAlphaInDialogFragment {

    /**
     * Argument key carrying whether the back button may close the dialog.
     */
    private static final String KEY_IS_DISMISSABLE = "KEY_IS_DISMISSABLE";

    @BindView(R.id.mTutoMatchDialogDisableTouchRelativeLayout) TouchDisablableRelativeLayout mTutoMatchDialogDisableTouchRelativeLayout;
    @BindView(R.id.mTutoMatchDialogViewPager) NonSwipeViewPager mTutoMatchDialogViewPager;
    @BindView(R.id.mTutoMatchDialogPageIndicatorLinearLayout) LinearLayout mTutoMatchDialogPageIndicatorLinearLayout;
    @BindView(R.id.mTranslucentView) View mTranslucentView;
    @BindView(R.id.mTutoMatchDialogFakeFABsRelativeLayout) RelativeLayout mTutoMatchDialogFakeFABsRelativeLayout;
    @BindView(R.id.mTutoMatchDialogLikeFAB) OnceFAB mTutoMatchDialogLikeFAB;
    @BindView(R.id.mTutoMatchDialogLikeAnimationView) View mTutoMatchDialogLikeAnimationView;
    @BindView(R.id.mTutoMatchDialogActionTextView) TextView mTutoMatchDialogActionTextView;
    @BindView(R.id.mTutoMatchDialogPassFAB) OnceFAB mTutoMatchDialogPassFAB;
    @BindView(R.id.mTutoMatchDialogSendFAB) OnceFAB mTutoMatchDialogSendFAB;

    private ViewPagerAdapter pagerAdapter;
    private List<ImageView> pageIndicators = new ArrayList<>();

    /**
     * Overwritten in onCreate from the arguments; only onBackPressed reads it.
     */
    private boolean dismissable = true;
    /**
     * Set once the dialog has appeared and the animations exist; advanceTutorial does nothing
     * until then.
     */
    private boolean dialogAppeared = false;

    private TutoMatchDialogFragmentListener listener;

    /**
     * All four stay null until prepareAnimations runs from onDialogAppeared.
     */
    private Animation actionBackgroundAnimation;
    private Animation actionTextAnimation;
    private Animation passAnimation;
    private Animation sendAnimation;

    /**
     * Notified from onDialogDisappeared; only one listener is held, and a later setter call
     * replaces it.
     */
    public interface TutoMatchDialogFragmentListener {
        void onTutoMatchDialogFragmentDisappeared();
    }

    /**
     * The flag travels in the arguments bundle, so it is available again when the fragment is
     * recreated.
     */
    public static TutoMatchDialogFragment newInstance(boolean dismissable) {
        TutoMatchDialogFragment fragment = new TutoMatchDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_DISMISSABLE, dismissable);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies from the arguments, or from saved state when there are none. If neither holds the
        // key, getBoolean yields false, which replaces the field's initial true.
        Bundle args = new Bundle();
        if (getArguments() != null) {
            args.putAll(getArguments());
        } else if (savedInstanceState != null) {
            args.putAll(savedInstanceState);
        }
        dismissable = args.getBoolean(KEY_IS_DISMISSABLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dialog_tuto_match;
    }

    @Override
    protected void initDialog() {
        // Replaces the base dialog's backdrop with a flat grey colour, with no dark overlay and no
        // closing by a tap outside.
        setCustomTargetDrawable(new ColorDrawable(getResources().getColor(R.color.com_valrelor_color_match_dialog_grey_background)));
        setDarkOverlayEnabled(false);
        setBackgroundDismissable(false);

        mTutoMatchDialogActionTextView.setTranslationY(mTutoMatchDialogActionTextView.getHeight());

        int margins = (int) getContext().getResources().getDimension(R.dimen.margin_large);
        // Side padding with a zero page margin insets the current card by margin_large on each
        // side.
        mTutoMatchDialogViewPager.setPadding(margins, 0, margins, 0);
        mTutoMatchDialogViewPager.setPageMargin(0);

        pagerAdapter = new ViewPagerAdapter();
        mTutoMatchDialogViewPager.setAdapter(pagerAdapter);

        // Runs after the adapter is attached, because initPages adds its pages to that adapter.
        initPages();
    }

    @Override
    protected void onBackPressed() {
        // Back closes the dialog only when it was created as dismissable; otherwise the press is
        // swallowed.
        if (dismissable) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDialogAppeared() {
        super.onDialogAppeared();
        // The animations are built here rather than in initDialog because they read the buttons'
        // laid-out x positions and widths. The flag is set afterwards, so advanceTutorial never
        // runs before they exist.
        prepareAnimations();
        dialogAppeared = true;
    }

    @Override
    protected void onDialogDisappeared() {
        super.onDialogDisappeared();
        if (listener != null) {
            listener.onTutoMatchDialogFragmentDisappeared();
        }
    }

    private void prepareAnimations() {
        actionBackgroundAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_match_action_background);
        actionTextAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_match_action_text);

        // Horizontal centre of the like button, the point the pass and send buttons slide to.
        // getWidth() / 2 is integer division, so a width of 101 gives 50.
        float centerX = mTutoMatchDialogLikeFAB.getX() + mTutoMatchDialogLikeFAB.getWidth() / 2;

        // Left edge that centres the pass button on that point; the animation moves it by the
        // difference from its current x. Example: a like button at x 300 with width 100 gives a
        // centre of 350, and a pass button at x 100 with width 80 gives an end of 310 and a shift
        // of 210 px.
        float endPassX = centerX - mTutoMatchDialogPassFAB.getWidth() / 2;
        passAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, endPassX - mTutoMatchDialogPassFAB.getX(), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        passAnimation.setDuration(getResources().getInteger(R.integer.anim_match_action_fab_horizontal));
        // Fill-after keeps the button at its end position until clearFabAnimations removes the
        // animation.
        passAnimation.setFillAfter(true);

        float endSendX = centerX - mTutoMatchDialogSendFAB.getWidth() / 2;
        // Same centring for the send button; a button that starts right of the centre gets a
        // negative shift.
        sendAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, endSendX - mTutoMatchDialogSendFAB.getX(), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        sendAnimation.setDuration(getResources().getInteger(R.integer.anim_match_action_fab_horizontal));
        sendAnimation.setFillAfter(true);
    }

    public void setTutoMatchDialogFragmentListener(TutoMatchDialogFragmentListener listener) {
        this.listener = listener;
    }

    private void initPages() {
        // Skips building when the adapter already holds pages; the null check covers an unbound
        // pager.
        if (mTutoMatchDialogViewPager != null && pagerAdapter.getCount() == 0) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            // Page 0 shows no real buttons. They and the fake button row stay hidden until
            // advanceToNextPage reaches page 1.
            mTutoMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
            mTutoMatchDialogPassFAB.setVisibility(View.INVISIBLE);
            mTutoMatchDialogSendFAB.setVisibility(View.INVISIBLE);
            mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.INVISIBLE);
            // For each page...
            for (int i = 0; i < 4; ++i) {
                View pageView = inflater.inflate(R.layout.view_tuto_match, mTutoMatchDialogViewPager, false);
                pagerAdapter.addView(pageView);
                // Lifts the illustration container above its siblings in the page layout.
                pageView.findViewById(R.id.mIllustrationTutoRelativeLayout).bringToFront();
                // Pages 0 to 2 pick the woman illustration when the user's interested_in value is
                // 'w'; any other value gets the man variant.
                if (i == 0) {
                    // First page init

                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.girl);
                    } else {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.man);
                    }

                    ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_1));
                    ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_1));
                    pageView.findViewById(R.id.mIllustrationTutoRelativeLayout).setBackgroundResource(R.drawable.rounded_white_background);
                    // The tap handler is registered once, while page 0 is built;
                    // onTouchLayoutClick itself ignores taps on later pages.
                    mTutoMatchDialogDisableTouchRelativeLayout.setOnClickListener(this::onTouchLayoutClick);

                } else if (i == 1) {

                    // Page 1 teaches the like action on an orange card, the colour of the label
                    // that playLikeAnimation shows.
                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.girl_like);
                    } else {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.man_like);
                    }

                    // Second page init
                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_2_her));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_2_her));
                    } else {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_2_him));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_2_him));
                    }

                    pageView.findViewById(R.id.mIllustrationTutoRelativeLayout).setBackgroundResource(R.drawable.rounded_orange_background);
                } else if (i == 2) {

                    // Page 2 teaches pass on a red card, the colour playPassAnimation uses.
                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.girl_pass);
                    } else {
                        ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.man_pass);
                    }

                    // Third page init
                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_3_her));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_3_her));
                    } else {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_3_him));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_3_him));
                    }
                    pageView.findViewById(R.id.mIllustrationTutoRelativeLayout).setBackgroundResource(R.drawable.rounded_red_background);
                } else if (i == 3) {
                    // Page 3 enlarges the illustration to margin_huge_massive in both dimensions
                    // for the send icon. The params are cast to RelativeLayout's type, so the
                    // image's parent in the page layout must be a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pageView.findViewById(R.id.mTutoIllustrationImageView).getLayoutParams();
                    params.width = getResources().getDimensionPixelSize(R.dimen.margin_huge_massive);
                    params.height = getResources().getDimensionPixelSize(R.dimen.margin_huge_massive);
                    pageView.findViewById(R.id.mTutoIllustrationImageView).setLayoutParams(params);
                    ((ImageView) pageView.findViewById(R.id.mTutoIllustrationImageView)).setImageResource(R.drawable.ic_send);

                    // Fourth page init
                    if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_4_her));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_4_her));
                    } else {
                        ((TextView) pageView.findViewById(R.id.mTutoTitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_title_4_him));
                        ((TextView) pageView.findViewById(R.id.mTutoSubtitleTextView)).setText(getString(R.string.com_valrelor_strings_label_tutorial_subtitle_4_him));
                    }
                    // Green card, the colour playSendAnimation uses.
                    pageView.findViewById(R.id.mIllustrationTutoRelativeLayout).setBackgroundResource(R.drawable.rounded_green_background);
                }

                // Fill page indicators
                ImageView pageIndicator = new CircleImageView(getActivity());
                // Each indicator starts tinted blue; showActionMessage later retints the one for
                // the page just completed.
                Drawable drawable = UiUtils.getDrawable(getActivity(), R.drawable.background_round_shape_blue);
                // showActionMessage indexes this list by page number, so each page relies on the
                // one indicator added here in its iteration.
                if (pageIndicator != null && drawable != null) {
                    drawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_blue), PorterDuff.Mode.SRC_ATOP);
                    pageIndicator.setBackground(drawable);
                    int indicatorSize = (int) getResources().getDimension(R.dimen.page_indicator_large);
                    LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                    int indicatorMargin = (int) getResources().getDimension(R.dimen.margin_tiny_mini);
                    indicatorParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
                    // Elevation exists only from Lollipop on, so older versions get a flat
                    // indicator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        pageIndicator.setElevation(getResources().getDimension(R.dimen.elevation_tiny_small));
                    }
                    pageIndicators.add(pageIndicator);
                    mTutoMatchDialogPageIndicatorLinearLayout.addView(pageIndicator, indicatorParams);
                }
            }
            // Starts on page 0, the intro card that advances on a tap.
            mTutoMatchDialogViewPager.setCurrentItem(0);
        }
    }

    public void onTouchLayoutClick(View view) {
        // Only the intro page responds to taps; pages 1 to 3 advance through their buttons
        // instead.
        if (mTutoMatchDialogViewPager.getCurrentItem() == 0) {
            advanceTutorial();
        }
    }

    private void playIntroTransition() {
        // Same sequence as the button steps, but with an empty white label and no button slide.
        clearFabAnimations();
        mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.INVISIBLE);
        // Empty text still runs the background flash, the indicator tint and the card drop before
        // advancing.
        showActionMessage("", android.R.color.white, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                advanceToNextPage();
            }
        });
    }

    private void playLikeAnimation() {
        clearFabAnimations();
        // The fake button row is hidden while the real button's step plays.
        mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.INVISIBLE);

        final AnimationEndListener endListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                advanceToNextPage();

            }
        };
        // Like has no slide, since the other buttons slide to its centre; it goes straight to the
        // orange label.
        showActionMessage(getString(R.string.com_valrelor_strings_label_match_liked), R.color.com_valrelor_color_orange, endListener);
    }

    private void playPassAnimation() {
        clearFabAnimations();
        mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.INVISIBLE);

        final AnimationEndListener endListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                advanceToNextPage();
            }
        };
        // Chains the steps: the pass button slides to the like button's centre, then the red label
        // runs, then the page advances.
        final AnimationEndListener passListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showActionMessage(getString(R.string.com_valrelor_strings_label_match_passed), R.color.com_valrelor_color_red, endListener);
            }
        };
        // passAnimation comes from prepareAnimations. This button becomes visible only on page 2,
        // which is reached only after the dialog has appeared.
        UiUtils.animateView(mTutoMatchDialogPassFAB, passAnimation, passListener);
    }

    private void playSendAnimation() {
        clearFabAnimations();
        mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.INVISIBLE);

        final AnimationEndListener endListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                advanceToNextPage();
            }
        };
        // Same chain as pass, using the send button and the green label.
        final AnimationEndListener sendListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showActionMessage(getString(R.string.com_valrelor_strings_label_match_message_sent), R.color.com_valrelor_color_green, endListener);
            }
        };
        UiUtils.animateView(mTutoMatchDialogSendFAB, sendAnimation, sendListener);
    }

    /**
     * Plays the scaling coloured background and, alongside it, the label animation. It then drops
     * the current card and hands control to endListener. color is a colour resource id, not a
     * colour value.
     */
    private void showActionMessage(final String message, @ColorRes final int color, final AnimationEndListener endListener) {
        mTutoMatchDialogActionTextView.setText(message);

        Drawable drawable = UiUtils.getDrawable(getActivity(), R.drawable.background_round_rectangle_shape);
        // Tints the rounded background with the step's colour before it is shown.
        drawable.setColorFilter(ContextCompat.getColor(getActivity(), color), PorterDuff.Mode.SRC_ATOP);
        mTutoMatchDialogLikeAnimationView.setBackground(drawable);
        mTutoMatchDialogLikeAnimationView.setVisibility(View.VISIBLE);

        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Button elevation drops to 0 while the background plays and is restored in
                // onAnimationEnd.
                setFabElevation(0);
                mTutoMatchDialogActionTextView.setVisibility(View.VISIBLE);
                UiUtils.animateView(mTutoMatchDialogActionTextView, actionTextAnimation, null);

                // Colour the page indicator in the colour of the button
                if (pageIndicators != null) {
                    // Indexed by the current page, which still points at the page being completed,
                    // because the page changes only when endListener runs.
                    ImageView currentPageIndicatorImageView = pageIndicators.get(mTutoMatchDialogViewPager.getCurrentItem());
                    Drawable drawable = currentPageIndicatorImageView.getBackground();
                    drawable.setColorFilter(ContextCompat.getColor(getActivity(), color), PorterDuff.Mode.SRC_ATOP);
                    currentPageIndicatorImageView.setBackground(drawable);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing and hiding both views lets the next showActionMessage start them again
                // from scratch.
                mTutoMatchDialogLikeAnimationView.clearAnimation();
                mTutoMatchDialogLikeAnimationView.setVisibility(View.GONE);
                // Restores the elevation removed in onAnimationStart.
                setFabElevation(getResources().getDimension(R.dimen.elevation_small_medium));

                mTutoMatchDialogActionTextView.clearAnimation();
                mTutoMatchDialogActionTextView.setVisibility(View.INVISIBLE);

                // Looks up the card before endListener moves the pager, so the completed card is
                // the one that falls; fill-after holds it at its end state.
                View cardView = pagerAdapter.getView(mTutoMatchDialogViewPager.getCurrentItem());
                Animation leaveAnim = AnimationUtils.loadAnimation(cardView.getContext().getApplicationContext(), R.anim.leave_bottom_falling_card);
                leaveAnim.setFillAfter(true);
                cardView.startAnimation(leaveAnim);

                // endListener runs at once, so the page switch overlaps with the falling card.
                if (endListener != null) {
                    endListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        };

        // actionBackgroundAnimation is loaded in prepareAnimations, so this must run only after
        // onDialogAppeared.
        UiUtils.animateView(mTutoMatchDialogLikeAnimationView, actionBackgroundAnimation, listener);
    }

    private void clearFabAnimations() {
        // Removes the fill-after translations, so buttons that slid return to their laid-out
        // positions.
        mTutoMatchDialogLikeFAB.clearAnimation();
        mTutoMatchDialogPassFAB.clearAnimation();
        mTutoMatchDialogSendFAB.clearAnimation();
    }

    private void setFabElevation(float elevation) {
        mTutoMatchDialogLikeFAB.setFABElevation(elevation);
        mTutoMatchDialogPassFAB.setFABElevation(elevation);
        mTutoMatchDialogSendFAB.setFABElevation(elevation);
    }

    private void advanceToNextPage() {
        clearFabAnimations();
        // Last page reached: with four pages, a current item of 3 gives 3 + 1 == 4, so the buttons
        // are hidden and the dialog is cancelled instead of advancing.
        if (pagerAdapter.getCount() == mTutoMatchDialogViewPager.getCurrentItem() + 1) {
            mTutoMatchDialogLikeFAB.setVisibility(View.GONE);
            mTutoMatchDialogPassFAB.setVisibility(View.GONE);
            mTutoMatchDialogSendFAB.setVisibility(View.GONE);
            cancel();
        } else {
            int currentIndex = mTutoMatchDialogViewPager.getCurrentItem() + 1;
            // Smooth scroll to the next page. The visibility set below makes only that page's
            // button visible, so only it can be clicked.
            mTutoMatchDialogViewPager.setCurrentItem(currentIndex, true);

            // Remove/add elements so that the next page looks correct
            if (currentIndex == 0) {
                // First page, hide all FABs
                mTutoMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogPassFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogSendFAB.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 1) {
                // Second page, show Like FAB
                mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.VISIBLE);
                mTutoMatchDialogLikeFAB.setVisibility(View.VISIBLE);
                mTutoMatchDialogPassFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogSendFAB.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 2) {
                // Third page, show Pass FAB
                mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.VISIBLE);
                mTutoMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogPassFAB.setVisibility(View.VISIBLE);
                mTutoMatchDialogSendFAB.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 3) {
                // Fourth page, show Send FAB
                mTutoMatchDialogFakeFABsRelativeLayout.setVisibility(View.VISIBLE);
                mTutoMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogPassFAB.setVisibility(View.INVISIBLE);
                mTutoMatchDialogSendFAB.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Package-level entry that starts the intro step; it is ignored until onDialogAppeared has
     * built the animations.
     */
    void advanceTutorial() {
        if (dialogAppeared) {
            playIntroTransition();
        }
    }

    /**
     * Each handler ignores the clicked button passed to it and starts the step for its own action.
     */
    @OnClick(R.id.mTutoMatchDialogPassFAB)
    void onPassClick(OnceFAB fab) {
        playPassAnimation();
    }

    @OnClick(R.id.mTutoMatchDialogLikeFAB)
    void onLikeClick(OnceFAB fab) {
        playLikeAnimation();
    }

    @OnClick(R.id.mTutoMatchDialogSendFAB)
    void onSendClick(OnceFAB fab) {
        playSendAnimation();
    }
}
