/*
 * Presents a list of matches one at a time in a non-swipeable pager and lets the user like, pass
 * or send a message to each, moving forward until the last page is handled and then cancelling the
 * dialog. The list travels as parcels through the arguments bundle and the saved-state bundle,
 * together with the current position, and onCreate rebuilds it from whichever is present.
 * initDialog builds one pager page per match, plus one indicator dot per match when there are
 * several; onDialogAppeared then shows the saved position and may auto-enlarge it after a
 * one-second delay. Enlarging moves the current card out of its pager page into a full-size
 * animation container, and reducing puts it back; mMovingOnceMatchRelativeLayout and
 * mProfileExpandOrReduceAnimationInProgress are the state these steps and the click handlers
 * share. Results go to MatchDialogFragmentListener, and EventBus events handled while resumed open
 * picture viewers or replay the send animation after a purchase.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.SpringAnimation;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.adapters.ViewPagerAdapter;
import com.valrelor.android.ui.customview.NonSwipeViewPager;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.customview.OnceMatchRelativeLayout;
import com.valrelor.android.ui.customview.OnceProfileItemLinearLayout;
import com.valrelor.android.ui.customview.TouchDisablableRelativeLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchDialogFragment extends BlurAlphaInDialogFragment {

    /**
     * Bundle keys used by newInstance, onCreate and onSaveInstanceState; KEY_LIST_MATCHES is
     * written to both the arguments and the saved state, and onCreate prefers the saved copy.
     */
    private static final String KEY_LIST_MATCHES = "KEY_LIST_MATCHES";
    private static final String KEY_ALLOW_BACK = "KEY_ALLOW_BACK";
    private static final String KEY_AUTO_ENLARGE = "KEY_AUTO_ENLARGE";
    private static final String KEY_CATCH_FIRST_CLICK_SEPARATELY = "KEY_CATCH_FIRST_CLICK_SEPARATELY";
    private static final String KEY_DISPLAY_LIKE_MESSAGE = "KEY_DISPLAY_LIKE_MESSAGE";

    /**
     * Saved-state key for the index of the match on screen, so the pager resumes on that page
     * after recreation.
     */
    private static final String POSITION_IN_LIST_MATCHES = "POSITION_IN_LIST_MATCHES";

    /**
     * Filled by component injection in onCreate; used to open the subscription flow and the
     * picture zoom screens.
     */
    protected Router mRouter;

    @BindView(R.id.mMatchDialogViewPager)
    NonSwipeViewPager mMatchViewPager;
    @BindView(R.id.mMatchDialogPageIndicatorLinearLayout)
    LinearLayout mMatchDialogPageIndicatorLinearLayout;
    @BindView(R.id.mMatchDialogLikeFAB)
    OnceFAB mMatchDialogLikeFAB;
    @BindView(R.id.mMatchDialogPassFAB)
    OnceFAB mMatchDialogPassFAB;
    @BindView(R.id.mMatchDialogSendFAB)
    OnceFAB mMatchDialogSendFAB;
    @BindView(R.id.mMatchDialogFABRelativeLayout)
    RelativeLayout mMatchDialogFABRelativeLayout;
    /**
     * Rounded background that startMatchActionAnimation tints with the action colour and scales in
     * behind the action label.
     */
    @BindView(R.id.mMatchDialogLikeAnimationView)
    View mMatchDialogLikeAnimationView;
    /**
     * Holds the current card while it is enlarged; initCurrentMatchLayout falls back to its first
     * child when the current pager page no longer contains the card.
     */
    @BindView(R.id.mAnimationContainerRelativeLayout)
    RelativeLayout mAnimationContainerRelativeLayout;
    @BindView(R.id.mMatchDialogActionTextView)
    TextView mMatchDialogActionTextView;
    /**
     * Overlay toggled by disableTouches and enableTouches to block all input while an animation or
     * a delayed enlarge is pending.
     */
    @BindView(R.id.mMatchDialogDisableTouchRelativeLayout)
    TouchDisablableRelativeLayout mMatchDialogDisableTouchRelativeLayout;

    /**
     * Matches in display order. updateDisplay sorts it once, after which index i matches pager
     * page i and indicator dot i. It stays null when no list arrived, in which case onCreate
     * cancels the dialog.
     */
    private List<Match> mMatches;
    private ViewPagerAdapter mMatchViewAdapter;
    /**
     * One dot per match when there are two or more; set to null for a single match, so every
     * reader checks for null first.
     */
    private List<ImageView> mPageIndicators = new ArrayList<>();
    /**
     * Card of the current match, refreshed by initCurrentMatchLayout and moved between its pager
     * page and the animation container by enlargeMatch and reduceMatch. It is null until a match
     * is first displayed, and isMatchMiniFormat treats null as mini format.
     */
    private OnceMatchRelativeLayout mMovingOnceMatchRelativeLayout;
    /**
     * Pager page that owns the current card while it is small; reduceMatch adds the card back to
     * this page.
     */
    private RelativeLayout mMatchProfileRelativeLayoutInPager;
    /**
     * XML animations loaded in initAnimations; the two button translations below are built later
     * in initAnimationsAfterDraw because they need laid-out positions.
     */
    Animation mAnimateMatchActionBackground;
    private Animation mAnimateMatchActionTextView;
    private Animation mAnimateFABBackgroundTransparentAlpha;
    private Animation mAnimateFABBackgroundTransparentAlphaReverse;
    /**
     * Horizontal moves that slide the pass or send button onto the like button's centre; null
     * until onDialogAppeared has run.
     */
    private Animation mAnimateMatchActionPassFAB;
    private Animation mAnimateMatchActionSendFAB;

    private MatchDialogFragmentListener mMatchDialogFragmentListener;

    /**
     * Prevents enlarge and reduce from overlapping; set when either starts and cleared in its end
     * callback, so requests made meanwhile are ignored.
     */
    private boolean mProfileExpandOrReduceAnimationInProgress = false;
    /**
     * Index of the match on screen; incremented in displayNextMatch and saved across recreation.
     */
    private int mPositionInMatchList = 0;
    /**
     * In mini format the first back press only shows a warning toast; the next one closes the
     * dialog.
     */
    private boolean mIsFirstBackTry = true;
    private boolean mIsAllowBack = true;
    private boolean mIsAutoEnlarge = true;
    private boolean mCatchFirstClickSeparately = true;
    /**
     * With mCatchFirstClickSeparately on, the first like click and the first pass click are only
     * reported to the listener; each flag is cleared after any click on its button.
     */
    private boolean mIsFirstLikeClick = true;
    private boolean mIsFirstPassClick = true;
    private boolean mIsDisplayLikeMessage = true;

    /**
     * Parcels every match with toParcel and stores the four flags in the arguments. With null
     * matches no list key is written, so onCreate finds no list and cancels the dialog.
     */
    public static MatchDialogFragment newInstance(List<Match> matches,
                                                  boolean allowBack,
                                                  boolean autoEnlarge,
                                                  boolean catchFirstClickSeparately,
                                                  boolean isDisplayLikeMessage) {
        MatchDialogFragment dialogFragment = new MatchDialogFragment();
        Bundle bundle = new Bundle();

        if (matches != null) {
            ArrayList<Parcelable> parcelables = new ArrayList<>();
            for (Match match : matches) {
                parcelables.add(match.toParcel());
            }
            bundle.putParcelableArrayList(KEY_LIST_MATCHES, parcelables);
        }
        bundle.putBoolean(KEY_ALLOW_BACK, allowBack);
        bundle.putBoolean(KEY_AUTO_ENLARGE, autoEnlarge);
        bundle.putBoolean(KEY_CATCH_FIRST_CLICK_SEPARATELY, catchFirstClickSeparately);
        bundle.putBoolean(KEY_DISPLAY_LIKE_MESSAGE, isDisplayLikeMessage);

        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_match;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((OnceApplication) getActivity().getApplication()).component().inject(this);

        ArrayList<Parcelable> parcelables = null;
        // The saved list wins because it keeps the sorted order and any entries replaced by the
        // purchase event, which the arguments do not hold.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LIST_MATCHES)) {
            parcelables = savedInstanceState.getParcelableArrayList(KEY_LIST_MATCHES);
        } else {
            parcelables = getArguments().getParcelableArrayList(KEY_LIST_MATCHES);
        }
        mIsAllowBack = getArguments().getBoolean(KEY_ALLOW_BACK);
        mIsAutoEnlarge = getArguments().getBoolean(KEY_AUTO_ENLARGE);
        mCatchFirstClickSeparately = getArguments().getBoolean(KEY_CATCH_FIRST_CLICK_SEPARATELY);
        mIsDisplayLikeMessage = getArguments().getBoolean(KEY_DISPLAY_LIKE_MESSAGE);

        if (parcelables != null) {
            mMatches = new ArrayList<>();
            for (Parcelable parcelable : parcelables) {
                mMatches.add(Match.fromParcel(parcelable));
            }
        } else {
            // Without a list there is nothing to show, so the dialog closes at once; mMatches
            // stays null and later steps check for that.
            cancel();
        }
        if (savedInstanceState != null) {
            mPositionInMatchList = savedInstanceState.getInt(POSITION_IN_LIST_MATCHES);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION_IN_LIST_MATCHES, mPositionInMatchList);

        if (mMatches != null) {
            ArrayList<Parcelable> parcelables = new ArrayList<>();
            for (Match match : mMatches) {
                parcelables.add(match.toParcel());
            }
            outState.putParcelableArrayList(KEY_LIST_MATCHES, parcelables);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mMovingOnceMatchRelativeLayout != null) {
            mMovingOnceMatchRelativeLayout.bind(mMovingOnceMatchRelativeLayout.getMatch(), environment());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initDialog() {
        initAnimations();
        setCustomTargetDrawable(new ColorDrawable(getResources().getColor(R.color.com_valrelor_color_match_dialog_grey_background)));
        setDarkOverlayEnabled(false);
        setBackgroundDismissable(false);

        // Pushes the action label down by its own height so its translate animation can bring it
        // into view; if the label has not been measured yet its height is 0 and it stays in place.
        mMatchDialogActionTextView.setTranslationY(mMatchDialogActionTextView.getHeight());

        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.margin_large);
        mMatchViewPager.setPadding(padding, 0, padding, 0);
        mMatchViewPager.setPageMargin(0);
        mMatchViewAdapter = new ViewPagerAdapter();
        mMatchViewPager.setAdapter(mMatchViewAdapter);

        // Keeps up to ten pages on each side of the current one alive in the pager.
        mMatchViewPager.setOffscreenPageLimit(10);

        // The send button is hidden when the like message is off; otherwise its icon is a charm
        // when the charm feature is on, else a gift when message extras are on, else a plain send
        // icon.
        if (mIsDisplayLikeMessage) {
            mMatchDialogSendFAB.setVisibility(View.VISIBLE);
            if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
                mMatchDialogSendFAB.setIcon(R.drawable.ic_charm);
            } else if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {
                mMatchDialogSendFAB.setIcon(R.drawable.ic_gift);
            } else {
                mMatchDialogSendFAB.setIcon(R.drawable.ic_send);
            }
        } else {
            mMatchDialogSendFAB.setVisibility(View.GONE);
        }

        updateDisplay();
    }

    @Override
    public void onDialogAppeared() {
        super.onDialogAppeared();
        initAnimationsAfterDraw();

        displayMatch(mPositionInMatchList);

        // Put every match into mini format first.
        for (int i = 0; i < mMatchViewAdapter.getCount(); i++) {
            View view = mMatchViewAdapter.getView(i);
            OnceMatchRelativeLayout onceMatchRelativeLayout = (OnceMatchRelativeLayout) view.findViewById(R.id.mMatchRelativeLayout);
            if (onceMatchRelativeLayout != null && !onceMatchRelativeLayout.isMiniFormat()) {
                // Vertical offset that centres the small card in the space above the page
                // indicator. Example: indicator at y 1200 and small card height 800 give (1200 -
                // 800) / 2 = 200.
                int currentLocationY = (int) ((mMatchDialogPageIndicatorLinearLayout.getY() - onceMatchRelativeLayout.sizeMatchContainerSmallFormat()) / 2);
                OnceMatchRelativeLayout onceMatchRelativeLayout1 = view.findViewById(R.id.mMatchRelativeLayout);
                onceMatchRelativeLayout1.setToMiniDisplayFormat(currentLocationY);
            }
        }

        // Auto-enlarge applies only with mIsAutoEnlarge on and the card still small, and then only
        // for a single match or, with several, when the current match has messaged the user.
        // Touches are blocked for the one-second delay and re-enabled when enlarging ends.
        if (mMatches != null && isMatchMiniFormat() && mIsAutoEnlarge &&
                (mMatches.size() == 1 ||
                        (mMatches.size() > 1 && OnceAppUtils.userHasBeenMessagedByHisMatch(mMovingOnceMatchRelativeLayout.getMatch())))) {
            disableTouches();
            final MatchDialogFragment fragment = this;
            new Handler().postDelayed(() -> {
                // The delayed enlarge is skipped when mUnbinder has been cleared by the time the
                // delay runs out.
                if (fragment.mUnbinder != null) {
                    fragment.enlargeMatch(new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            fragment.enableTouches();
                        }
                    });
                }
            }, 1000);
        }

        // Animate appearance of floating action buttons
        mMatchDialogFABRelativeLayout.setVisibility(View.VISIBLE);
        // The spring's final position is the row's laid-out Y, passed as the third constructor
        // argument.
        SpringAnimation d1 = new SpringAnimation(mMatchDialogFABRelativeLayout, androidx.dynamicanimation.animation.DynamicAnimation.Y, mMatchDialogFABRelativeLayout.getY());
        d1.x.b();
        d1.x.a();
        // Value computed from the row's current Y plus its height plus a medium-big margin, a
        // point just below the row.
        d1.p = mMatchDialogFABRelativeLayout.getY() + mMatchDialogFABRelativeLayout.getHeight() + getResources().getDimensionPixelSize(R.dimen.margin_medium_big);
        d1.q = true;
        d1.a();
    }

    @Override
    public void onDialogDisappeared() {
        super.onDialogDisappeared();
        if (mMatchDialogFragmentListener != null) {
            if (mMovingOnceMatchRelativeLayout != null) {
                mMatchDialogFragmentListener.onMatchDialogFragmentDisappeared(mMovingOnceMatchRelativeLayout.getMatch());
            } else {
                mMatchDialogFragmentListener.onMatchDialogFragmentDisappeared(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!isMatchMiniFormat()) {
            reduceMatch(null);
        } else {
            if (mIsAllowBack) {
                if (mIsFirstBackTry) {
                    mIsFirstBackTry = false;
                    ToastUtils.showToastShort(getActivity(), getString(R.string.com_valrelor_strings_label_match_trap_user_toast));
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * These animations do not depend on view positions, so they can be loaded before the dialog is
     * laid out.
     */
    private void initAnimations() {
        mAnimateMatchActionBackground = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_match_action_background);
        mAnimateMatchActionTextView = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_match_action_text);
        mAnimateFABBackgroundTransparentAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_fade_match_profile_buttons);
        mAnimateFABBackgroundTransparentAlphaReverse = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_fade_match_profile_buttons_reverse);
    }

    private void initAnimationsAfterDraw() {
        // Left edge the pass button would need for its centre to sit on the like button's centre.
        // Example: like at x 400 with width 120 and pass width 100 give 400 + 60 - 50 = 410; with
        // pass at x 100 the move is 310. The halved widths use integer division, so 121 / 2 is 60.
        float destX = mMatchDialogLikeFAB.getX() + (mMatchDialogLikeFAB.getWidth() / 2) - (mMatchDialogPassFAB.getWidth() / 2);
        mAnimateMatchActionPassFAB =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, destX - mMatchDialogPassFAB.getX(),
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0);
        mAnimateMatchActionPassFAB.setDuration(getResources().getInteger(R.integer.anim_match_action_fab_horizontal));
        // Fill after keeps the button at its moved place once the translation ends, until
        // clearFABAnimations removes it.
        mAnimateMatchActionPassFAB.setFillAfter(true);
        destX = mMatchDialogLikeFAB.getX() + (mMatchDialogLikeFAB.getWidth() / 2) - (mMatchDialogSendFAB.getWidth() / 2);
        mAnimateMatchActionSendFAB =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, destX - mMatchDialogSendFAB.getX(),
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0);
        mAnimateMatchActionSendFAB.setDuration(getResources().getInteger(R.integer.anim_match_action_fab_horizontal));
        mAnimateMatchActionSendFAB.setFillAfter(true);
    }

    public void setMatchDialogFragmentListener(MatchDialogFragmentListener matchDialogFragmentListener) {
        mMatchDialogFragmentListener = matchDialogFragmentListener;
    }

    /**
     * Returns the live list, which reflects the sorted order and any entries replaced after a
     * purchase.
     */
    public List<Match> getMatches() {
        return mMatches;
    }

    ////////////
    // [RANDOM UTILS FUNCTIONS]
    ////////////

    private void updateDisplay() {
        if (mMatchViewPager != null && mMatches != null && (mMatchViewAdapter.getCount() == 0)) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            // [SORT MATCHES]
            if (mMatches.size() > 1) {
                // Collections.sort is stable, so matches who messaged the user move to the front
                // while each group keeps its order. Example: [A, B*, C, D*] becomes [B*, D*, A,
                // C]. Sorting an already sorted restored list changes nothing, so the saved
                // position still points at the same match.
                Collections.sort(mMatches, (match, t1) -> {
                    if (OnceAppUtils.userHasBeenMessagedByHisMatch(match) && !OnceAppUtils.userHasBeenMessagedByHisMatch(t1)) {
                        return -1;
                    } else if (!OnceAppUtils.userHasBeenMessagedByHisMatch(match) && OnceAppUtils.userHasBeenMessagedByHisMatch(t1)) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
            }

            for (int i = 0; i < mMatches.size(); i++) {
                // Add view to view pager.
                TouchDisablableRelativeLayout matchProfilePager = (TouchDisablableRelativeLayout) inflater.inflate(R.layout.view_match, null);
                OnceMatchRelativeLayout onceMatchRelativeLayout = (OnceMatchRelativeLayout) matchProfilePager.findViewById(R.id.mMatchRelativeLayout);
                onceMatchRelativeLayout.setVisibility(View.INVISIBLE);
                onceMatchRelativeLayout.bind(mMatches.get(i), environment());
                onceMatchRelativeLayout.setOnceMatchRelativeLayoutListener(new OnceMatchRelativeLayout.OnceMatchRelativeLayoutListener() {
                    @Override
                    public void onProfileClicked() {
                        if (isMatchMiniFormat()) {
                            enlargeMatch(null);
                        } else {
                            reduceMatch(null);
                        }
                    }

                    @Override
                    public void onReportClicked() {

                    }

                    @Override
                    public void isTouched() {
                        // While enlarged, touching the card fades the three buttons and releasing
                        // it (isReleased) restores them; in mini format nothing happens.
                        if (!isMatchMiniFormat()) {
                            mMatchDialogLikeFAB.startAnimation(mAnimateFABBackgroundTransparentAlpha);
                            mMatchDialogPassFAB.startAnimation(mAnimateFABBackgroundTransparentAlpha);
                            mMatchDialogSendFAB.startAnimation(mAnimateFABBackgroundTransparentAlpha);
                        }
                    }

                    @Override
                    public void isReleased() {
                        if (!isMatchMiniFormat()) {
                            mMatchDialogLikeFAB.startAnimation(mAnimateFABBackgroundTransparentAlphaReverse);
                            mMatchDialogPassFAB.startAnimation(mAnimateFABBackgroundTransparentAlphaReverse);
                            mMatchDialogSendFAB.startAnimation(mAnimateFABBackgroundTransparentAlphaReverse);
                        }
                    }

                    @Override
                    public void isGoingUp() {

                    }

                    @Override
                    public void isGoingDown() {

                    }

                });

                // Pages before the current index are hidden and locked, later pages are locked;
                // only the current page accepts touches until displayMatch unlocks the next.
                if (i < mPositionInMatchList) {
                    matchProfilePager.disableTouch();
                    matchProfilePager.setVisibility(View.GONE);
                } else if (i > mPositionInMatchList) {
                    matchProfilePager.disableTouch();
                }

                mMatchViewAdapter.addView(matchProfilePager);

                // A single match gets no indicator at all, so the dot list is dropped.
                if (mMatches.size() == 1) {
                    mPageIndicators = null;
                } else {
                    ImageView dot = new ImageView(getActivity());
                    Drawable d1 = UiUtils.getDrawable(getActivity(), R.drawable.background_round_shape_blue_fab);
                    int colorId = android.R.color.transparent;
                    // Dot colour: green when the user messaged and liked the match, else red when
                    // passed, else orange when liked, else transparent. The first rule that holds
                    // wins, so a messaged and liked match is green even if it is also passed.
                    if (OnceAppUtils.userHasMessagedHisMatch(onceMatchRelativeLayout.getMatch()) && onceMatchRelativeLayout.getMatch().isLiked()) {
                        colorId = R.color.com_valrelor_color_green;
                    } else if (onceMatchRelativeLayout.getMatch().isPassed()) {
                        colorId = R.color.com_valrelor_color_red;
                    } else if (onceMatchRelativeLayout.getMatch().isLiked()) {
                        colorId = R.color.com_valrelor_color_orange;
                    }
                    d1.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), colorId), PorterDuff.Mode.SRC_ATOP);
                    dot.setBackground(d1);

                    int size = getResources().getDimensionPixelSize(R.dimen.page_indicator_large);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    int margin = getResources().getDimensionPixelSize(R.dimen.margin_mini);
                    params.setMargins(margin, margin, margin, margin);
                    // Elevation exists only from API 21, so older devices get a flat dot.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        dot.setElevation(getResources().getDimension(R.dimen.elevation_tiny_small));
                    }
                    // Dots are added in page order so dot i belongs to page i, which
                    // startMatchActionAnimation relies on when recolouring.
                    mPageIndicators.add(dot);
                    mMatchDialogPageIndicatorLinearLayout.addView(dot, params);
                }

            }
        }
    }

    private void likeMatch() {
        // Locks touches, hides the pass and send buttons and plays the gold "liked" animation. At
        // its end the listener is told and the next match shown, both only when a listener is set.
        disableTouches();
        clearFABAnimations();
        mMatchDialogPassFAB.setVisibility(View.INVISIBLE);
        mMatchDialogSendFAB.setVisibility(View.INVISIBLE);
        AnimationEndListener matchAnimationListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mMatchDialogFragmentListener != null) {
                    mMatchDialogFragmentListener.onMatchLiked(mMovingOnceMatchRelativeLayout.getMatch());
                    displayNextMatch();
                }
            }
        };
        startMatchActionAnimation(getString(R.string.com_valrelor_strings_label_match_liked), R.color.com_valrelor_color_gold_gradient_dominant, matchAnimationListener);
    }

    private void passMatch() {
        // The pass button first slides onto the like button's spot, then the red "passed"
        // animation runs, and at its end the listener is told and the next match shown, both only
        // when a listener is set.
        disableTouches();

        clearFABAnimations();

        mMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
        mMatchDialogSendFAB.setVisibility(View.INVISIBLE);
        final AnimationEndListener matchAnimationListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mMatchDialogFragmentListener != null) {
                    mMatchDialogFragmentListener.onMatchPassed(mMovingOnceMatchRelativeLayout.getMatch());
                    displayNextMatch();
                }
            }
        };
        AnimationEndListener animationEndListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                startMatchActionAnimation(getString(R.string.com_valrelor_strings_label_match_passed), R.color.com_valrelor_color_red_gradient_dominant, matchAnimationListener);
            }
        };
        UiUtils.animateView(mMatchDialogPassFAB, mAnimateMatchActionPassFAB, animationEndListener);
    }

    private void prepareAnimationSendLikeMessage() {
        // Reduces an enlarged card first so the send animation starts from mini format;
        // reduceMatch ignores the request while another enlarge or reduce is running.
        if (isMatchMiniFormat()) {
            doAnimationSendLikeMessage();
        } else {
            reduceMatch(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    doAnimationSendLikeMessage();
                }
            });
        }
    }

    private void doAnimationSendLikeMessage() {
        // Same chain as passMatch but with the send button and green colour. It moves to the next
        // match without calling the listener; this path is reached from the purchase event
        // handler.
        disableTouches();
        clearFABAnimations();
        mMatchDialogPassFAB.setVisibility(View.INVISIBLE);
        mMatchDialogLikeFAB.setVisibility(View.INVISIBLE);
        final AnimationEndListener matchAnimationListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                displayNextMatch();
            }
        };

        AnimationEndListener animationEndListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                startMatchActionAnimation(getString(R.string.com_valrelor_strings_label_match_message_sent), R.color.com_valrelor_color_green_gradient_dominant, matchAnimationListener);
            }
        };
        UiUtils.animateView(mMatchDialogSendFAB, mAnimateMatchActionSendFAB, animationEndListener);
    }

    private void startMatchActionAnimation(String message, int colorId, AnimationEndListener matchActionAnimationEndListener) {
        // Tints a rounded background with colorId and scales it in. On start it flattens the
        // buttons, slides the label in and recolours the current dot; on end it hides both,
        // restores button elevation and has the current card run makeNewCardDisappear with the
        // listener that finishes the action.
        mMatchDialogActionTextView.setText(message);
        Drawable d1 = UiUtils.getDrawable(getActivity(), R.drawable.background_round_rectangle_shape);
        d1.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), colorId), PorterDuff.Mode.SRC_ATOP);
        mMatchDialogLikeAnimationView.setBackground(d1);

        // The card is looked up before animating so the end callback acts on the card that was on
        // screen when the action began.
        final OnceMatchRelativeLayout onceMatchRelativeLayout = (OnceMatchRelativeLayout) ((RelativeLayout) mMatchViewAdapter.getView(mMatchViewPager.getCurrentItem())).findViewById(R.id.mMatchRelativeLayout);
        mMatchDialogLikeAnimationView.setVisibility(View.VISIBLE);
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setFABElevations(0);

                mMatchDialogActionTextView.setVisibility(View.VISIBLE);
                UiUtils.animateView(mMatchDialogActionTextView, mAnimateMatchActionTextView, null);

                if (mPageIndicators != null) {
                    // The current dot's own drawable gets the action colour, turning a transparent
                    // or orange dot into the outcome colour.
                    ImageView view = mPageIndicators.get(mMatchViewPager.getCurrentItem());
                    Drawable d = view.getBackground();
                    d.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), colorId), PorterDuff.Mode.SRC_ATOP);
                    view.setBackground(d);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mMatchDialogLikeAnimationView.clearAnimation();
                mMatchDialogLikeAnimationView.setVisibility(View.GONE);
                setFABElevations(getResources().getDimension(R.dimen.elevation_small_medium));

                mMatchDialogActionTextView.clearAnimation();
                mMatchDialogActionTextView.setVisibility(View.INVISIBLE);
                onceMatchRelativeLayout.makeNewCardDisappear(matchActionAnimationEndListener);
            }
        };
        UiUtils.animateView(mMatchDialogLikeAnimationView, mAnimateMatchActionBackground, animationListener);
    }

    ////////
    // TOUCHES
    ////////

    private void disableTouches() {
        mMatchDialogDisableTouchRelativeLayout.disableTouch();
    }

    /**
     * Package-private and final because the delayed enlarge lambdas call it through the fragment
     * reference.
     */
    final void enableTouches() {
        mMatchDialogDisableTouchRelativeLayout.enableTouch();
    }

    ////////
    // FABS
    ////////

    private void clearFABAnimations() {
        mMatchDialogLikeFAB.clearAnimation();
        mMatchDialogPassFAB.clearAnimation();
        mMatchDialogSendFAB.clearAnimation();
    }

    private void setFABElevations(float elevation) {
        mMatchDialogLikeFAB.setFABElevation(elevation);
        mMatchDialogPassFAB.setFABElevation(elevation);
        mMatchDialogSendFAB.setFABElevation(elevation);
    }

    ///////////
    // VIEW TOOL
    ///////////

    private void displayNextMatch() {
        // When the current page is the last one the buttons are hidden and the dialog cancelled;
        // otherwise the next page is shown. Example: with 3 pages on page 2, 3 == 2 + 1 so the
        // dialog closes.
        clearFABAnimations();
        if (mMatchViewAdapter.getCount() == mMatchViewPager.getCurrentItem() + 1) {
            mMatchDialogLikeFAB.setVisibility(View.GONE);
            mMatchDialogPassFAB.setVisibility(View.GONE);
            mMatchDialogSendFAB.setVisibility(View.GONE);
            cancel();
        } else {
            displayMatch(mMatchViewPager.getCurrentItem() + 1);
            // Kept in step with the pager so saving and restoring resume on this match.
            mPositionInMatchList++;
        }
    }

    private void displayMatch(int position) {
        // Unlocks the overlay and the target page, scrolls to it, refreshes the current card
        // reference and shows the buttons, with send shown only when the like message is on.
        enableTouches();
        TouchDisablableRelativeLayout view = (TouchDisablableRelativeLayout) mMatchViewAdapter.getView(position);
        view.enableTouch();
        mMatchViewPager.setCurrentItem(position, true);
        initCurrentMatchLayout();

        if (mIsDisplayLikeMessage) {
            mMatchDialogSendFAB.setVisibility(View.VISIBLE);
        } else {
            mMatchDialogSendFAB.setVisibility(View.GONE);
        }
        mMatchDialogPassFAB.setVisibility(View.VISIBLE);
        mMatchDialogLikeFAB.setVisibility(View.VISIBLE);

        // This is the same enlarge rule as on first appearance, applied each time a match is
        // shown, and it also respects mIsAutoEnlarge. Touches are re-enabled only when the
        // enlarge animation ends.
        if (mMatches != null && isMatchMiniFormat() && mIsAutoEnlarge &&
                (mMatches.size() == 1 ||
                        (mMatches.size() > 1 &&
                                OnceAppUtils.userHasBeenMessagedByHisMatch(mMovingOnceMatchRelativeLayout.getMatch())))) {
            disableTouches();
            final MatchDialogFragment fragment = this;
            new Handler().postDelayed(() -> {
                if (fragment.mUnbinder != null) {
                    fragment.enlargeMatch(new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            fragment.enableTouches();
                        }
                    });
                }
            }, 1000);
        }
    }

    //////////////
    // MINI FORMAT
    //////////////

    private boolean isMatchMiniFormat() {
        // A null card counts as mini, so before any match is displayed the click and back logic
        // behave as in mini format.
        return mMovingOnceMatchRelativeLayout == null || mMovingOnceMatchRelativeLayout.isMiniFormat();
    }

    private void initCurrentMatchLayout() {
        // Takes the card from the current page; while enlarged the card has been moved out of its
        // page, so the lookup returns null and the card in the animation container is used
        // instead.
        if (mMatchViewAdapter.getCount() > 0) {
            mMatchProfileRelativeLayoutInPager = (RelativeLayout) mMatchViewAdapter.getView(mMatchViewPager.getCurrentItem());
            mMovingOnceMatchRelativeLayout = (OnceMatchRelativeLayout) mMatchProfileRelativeLayoutInPager.findViewById(R.id.mMatchRelativeLayout);
            if (mMovingOnceMatchRelativeLayout == null) {
                mMovingOnceMatchRelativeLayout = (OnceMatchRelativeLayout) mAnimationContainerRelativeLayout.getChildAt(0);
            }
        }
    }

    private void enlargeMatch(AnimationEndListener animationEndListener) {
        // Ignored while another enlarge or reduce runs or when already enlarged, in which case the
        // passed listener never runs. The card is moved from its page into the animation container
        // and grown over 750 ms to the container width; at the end the container turns white, the
        // caller's listener runs, touches come back and the flag clears.
        if (!mProfileExpandOrReduceAnimationInProgress && isMatchMiniFormat()) {
            mProfileExpandOrReduceAnimationInProgress = true;
            disableTouches();
            initCurrentMatchLayout();
            mMatchProfileRelativeLayoutInPager.removeView(mMovingOnceMatchRelativeLayout);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mMovingOnceMatchRelativeLayout.getLayoutParams();
            mMovingOnceMatchRelativeLayout.setLayoutParams(layoutParams);
            mAnimationContainerRelativeLayout.addView(mMovingOnceMatchRelativeLayout);

            mMovingOnceMatchRelativeLayout.enlargeMatchView(750, mAnimationContainerRelativeLayout.getWidth(), new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimationContainerRelativeLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
                    if (animationEndListener != null) {
                        animationEndListener.onAnimationEnd(animation);
                    }
                    enableTouches();
                    mProfileExpandOrReduceAnimationInProgress = false;

                    // READ MESSAGE
                    if (mMovingOnceMatchRelativeLayout.getMatch().isLiked_me() && OnceAppUtils.userHasBeenMessagedByHisMatch(mMovingOnceMatchRelativeLayout.getMatch())) {
                        OnceNetwork.getInstance().readLikeMessageSimple(mMovingOnceMatchRelativeLayout.getMatch());
                    }
                }
            });
            if (mMovingOnceMatchRelativeLayout != null) {
                // Tapping the liked-or-passed-me item sends users without VIP to the subscription
                // flow; the click listener is attached again on every enlarge.
                OnceProfileItemLinearLayout onceProfileItemLinearLayout = mMovingOnceMatchRelativeLayout.findViewById(R.id.mLikedOrPassedMeOnceProfileItem);
                if (onceProfileItemLinearLayout != null) {
                    onceProfileItemLinearLayout.setOnClickListener(view -> {
                        if ((!environment().getCurrentUser().isVIP()) && getActivity() != null) {
                            mRouter.goToSubscriptionFlowWithTagHandler(getActivity(), "match");
                        }
                    });
                }
            }

            // Page dots are hidden while enlarged; reduceMatch shows them again.
            mMatchDialogPageIndicatorLinearLayout.setVisibility(View.GONE);
        }

    }

    private void reduceMatch(final AnimationEndListener animationEndListener) {
        // Mirror of enlargeMatch: ignored while animating or when already small, and then the
        // passed listener never runs. The white background is cleared at once, the card shrinks
        // over 750 ms to the page width, and at the end it returns to its page, the dots reappear,
        // the caller's listener runs, touches come back and the flag clears.
        if (!mProfileExpandOrReduceAnimationInProgress && !isMatchMiniFormat()) {
            mProfileExpandOrReduceAnimationInProgress = true;
            disableTouches();
            initCurrentMatchLayout();

            mAnimationContainerRelativeLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mMovingOnceMatchRelativeLayout.reduceMatchView(750, mMatchProfileRelativeLayoutInPager.getWidth(), new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimationContainerRelativeLayout.removeView(mMovingOnceMatchRelativeLayout);
                    mMatchProfileRelativeLayoutInPager.addView(mMovingOnceMatchRelativeLayout);
                    mMatchDialogPageIndicatorLinearLayout.setVisibility(View.VISIBLE);
                    if (animationEndListener != null) {
                        animationEndListener.onAnimationEnd(animation);
                    }
                    enableTouches();
                    mProfileExpandOrReduceAnimationInProgress = false;
                }
            });
        }
    }

    ////////////
    // LISTENERS
    ////////////

    @OnClick(R.id.mMatchDialogPassFAB)
    public void onPassClick(OnceFAB fab) {
        // With first-click catching on, the first pass click only calls onMatchPassedFirstClick
        // and does not pass. Later clicks pass, reducing the card first if enlarged. The flag
        // clears after every click, so with no listener or no card on the first click the match is
        // passed at once.
        if (mCatchFirstClickSeparately && mIsFirstPassClick && mMatchDialogFragmentListener != null && mMovingOnceMatchRelativeLayout != null) {
            mMatchDialogFragmentListener.onMatchPassedFirstClick(mMovingOnceMatchRelativeLayout.getMatch());
        } else {
            if (isMatchMiniFormat()) {
                passMatch();
            } else {
                reduceMatch(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        passMatch();
                    }
                });
            }
        }
        mIsFirstPassClick = false;
    }

    @OnClick(R.id.mMatchDialogLikeFAB)
    public void onLikeClick(OnceFAB fab) {
        // Same first-click rule as onPassClick, for likes: the first click only calls
        // onMatchLikedFirstClick, later ones like the match after reducing the card if needed.
        if (mCatchFirstClickSeparately && mIsFirstLikeClick && mMatchDialogFragmentListener != null && mMovingOnceMatchRelativeLayout != null) {
            mMatchDialogFragmentListener.onMatchLikedFirstClick(mMovingOnceMatchRelativeLayout.getMatch());
        } else {
            if (isMatchMiniFormat()) {
                likeMatch();
            } else {
                reduceMatch(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        likeMatch();
                    }
                });
            }
        }
        mIsFirstLikeClick = false;
    }

    @OnClick(R.id.mMatchDialogSendFAB)
    void sendMessageToMatch(OnceFAB fab) {
        // Only reports the request to the listener; the send animation runs later, from the
        // purchase event. When the listener or card is missing the failure is logged with the
        // current stack trace.
        if (mMatchDialogFragmentListener != null && mMovingOnceMatchRelativeLayout != null) {
            mMatchDialogFragmentListener.onMatchLikedWithMessage(mMovingOnceMatchRelativeLayout.getMatch());
        } else {
            if (mMatchDialogFragmentListener == null) {
                OLog.reportText("Send message failed: null pointer in match dialog z\u0327", Thread.currentThread().getStackTrace());
            } else if (mMovingOnceMatchRelativeLayout == null) {
                OLog.reportText("Send message failed: null pointer in OnceMatchRelativeLayout", Thread.currentThread().getStackTrace());
            }
        }
    }

    public void onEventMainThread(OnceUiEvents.InstagramPictureClicked event) {
        // Collects the standard-resolution URL of each picture of the current match and opens the
        // zoom screen at the clicked picture's index plus one, so index 0 becomes 1.
        if (mMovingOnceMatchRelativeLayout != null && getActivity() != null) {
            ArrayList<String> instagramPictures = new ArrayList<>();
            for (InstagramPicture instagramPicture : mMovingOnceMatchRelativeLayout.getMatch().getUser().getInstagramResult().getPictures()) {
                instagramPictures.add(instagramPicture.getImages().getStandard_resolution().getUrl());
            }
            if (getActivity() != null) {
                mRouter.goToZoomPictures(getActivity(), "matchdetails_instagram",
                        null,
                        instagramPictures,
                        mMovingOnceMatchRelativeLayout.getInstagramPicturePosition(event.instagramPicture) + 1
                );
            }
        }
    }

    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {
        // Reacts only to a "message" purchase for the match on screen: plays the send animation
        // and replaces every stored entry with the same id by the event's match, so saved state
        // carries the updated copy.
        if (event.oncePremiumId.equals("message") && event.match != null && (event.match.getId().equals(mMovingOnceMatchRelativeLayout.getMatch().getId()))) {
            prepareAnimationSendLikeMessage();
            for (int i = 0; i < mMatches.size(); i++) {
                if (mMatches.get(i).getId().equals(event.match.getId())) {
                    mMatches.set(i, event.match);
                }
            }
        }
    }

    public void onEventMainThread(OnceUiEvents.PictureClicked event) {
        // Refreshes the current card reference, then opens the zoom screen on the match user's
        // pictures at the card's current image.
        if ("PICTURE_SOURCE_MATCH".equals(event.mSource)) {
            initCurrentMatchLayout();
            if (getActivity() != null) {
                mRouter.goToZoomPictures(getActivity(), "main",
                        mMovingOnceMatchRelativeLayout.getMatch().getUser(),
                        null,
                        mMovingOnceMatchRelativeLayout.getCurrentImageItem());
            }
        }
    }

    ////////////
    // CALLBACKS
    ////////////

    public interface MatchDialogFragmentListener {

        void onMatchPassed(Match match);

        void onMatchLiked(Match match);

        void onMatchLikedWithMessage(Match match);

        void onMatchPassedFirstClick(Match match);

        void onMatchLikedFirstClick(Match match);

        void onMatchDialogFragmentDisappeared(Match match);
    }
}
