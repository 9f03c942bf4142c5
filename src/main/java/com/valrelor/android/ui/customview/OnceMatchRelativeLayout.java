/*
 * Renders one match's profile as a scrollable card and animates it between a full-size layout and
 * a reduced mini card. Construction inflates the layout, binds views, builds reusable animations
 * and sets up the circular picture pager. bind(Match, Environment) stores mMatch, delegates to
 * bind(User, Environment) for profile fields, then fills match status, messages, Instagram,
 * temporary options and common Facebook friends and likes. reduceMatchView and enlargeMatchView
 * share one set of animation objects and the saved min and max card heights, and
 * mAnimationInProgress turns either call into a no-op while a transition runs. Scroll, touch, tap
 * and report events reach the host through OnceMatchRelativeLayoutListener.
 */
package com.valrelor.android.ui.customview;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.MessageExtraUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.appconfig.MessageExtra;
import com.valrelor.android.models.data.ListOfOptionsItem;
import com.valrelor.android.models.data.Option;
import com.valrelor.android.models.match.Education;
import com.valrelor.android.models.match.FacebookFriend;
import com.valrelor.android.models.match.FacebookLike;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.Occupation;
import com.valrelor.android.models.match.PictureData;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.match.UserReview;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.adapters.CircularPicturesAdapter;
import com.valrelor.android.ui.adapters.InstagramPicturesAdapter;
import com.valrelor.android.ui.adapters.cicularpageadapter.CircularViewPagerHandler;
import com.valrelor.android.ui.animation.PaddingAnimation;
import com.valrelor.android.ui.animation.ResizeAndMarginTopAnimation;
import com.valrelor.android.ui.animation.ResizeAnimation;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * A RelativeLayout whose children come from R.layout.widget_match. Every BindView field below is
 * null until ButterKnife.bind runs in init, so no code may reach those views before construction
 * finishes.
 */
public class OnceMatchRelativeLayout extends RelativeLayout {

    @BindView(R.id.mMatchNameTextView) TextView mMatchNameTextView;
    @BindView(R.id.mMatchLocationTextView) TextView mMatchLocationTextView;
    @BindView(R.id.mMatchCardView) CardView mMatchCardView;
    @BindView(R.id.mMatchScrollView) OnceScrollView mMatchScrollView;
    @BindView(R.id.mMatchImagesViewPager) ViewPager mMatchImagesViewPager;
    @BindView(R.id.mMatchPicturesViewPagerIndicator) CircularCirclePageIndicator mMatchPicturesViewPagerIndicator;
    @BindView(R.id.mEducationOnceProfileItem) OnceProfileItemLinearLayout mEducationOnceProfileItem;
    @BindView(R.id.mPositionOnceProfileItem) OnceProfileItemLinearLayout mPositionOnceProfileItem;
    @BindView(R.id.mEmployerOnceProfileItem) OnceProfileItemLinearLayout mEmployerOnceProfileItem;
    @BindView(R.id.mHeightOnceProfileItem) OnceProfileItemLinearLayout mHeightOnceProfileItem;
    @BindView(R.id.mReligionOnceProfileItem) OnceProfileItemLinearLayout mReligionOnceProfileItem;
    @BindView(R.id.mPoliticsOnceProfileItem) OnceProfileItemLinearLayout mPoliticsOnceProfileItem;
    @BindView(R.id.mKidsOnceProfileItem) OnceProfileItemLinearLayout mKidsOnceProfileItem;
    @BindView(R.id.mDrinkingOnceProfileItem) OnceProfileItemLinearLayout mDrinkingOnceProfileItem;
    @BindView(R.id.mSmokingOnceProfileItem) OnceProfileItemLinearLayout mSmokingOnceProfileItem;
    @BindView(R.id.mSpeaksOnceProfileItem) OnceProfileItemLinearLayout mSpeaksOnceProfileItem;
    @BindView(R.id.mAboutSubtitleTextView) TextView mAboutSubtitleTextView;
    @BindView(R.id.mDescriptionTextView) TextView mDescriptionTextView;
    @BindView(R.id.mCommonFriendsLinearLayout) LinearLayout mCommonFriendsLinearLayout;
    @BindView(R.id.mCommonFriendsContentLinearLayout) LinearLayout mCommonFriendsContentLinearLayout;
    @BindView(R.id.mCommonFriendsHorizontalScrollView) HorizontalScrollView mCommonFriendsHorizontalScrollView;
    @BindView(R.id.mCommonLikesLinearLayout) LinearLayout mCommonLikesLinearLayout;
    @BindView(R.id.mCommonLikesContentLinearLayout) LinearLayout mCommonLikesContentLinearLayout;
    @BindView(R.id.mCommonLikesHorizontalScrollView) HorizontalScrollView mCommonLikesHorizontalScrollView;
    @BindView(R.id.mViewedMeOnceProfileItem) OnceProfileItemLinearLayout mViewedMeOnceProfileItem;
    @BindView(R.id.mLikedOrPassedMeOnceProfileItem) OnceProfileItemLinearLayout mLikedOrPassedMeOnceProfileItem;
    @BindView(R.id.mMessagedReadTextView) TextView mMessagedReadTextView;
    @BindView(R.id.mInstagramLinearLayout) LinearLayout mInstagramLinearLayout;
    @BindView(R.id.mMatchInstragramViewPager) ViewPager mMatchInstragramViewPager;
    @BindView(R.id.mInstagramPicturesViewPagerIndicator) CirclePageIndicator mInstagramPicturesViewPagerIndicator;
    @BindView(R.id.mMessageMatchLinearLayout) LinearLayout mMessageMatchLinearLayout;
    @BindView(R.id.mLikeMeTextView) TextView mLikeMeTextView;
    @BindView(R.id.mLikeMeImageView) ImageView mLikeMeImageView;
    @BindView(R.id.mMessagedMeSubtitleTextView) TextView mMessagedMeSubtitleTextView;
    @BindView(R.id.mMatchPicturesClickCapture) TouchDisablableRelativeLayout mMatchPicturesClickCapture;
    @BindView(R.id.mDetailedMatchInfoLinearLayout) LinearLayout mDetailedMatchInfoLinearLayout;
    @BindView(R.id.mMatchContainerRelativeLayout) RelativeLayout mMatchContainerRelativeLayout;
    @BindView(R.id.mPagerContainerRelativeLayout) RelativeLayout mPagerContainerRelativeLayout;
    @BindView(R.id.mBackgroundPicturesView) View mBackgroundPicturesView;
    @BindView(R.id.mMatchLocationRelativeLayout) RelativeLayout mMatchLocationRelativeLayout;
    @BindView(R.id.mMatchLookStatusImageView) ImageView mMatchLookStatusImageView;
    @BindView(R.id.mMatchLookStatusTextView) TextView mMatchLookStatusTextView;
    @BindView(R.id.mMatchStatusImageView) ImageView mMatchStatusImageView;
    @BindView(R.id.mReviewsLinearLayout) LinearLayout mReviewsLinearLayout;
    @BindView(R.id.mWrittenDateReviewsLinearLayout) LinearLayout mWrittenDateReviewsLinearLayout;
    @BindView(R.id.mChatReviewTextView) TextView mChatReviewTextView;
    @BindView(R.id.mDateReviewTextView) TextView mDateReviewTextView;
    @BindView(R.id.mChatReviewRelativeLayout) RelativeLayout mChatReviewRelativeLayout;
    @BindView(R.id.mDateReviewsLinearLayout) LinearLayout mDateReviewsLinearLayout;
    @BindView(R.id.mDateReviewLabelTextView) TextView mDateReviewLabelTextView;
    @BindView(R.id.mTemporaryProfileInfoLinearLayout) LinearLayout mTemporaryProfileInfoLinearLayout;
    @BindView(R.id.mExtraSentSimpleDraweeView) SimpleDraweeView mExtraSentSimpleDraweeView;
    @BindView(R.id.mAskForReviewLinearLayout) LinearLayout mAskForReviewLinearLayout;
    @BindView(R.id.mReviewUserTextView) TextView mReviewUserTextView;
    @BindView(R.id.mConnectInstagramButton) OnceTextCenteredButton mConnectInstagramButton;
    @BindView(R.id.mReportTextView) TextView mReportTextView;

    /**
     * True while the card is reduced or heading that way. reduceMatchView and
     * setToMiniDisplayFormat set it, enlargeMatchView clears it, and hosts read it through
     * isMiniFormat.
     */
    private boolean mIsMiniFormat = false;
    /**
     * Read from the second styleable attribute, with true as the default. It decides once, in
     * init, whether the report link is shown.
     */
    private boolean mShowReport;
    /**
     * Page-change listener attached to the picture pager in init. It is created once per view and
     * reused by every later bind.
     */
    private CircularViewPagerHandler mCircularViewPagerHandler;
    /**
     * Single adapter for the picture pager. Each bind replaces its data with setPicturesData
     * rather than creating a new adapter.
     */
    private CircularPicturesAdapter mCircularPicturesAdapter;
    /**
     * Created lazily on the first bind whose match has Instagram pictures and reused afterwards.
     * It is null until then, which getInstagramPicturePosition relies on.
     */
    private InstagramPicturesAdapter mInstagramPicturesAdapter;
    /**
     * Set by bind(Match, Environment) before the user fields are bound. bind(User, Environment)
     * reads it for the premium highlight, and enlargeMatchView reads it to decide indicator
     * visibility.
     */
    private Match mMatch;
    /**
     * Target height of the reduced card. It is computed once from sizeMatchContainerSmallFormat,
     * and enlargeMatchView then overwrites it with the card's reduced height so later reductions
     * reuse that value.
     */
    private float mSaveMatchLinearLayoutMinHeight;
    /**
     * Full card height, captured at the start of each reduceMatchView and used as the target
     * height by enlargeMatchView. It stays 0 until a reduction has happened.
     */
    private float mSaveMatchLinearLayoutMaxHeight;
    private OnceMatchRelativeLayoutListener mOnceMatchRelativeLayoutListener;
    /**
     * Read from the first styleable attribute, default false. When true, timestamps include the
     * date as well as the time; see dateTimePattern.
     */
    private boolean mIsFromHistory;
    private ResizeAndMarginTopAnimation mReduceMatchAndIncreaseMarginTopAnimation;
    private ResizeAnimation mReduceWhiteBackgroundPictureAnimation, mReduceViewPagerAnimation;
    private ResizeAndMarginTopAnimation mReduceViewContainerPagerAnimation;
    private PaddingAnimation mPagerOverlapPaddingAnimation;
    private Animation mLeaveBottomAnimation;
    /**
     * Both equal the view's width from its first non-zero onSizeChanged. mGetContainerWidth
     * doubles as the flag that limits that sizing to one pass.
     */
    private int mPictureWidth;
    private int mGetContainerWidth;
    /**
     * Horizontal overlap in pixels, from margin_big_large. init and both padding animations add it
     * to the pager's left and right padding so neighbouring pages peek in.
     */
    private int mPageOverlap;
    /**
     * Extra top offset for the reduced card, supplied through setToMiniDisplayFormat. Both resize
     * animations add it to their margin values.
     */
    private int mMarginTop = 0;
    /**
     * Guard shared by reduceMatchView and enlargeMatchView. It is set when a transition starts and
     * cleared only when the background picture animation ends, so a call made mid-transition is
     * ignored rather than queued.
     */
    private boolean mAnimationInProgress = false;

    /**
     * Pairs of forward and reverse property animators. The forward ones run during reduction and
     * the Back ones during enlargement, each with the duration the caller passes in.
     */
    private ObjectAnimator mCornerAnimator, mCornerAnimatorBack, mShadowAnimator, mShadowAnimatorBack,
            mShadowAnimatorPictures, mShadowAnimatorPicturesBack, mPageMarginAnimator, mPageMarginAnimatorBack;
    /**
     * Groups the pager resize and padding animations so both run on the same view with one
     * duration and fill-after. Because the set is built with true, its children share one
     * interpolator.
     */
    private AnimationSet mPagerAnimations;

    public OnceMatchRelativeLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public OnceMatchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OnceMatchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @TargetApi(21) public OnceMatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Shared by every constructor. The layout is inflated and bound before initAnimations because
     * the ObjectAnimators target bound views such as mMatchCardView.
     */
    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.widget_match, this);
        ButterKnife.bind(this);
        initAnimations();
        // Views created in code have no attribute set, so mIsFromHistory keeps false and
        // mShowReport keeps its field default of false in that case.
        if (attrs != null) {
            final TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.OnceMatchRelativeLayout, defStyle, 0);

            try {
                // Indexes 0 and 1 follow the attribute order declared in
                // R.styleable.OnceMatchRelativeLayout.
                mIsFromHistory = a.getBoolean(0, false);
                mShowReport = a.getBoolean(1, true);
            } finally {
                // release the TypedArray so that it can be reused.
                a.recycle();
            }
        }

        // The handler is registered as a page listener and the adapter is set immediately after.
        // setCurrentImageItem later depends on this adapter's page count.
        mCircularViewPagerHandler = new CircularViewPagerHandler(mMatchImagesViewPager);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCircularPicturesAdapter =
                new CircularPicturesAdapter(layoutInflater, null, "PICTURE_SOURCE_MATCH",
                        R.layout.widget_picture_profile);
        mMatchImagesViewPager.addOnPageChangeListener(mCircularViewPagerHandler);
        mMatchImagesViewPager.setAdapter(mCircularPicturesAdapter);
        mPageOverlap = getResources().getDimensionPixelSize(R.dimen.margin_big_large);

        // Left and right padding are each mPageOverlap plus half of (margin_medium + margin_mini);
        // top is margin_mini and bottom is margin_medium. For example, with overlap 48, medium 16
        // and mini 4, each side gets 48 + 10 = 58 px. The reduce padding animation starts from
        // exactly these values.
        mMatchImagesViewPager.setPadding(mPageOverlap + ((getResources().getDimensionPixelSize(
                R.dimen.margin_medium) + getResources().getDimensionPixelSize(R.dimen.margin_mini)) / 2),
                getResources().getDimensionPixelSize(R.dimen.margin_mini),
                mPageOverlap + ((getResources().getDimensionPixelSize(R.dimen.margin_medium) + getResources().getDimensionPixelSize(
                        R.dimen.margin_mini)) / 2), getResources().getDimensionPixelSize(R.dimen.margin_medium));

        // Same size the page-margin animators use as their full value, so the reduce/enlarge cycle
        // returns to this margin.
        int pageMargin = getResources().getDimensionPixelSize(R.dimen.margin_medium_big);
        mMatchImagesViewPager.setPageMargin(pageMargin);
        mMatchPicturesViewPagerIndicator.setViewPager(mMatchImagesViewPager);

        // Forwards touch state on the scroll view to the listener. Only the first MOVE of a
        // gesture reports isTouched again, and CANCEL reports a release only when a drag was under
        // way. Returning false leaves scrolling to the scroll view.
        mMatchScrollView.setOnTouchListener(new OnTouchListener() {

            // Masked action of the previous event. It starts at -1 so the very first MOVE also
            // counts as a new touch.
            private int mLastTouchedStatus = -1;

            @Override public boolean onTouch(View v, MotionEvent event) {

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (mOnceMatchRelativeLayoutListener != null) {
                            mOnceMatchRelativeLayoutListener.isTouched();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Skips repeated MOVE events, so a drag produces one extra isTouched
                        // instead of one per frame.
                        if (mLastTouchedStatus != MotionEvent.ACTION_MOVE &&
                                mOnceMatchRelativeLayoutListener != null) {
                            mOnceMatchRelativeLayoutListener.isTouched();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (mOnceMatchRelativeLayoutListener != null) {
                            mOnceMatchRelativeLayoutListener.isReleased();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        // A CANCEL right after DOWN, with no MOVE in between, sends no isReleased.
                        if (mLastTouchedStatus == MotionEvent.ACTION_MOVE && mOnceMatchRelativeLayoutListener != null) {
                            mOnceMatchRelativeLayoutListener.isReleased();
                        }

                        break;
                    }
                }

                // Recorded after the switch so each case compares against the event before the
                // current one.
                mLastTouchedStatus = event.getActionMasked();

                return false;
            }
        });

        // Reports scroll direction once the per-callback change exceeds a threshold. The threshold
        // is height / (height / 5) in integer division: a 1000 px view gives 1000 / 200 = 5, so a
        // step of 6 px or more counts, while a 7 px view gives 7 / 1 = 7.
        mMatchScrollView.setOnScrollViewListener((scrollView, x, y, oldX, oldY) -> {

            if ((y - oldY) > (mMatchScrollView.getHeight() / (mMatchScrollView.getHeight() / 5))) {
                if (mOnceMatchRelativeLayoutListener != null) {
                    mOnceMatchRelativeLayoutListener.isGoingDown();
                }
            } else if ((oldY - y) > (mMatchScrollView.getHeight() / (mMatchScrollView.getHeight() / 5))) {
                if (mOnceMatchRelativeLayoutListener != null) {
                    mOnceMatchRelativeLayoutListener.isGoingUp();
                }
            }
        });

        // Applied once at construction; later binds do not change report visibility.
        if (mShowReport) {
            mReportTextView.setVisibility(VISIBLE);
        } else {
            mReportTextView.setVisibility(GONE);
        }
        // Taps on the card in full format also go to onProfileClicked; in mini format the
        // click-capture overlay set up by reduceMatchView does the same.
        mMatchCardView.setOnClickListener(v -> {
            if (mOnceMatchRelativeLayoutListener != null) {
                mOnceMatchRelativeLayoutListener.onProfileClicked();
            }
        });
    }

    /**
     * Sizes the picture area only on the first size change, while mGetContainerWidth is still 0.
     * Later size changes leave it alone, because the animations resize these views themselves.
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mGetContainerWidth == 0) {
            mGetContainerWidth = getWidth();
            mPictureWidth = mGetContainerWidth;
            RelativeLayout.LayoutParams pagerContainerParms =
                    (RelativeLayout.LayoutParams) mPagerContainerRelativeLayout.getLayoutParams();
            pagerContainerParms.width = mPictureWidth;

            // The container is the width minus two margin_medium and the pager the width minus
            // four. At 1080 px wide with margin_medium 16, the container is 1048 px high and the
            // pager 1016 px, centred inside it.
            pagerContainerParms.height =
                    mPictureWidth - (2 * getResources().getDimensionPixelSize(R.dimen.margin_medium));
            mPagerContainerRelativeLayout.setLayoutParams(pagerContainerParms);

            RelativeLayout.LayoutParams pagerParms =
                    (RelativeLayout.LayoutParams) mMatchImagesViewPager.getLayoutParams();
            pagerParms.width = mPictureWidth;
            pagerParms.height =
                    mPictureWidth - (4 * getResources().getDimensionPixelSize(R.dimen.margin_medium));
            pagerParms.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            mMatchImagesViewPager.setLayoutParams(pagerParms);
            mBackgroundPicturesView.setLayoutParams(
                    new LinearLayout.LayoutParams(mPictureWidth, pagerContainerParms.height));
        }
    }

    /**
     * Builds every animation once. reduceMatchView and enlargeMatchView only reset and re-set them
     * up, so the same objects are reused for every transition.
     */
    private void initAnimations() {

        mReduceViewContainerPagerAnimation = new ResizeAndMarginTopAnimation();
        mReduceWhiteBackgroundPictureAnimation = new ResizeAnimation();
        mReduceViewPagerAnimation = new ResizeAnimation();
        mLeaveBottomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.leave_bottom_falling_card);
        mReduceMatchAndIncreaseMarginTopAnimation = new ResizeAndMarginTopAnimation();
        // Corner radius and card elevation go from 0 to their card sizes on reduction, and the
        // Back variants return them to 0 on enlargement.
        mCornerAnimator = ObjectAnimator.ofFloat(mMatchCardView, "radius", 0,
                getResources().getDimensionPixelSize(R.dimen.card_corner_size));
        mShadowAnimator = ObjectAnimator.ofFloat(mMatchCardView, "cardElevation", 0,
                getResources().getDimensionPixelSize(R.dimen.elevation_medium));
        mShadowAnimatorBack = ObjectAnimator.ofFloat(mMatchCardView, "cardElevation",
                getResources().getDimensionPixelSize(R.dimen.elevation_medium), 0);
        mCornerAnimatorBack = ObjectAnimator.ofFloat(mMatchCardView, "radius",
                getResources().getDimensionPixelSize(R.dimen.card_corner_size), 0);
        mCornerAnimatorBack = ObjectAnimator.ofFloat(mMatchCardView, "radius",
                getResources().getDimensionPixelSize(R.dimen.card_corner_size), 0);
        // View elevation exists only from API 21, so the picture-container shadow animators stay
        // null on older devices, and both transitions check the SDK level again before starting
        // them.
        if (Build.VERSION.SDK_INT >= 21) {
            mShadowAnimatorPictures = ObjectAnimator.ofFloat(mPagerContainerRelativeLayout, "elevation", 0,
                    getResources().getDimensionPixelSize(R.dimen.elevation_huge));
            mShadowAnimatorPicturesBack = ObjectAnimator.ofFloat(mPagerContainerRelativeLayout, "elevation",
                    getResources().getDimensionPixelSize(R.dimen.elevation_huge), 0);
        }
        // Shrinks the gap between pages from margin_medium_big to 0 while reducing;
        // mPageMarginAnimatorBack restores it.
        mPageMarginAnimator = ObjectAnimator.ofInt(mMatchImagesViewPager, "pageMargin",
                getResources().getDimensionPixelSize(R.dimen.margin_medium_big), 0);
        mPageMarginAnimatorBack = ObjectAnimator.ofInt(mMatchImagesViewPager, "pageMargin", 0,
                getResources().getDimensionPixelSize(R.dimen.margin_medium_big));
        mPagerOverlapPaddingAnimation = new PaddingAnimation();
        // Resize and padding must run together on mMatchImagesViewPager. A View holds only one
        // Animation, so they are combined in this set.
        mPagerAnimations = new AnimationSet(true);
        mPagerAnimations.addAnimation(mReduceViewPagerAnimation);
        mPagerAnimations.addAnimation(mPagerOverlapPaddingAnimation);
    }

    public boolean isMiniFormat() {
        return mIsMiniFormat;
    }

    /**
     * Uses the view's current width as the screen width, so it gives the intended size only after
     * layout.
     */
    public void setToMiniDisplayFormat(int marginTop) {
        setToMiniDisplayFormat(marginTop, getWidth());
    }

    /**
     * Jumps straight to the reduced format with a zero-duration reduction. The view stays
     * INVISIBLE until 100 ms later so the intermediate layout is never seen. If a transition is
     * already running, the reduction is skipped but the flags and margin are still set.
     */
    public void setToMiniDisplayFormat(int marginTop, int width) {
        mIsMiniFormat = true;
        setVisibility(INVISIBLE);
        mMarginTop = marginTop;
        reduceMatchView(0, width, null);
        postDelayed(() -> setVisibility(VISIBLE), 100);
    }

    /**
     * Height of the reduced card: background height plus name height, margin_medium,
     * elevation_medium and two margin_medium_big, minus 30% of the background height. For example,
     * 700 + 60 + 16 + 4 + 24 + 24 - 210 = 618. Because it reads current view heights, it must run
     * while the card is still at full size.
     */
    public int sizeMatchContainerSmallFormat() {
        return (int) (mBackgroundPicturesView.getHeight() + mMatchNameTextView.getHeight() +
                getResources().getDimensionPixelSize(R.dimen.margin_medium) +
                getResources().getDimensionPixelSize(R.dimen.elevation_medium) +
                getResources().getDimensionPixelSize(R.dimen.margin_medium_big) +
                getResources().getDimensionPixelSize(R.dimen.margin_medium_big) -
                (mBackgroundPicturesView.getHeight() * 0.3f));
    }

    public Match getMatch() {
        return mMatch;
    }

    public void setOnceMatchRelativeLayoutListener(OnceMatchRelativeLayoutListener listener) {
        mOnceMatchRelativeLayoutListener = listener;
    }

    /**
     * reduceMatchView calls this so the reduced card always shows the top of the profile.
     */
    public void scrollToTop() {
        mMatchScrollView.fullScroll(FOCUS_UP);
    }

    public int getCurrentImageItem() {
        return mMatchImagesViewPager.getCurrentItem();
    }

    /**
     * When the adapter has more than one page the requested index is shifted by one, so index 0
     * opens pager item 1. With one or no page, item 0 is used whatever the position.
     */
    public void setCurrentImageItem(int position, boolean smoothScroll) {
        if (mCircularPicturesAdapter.getCount() > 1) {
            mMatchImagesViewPager.setCurrentItem(position + 1, smoothScroll);
        } else {
            mMatchImagesViewPager.setCurrentItem(0, smoothScroll);
        }
    }

    /**
     * Disables the link for 200 ms so a quick double tap sends only one onReportClicked.
     */
    @OnClick(R.id.mReportTextView) public void onReportClicked() {
        mReportTextView.setEnabled(false);
        mReportTextView.postDelayed(() -> mReportTextView.setEnabled(true), 200);
        if (mOnceMatchRelativeLayoutListener != null) {
            mOnceMatchRelativeLayoutListener.onReportClicked();
        }
    }

    /**
     * Binds the user fields, then replaces the location text only for a positive distance. A
     * distance of 0 or below keeps whatever text was there.
     */
    public void bind(User user, int distance, Environment environment) {
        bind(user, environment);
        if (distance > 0) {
            mMatchLocationTextView.setText(OnceAppUtils.getUserLocationString(getContext(), distance, true));
        }
    }

    /**
     * Fills the profile fields shared by matches and plain users. Each optional row is shown only
     * when its data is present and hidden otherwise, so rebinding a recycled view cannot leave
     * stale rows visible.
     */
    public void bind(User user, Environment environment) {

        // The age is concatenated directly, e.g. "Anna, 27".
        mMatchNameTextView.setText(user.getFirstName() + ", " + user.getAge());

        /*Implement Paid Feature Highlight*/
        if (environment.getCurrentUser().isVIP() && mMatch != null && mMatch.getType().equalsIgnoreCase("premium")) {
            // From API 23 the name is painted with a vertical gold gradient spanning the text
            // view's current height; older versions get a solid gold colour. The highlight needs a
            // VIP current user and a bound match of type premium, so it never appears when only
            // the User overload is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                float[] positions = new float[] { 0, 1F };
                Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                int[] colors = new int[] { ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_ultra_light),
                        ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_dark) };
                LinearGradient linear = new LinearGradient(0, 0, 0, mMatchNameTextView.getHeight(), colors, positions,
                        tileMode);
                mMatchNameTextView.getPaint().setShader(linear);
            } else {
                mMatchNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center));
            }
        } else {
            mMatchNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.com_valrelor_color_dark_blue));
        }

        String pictureBaseUrl = environment.getCurrentAppConfig().pictureBaseUrl();
        // Builds one URL per picture from the app config's base URL and the user id. The page
        // indicator appears only with two or more pictures; a user without pictures gets null data
        // and no indicator.
        if (user.getPictures() != null && user.getPictures().size() > 0) {
            List<String> urls = new ArrayList<>();
            for (PictureData pictureData : user.getPictures()) {
                urls.add(UserUtils.getPictureUrl(false, pictureBaseUrl, user.getId(), pictureData));
            }
            mCircularPicturesAdapter.setPicturesData(mMatchImagesViewPager, urls, true, 1F);
            if (user.getPictures().size() > 1) {
                mMatchPicturesViewPagerIndicator.setVisibility(VISIBLE);
            } else {
                mMatchPicturesViewPagerIndicator.setVisibility(GONE);
            }
        } else {
            mCircularPicturesAdapter.setPicturesData(mMatchImagesViewPager, null, true, 1F);
            mMatchPicturesViewPagerIndicator.setVisibility(GONE);
        }

        List<Education> educationList = user.getEducation();
        String educations = "";
        if (educationList != null && educationList.size() > 0) {
            mEducationOnceProfileItem.setVisibility(VISIBLE);
            // Each school name gets ",\n" appended, and the substring drops the final two
            // characters. Schools A and B become "A,\nB".
            for (Education eduItem : educationList) {
                educations += eduItem.getSchool_name() + ",\n";
            }
            mEducationOnceProfileItem.setValueText(educations.substring(0, educations.length() - 2));
        } else {
            mEducationOnceProfileItem.setVisibility(GONE);
        }

        Occupation occupation = user.getOccupation();
        if (occupation != null && !TextUtils.isEmpty(occupation.getPosition())) {
            mPositionOnceProfileItem.setValueText(occupation.getPosition());
            mPositionOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mPositionOnceProfileItem.setVisibility(GONE);
        }

        if (occupation != null && !TextUtils.isEmpty(occupation.getEmployer())) {
            mEmployerOnceProfileItem.setValueText(occupation.getEmployer());
            mEmployerOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mEmployerOnceProfileItem.setVisibility(GONE);
        }

        // Heights are stored in centimetres. The imperial path converts them for display, while
        // the metric path appends the localized cm unit, e.g. "180 cm".
        if (user.getHeight() > 0) {
            mHeightOnceProfileItem.setVisibility(VISIBLE);
            if (VariousUtils.isImperialSystem()) {
                mHeightOnceProfileItem.setValueText(
                        OnceAppUtils.convertCmToInchDisplay(getContext(), user.getHeight()));
            } else {
                mHeightOnceProfileItem.setValueText(
                        user.getHeight() + " " + getContext().getString(R.string.com_valrelor_strings_unit_cm));
            }
        } else {
            mHeightOnceProfileItem.setVisibility(GONE);
        }

        // Religion shows only when the feature flag is on. Its display text, like politics, kids,
        // drinking and smoking below, comes from a config map keyed by the user's stored code.
        if (environment.getCurrentAppConfig().features().getFeatureDisplayReligions().isEnable() &&
                !TextUtils.isEmpty(user.getReligion())) {
            mReligionOnceProfileItem.setVisibility(VISIBLE);
            mReligionOnceProfileItem.setValueText(environment.getCurrentAppConfig().religions().get(user.getReligion()));
        } else {
            mReligionOnceProfileItem.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(user.getPolitics())) {
            mPoliticsOnceProfileItem.setValueText(environment.getCurrentAppConfig().politics().get(user.getPolitics()));
            mPoliticsOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mPoliticsOnceProfileItem.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(user.getKids())) {
            mKidsOnceProfileItem.setValueText(environment.getCurrentAppConfig().kids().get(user.getKids()));
            mKidsOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mKidsOnceProfileItem.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(user.getDrinking())) {
            mDrinkingOnceProfileItem.setValueText(environment.getCurrentAppConfig().drinking().get(user.getDrinking()));
            mDrinkingOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mDrinkingOnceProfileItem.setVisibility(GONE);
        }

        if (StringUtils.isNotEmpty(user.getSmoking())) {
            mSmokingOnceProfileItem.setValueText(environment.getCurrentAppConfig().smoking().get(user.getSmoking()));
            mSmokingOnceProfileItem.setVisibility(VISIBLE);
        } else {
            mSmokingOnceProfileItem.setVisibility(GONE);
        }

        String[] languages = user.getLanguages();
        if (languages != null && languages.length > 0) {
            String speakLanguages = "";
            for (String language : languages) {
                // Only codes that map to a non-empty config name are kept. Each is followed by ",
                // " and the last separator is cut off, so en and fr might become "English,
                // French". If no code resolves, the string stays empty and the row is hidden.
                if (!TextUtils.isEmpty(environment.getCurrentAppConfig()
                        .languages()
                        .get(language))) {
                    speakLanguages +=
                            environment.getCurrentAppConfig().languages().get(language) + ", ";
                }
            }
            if (!TextUtils.isEmpty(speakLanguages) && speakLanguages.length() > 2) {
                mSpeaksOnceProfileItem.setVisibility(VISIBLE);
                mSpeaksOnceProfileItem.setValueText(
                        speakLanguages.substring(0, speakLanguages.length() - 2));
            } else {
                mSpeaksOnceProfileItem.setVisibility(GONE);
            }
        } else {
            mSpeaksOnceProfileItem.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(user.getDescription())) {
            mDescriptionTextView.setVisibility(VISIBLE);
            mDescriptionTextView.setText(user.getDescription());
        } else {
            mDescriptionTextView.setVisibility(GONE);
        }

        // The looks badge needs the reviews feature, its in-match switch and a look rating. Only
        // "same", "worse" and "better" have an icon, colour and text; any other value hides both
        // views.
        if (environment.getCurrentAppConfig().features().getFeatureReviews().isEnable() &&
                environment.getCurrentAppConfig().features().getFeatureReviews().isInMatchEnable() &&
                user.getReviews() != null && user.getReviews().getLookRating() != null) {
            mMatchLookStatusImageView.setVisibility(VISIBLE);
            mMatchLookStatusTextView.setVisibility(VISIBLE);
            if (user.getReviews().getLookRating() != null && user.getReviews().getLookRating().equals("same")) {
                mMatchLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_same);
                mMatchLookStatusTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_review_blue));
                mMatchLookStatusTextView.setText(R.string.com_valrelor_strings_match_reviews_picture_irl_identical);
            } else if (user.getReviews().getLookRating() != null && user.getReviews().getLookRating().equals("worse")) {
                mMatchLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_worse);
                mMatchLookStatusTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_review_red));
                mMatchLookStatusTextView.setText(R.string.com_valrelor_strings_match_reviews_picture_irl_worse);
            } else if (user.getReviews().getLookRating() != null && user.getReviews().getLookRating().equals("better")) {
                mMatchLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_better);
                mMatchLookStatusTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_review_green));
                mMatchLookStatusTextView.setText(R.string.com_valrelor_strings_match_reviews_picture_irl_better);
            } else {
                mMatchLookStatusImageView.setVisibility(GONE);
                mMatchLookStatusTextView.setVisibility(GONE);
            }
        } else {
            mMatchLookStatusImageView.setVisibility(GONE);
            mMatchLookStatusTextView.setVisibility(GONE);
        }


        // Chat and date review scores are shown only to a current user whose gender is "w", and
        // only when the match has a positive chat percentage or date rating. Whether the current
        // user has given reviews decides between the scores and a prompt to review someone.
        if (environment.getCurrentAppConfig().features().getFeatureReviews().isEnable() &&
                environment.getCurrentAppConfig().features().getFeatureReviews().isInMatchEnable() &&
                environment.getCurrentUser().getUser().getGender().equals("w") && user.getReviews() != null &&
                (user.getReviews().getLikedConversationPercent() > 0 || user.getReviews().getDateRating() > 0)) {
            if (environment.getCurrentUser().getUser().getReviews().getReviewsGiven().size() > 0) {

                mReviewsLinearLayout.setVisibility(VISIBLE);
                mAskForReviewLinearLayout.setVisibility(GONE);
                // The chat score is an integer percentage followed by "%", e.g. 85 shows "85%". It
                // is hidden when 0.
                if (user.getReviews().getLikedConversationPercent() > 0) {
                    mChatReviewRelativeLayout.setVisibility(VISIBLE);
                    mChatReviewTextView.setText(user.getReviews().getLikedConversationPercent() + "%");
                } else {
                    mChatReviewRelativeLayout.setVisibility(GONE);
                }

                if (user.getReviews().getDateRating() > 0) {
                    mDateReviewsLinearLayout.setVisibility(VISIBLE);
                    mDateReviewTextView.setText("" + user.getReviews().getDateRating());
                    // The rating picks a label: below 3.5 is bad, below 4.5 is good, and anything
                    // else is excellent. A 4.2 therefore reads good and a 4.5 excellent.
                    if (user.getReviews().getDateRating() < 3.5) {
                        mDateReviewLabelTextView.setText(
                                getResources().getString(R.string.com_valrelor_strings_match_reviews_date_bad));
                    } else if (user.getReviews().getDateRating() < 4.5) {
                        mDateReviewLabelTextView.setText(
                                getResources().getString(R.string.com_valrelor_strings_match_reviews_date_good));
                    } else {
                        mDateReviewLabelTextView.setText(
                                getResources().getString(R.string.com_valrelor_strings_match_reviews_date_excellent));
                    }

                    if (user.getReviews() != null && user.getReviews().getList().size() > 0) {
                        // Written reviews are cleared before being re-added so a rebind does not
                        // duplicate them. Each one is inflated without attaching and then added to
                        // this container.
                        mWrittenDateReviewsLinearLayout.removeAllViews();
                        mWrittenDateReviewsLinearLayout.setVisibility(VISIBLE);
                        for (UserReview review : user.getReviews().getList()) {
                            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
                            OnceUserReviewLinearLayour writtenDateReview = (OnceUserReviewLinearLayour) inflater.inflate(
                                    R.layout.widget_user_review, mTemporaryProfileInfoLinearLayout, false);
                            writtenDateReview.bind(review);
                            mWrittenDateReviewsLinearLayout.addView(writtenDateReview);
                        }
                    } else {
                        mWrittenDateReviewsLinearLayout.setVisibility(GONE);
                    }
                } else {
                    mDateReviewsLinearLayout.setVisibility(GONE);
                    mWrittenDateReviewsLinearLayout.setVisibility(GONE);
                }
            } else {
                // The prompt text is a format string that takes the match's first name.
                mAskForReviewLinearLayout.setVisibility(VISIBLE);
                mReviewsLinearLayout.setVisibility(GONE);
                mReviewUserTextView.setText(String.format(getContext().getString(R.string.com_valrelor_strings_label_reviews_incentivise_review_someone), user.getFirstName()));
            }
        } else {
            mAskForReviewLinearLayout.setVisibility(GONE);
            mReviewsLinearLayout.setVisibility(GONE);
        }
    }

    /**
     * History screens show the full date with the time; the live view shows only "HH:mm".
     */
    private String dateTimePattern() {
        String pattern = "HH:mm";
        if (mIsFromHistory) {
            pattern = "dd/MM/yyyy, HH:mm";
        }
        return pattern;
    }

    /**
     * Fills the liked/passed row for VIP users and hides the viewed-me row once the match is
     * connected. A like with a positive timestamp shows its gold time, otherwise a pass shows its
     * purple time, otherwise "not yet". Timestamps are in seconds and are multiplied by 1000 for
     * DateTime.
     */
    private void handleVIPPremium(Match match) {

        if (match.isConnected()) {
            mViewedMeOnceProfileItem.setVisibility(GONE);
        }
        mLikedOrPassedMeOnceProfileItem.setVisibility(VISIBLE);

        if (match.isLiked_me() && match.getLiked_me_at() > 0) {
            mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.ic_profile_liked);
            mLikedOrPassedMeOnceProfileItem.setValueText(new DateTime(match.getLiked_me_at() * 1000L).toString(
                    dateTimePattern(), Locale.getDefault()));
            mLikedOrPassedMeOnceProfileItem.setValueForegroundTint(
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_ultra_light),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_dark),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_gradient_dominant), true);
        } else if (match.isPassed_me() && match.getPassed_me_at() > 0) {
            mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.passed_active);
            mLikedOrPassedMeOnceProfileItem.setValueText(new DateTime(match.getPassed_me_at() * 1000L).toString(
                    dateTimePattern(), Locale.getDefault()));
            mLikedOrPassedMeOnceProfileItem.setValueForegroundTint(
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_purple),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_red_gradient_dominant), true);
        } else {
            mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.passed_active);
            mLikedOrPassedMeOnceProfileItem.setValueText(getContext().getString(R.string.com_valrelor_strings_label_notyet));
            mLikedOrPassedMeOnceProfileItem.setValueForegroundTint(
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_purple),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_red_gradient_dominant), true);
        }
    }

    /**
     * Must be used for matches rather than the User overload: mMatch has to be stored before
     * bind(User, Environment) runs, because that method reads it for the premium highlight. The
     * distance shown here is always in kilometres from the match's commons.
     */
    public void bind(Match match, Environment environment) {

        OLog.setCurrentMatch(match);
        mMatch = match;
        bind(match.getUser(), environment);

        mMatchLocationTextView.setText(OnceAppUtils.getUserLocationString(getContext(),
                match.getCommons().getDistance().getKm(), true));

        /*Handle Like Or Pass or Message Indicator*/
        if ((match.isLiked() || match.isPassed() || OnceAppUtils.userHasBeenMessagedByHisMatch(match)) &&
                !match.isConnected()) {
            mMatchStatusImageView.setVisibility(VISIBLE);

            if (OnceAppUtils.userHasMessagedHisMatch(match) && !match.isConnected()) {

                mMatchStatusImageView.setBackground(
                        UiUtils.getDrawable(getContext(), R.drawable.background_round_shape_green_fab));

                // A charm icon takes priority over a gift icon. With neither message-extra feature
                // enabled, the badge is hidden even though the current user messaged.
                if (environment.getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
                    mMatchStatusImageView.setImageResource(R.drawable.ic_charm);
                } else if (environment.getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {
                    mMatchStatusImageView.setImageResource(R.drawable.ic_gift);
                } else {
                    mMatchStatusImageView.setVisibility(GONE);
                }
            } else if (match.isLiked() && !match.isConnected()) {

                mMatchStatusImageView.setBackground(
                        UiUtils.getDrawable(getContext(), R.drawable.background_round_shape_orange_fab));
                mMatchStatusImageView.setImageResource(R.drawable.ic_like);
            } else if (match.isPassed()) {

                mMatchStatusImageView.setBackground(
                        UiUtils.getDrawable(getContext(), R.drawable.background_round_shape_red_fab));
                mMatchStatusImageView.setImageResource(R.drawable.ic_pass);
            } else {
                mMatchStatusImageView.setVisibility(GONE);
            }
        } else {
            mMatchStatusImageView.setVisibility(GONE);
        }


        /*Handle User Preferences / Paid Features*/
        mViewedMeOnceProfileItem.setVisibility(VISIBLE);
        // A view timestamp shows in green using the same date-or-time pattern rule as
        // dateTimePattern. Otherwise the row says "not yet" in the purple and red tint.
        if (match.isViewed_me()) {
            String pattern = "HH:mm";
            if (mIsFromHistory) {
                pattern = "dd/MM/yyyy, HH:mm";
            }
            mViewedMeOnceProfileItem.setValueForegroundTint(
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_light_green),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_dark_green),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_green_gradient_dominant), true);
            mViewedMeOnceProfileItem.setIcon(R.drawable.ic_profile_viewed_me);
            mViewedMeOnceProfileItem.setValueText(
                    new DateTime(match.getViewed_me_at() * 1000L).toString(pattern, Locale.getDefault()));
        } else {
            mViewedMeOnceProfileItem.setValueText(getContext().getString(R.string.com_valrelor_strings_label_notyet));
            mViewedMeOnceProfileItem.setValueForegroundTint(
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_purple),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center),
                    ContextCompat.getColor(getContext(), R.color.com_valrelor_color_red_gradient_dominant), true);
        }

        // With subscriptions on, non-VIP users see either the connected like time or a clickable
        // teaser worded by the match's gender, while VIP users get handleVIPPremium. With
        // subscriptions off, only VIP users see the row.
        if (environment.getCurrentAppConfig().features().getFeatureSubscription().isEnable()) {
            if (!environment.getCurrentUser().isVIP()) {
                mLikedOrPassedMeOnceProfileItem.setVisibility(VISIBLE);
                // A connected match shows its like time, taken from getLiked_me_at, in gold and
                // hides the viewed-me row.
                if (mMatch.isConnected()) {
                    mViewedMeOnceProfileItem.setVisibility(GONE);
                    mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.ic_profile_liked);
                    mLikedOrPassedMeOnceProfileItem.setValueText(
                            new DateTime(mMatch.getLiked_me_at() * 1000L).toString(dateTimePattern(),
                                    Locale.getDefault()));
                    mLikedOrPassedMeOnceProfileItem.setValueForegroundTint(
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_ultra_light),
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center),
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_gradient_dominant),
                            true);
                } else {
                    if (environment.getCurrentAppConfig().features().getFeatureSubscription().isWordingDiscoverLikedMeEnable()) {
                        mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.ic_profile_discover);
                    } else {
                        mLikedOrPassedMeOnceProfileItem.setIcon(R.drawable.passed);
                    }

                    mLikedOrPassedMeOnceProfileItem.setClickable(true);
                    if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                        mLikedOrPassedMeOnceProfileItem.setValueText(
                                getContext().getString(R.string.com_valrelor_strings_label_match_discoverhepassedme));
                    } else {
                        mLikedOrPassedMeOnceProfileItem.setValueText(
                                getContext().getString(R.string.com_valrelor_strings_label_match_discovershepassedme));
                    }
                    mLikedOrPassedMeOnceProfileItem.setValueForegroundTint(
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_ultra_light),
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_center),
                            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_gold_gradient_dominant),
                            true);
                }
            } else {
                handleVIPPremium(match);
            }
        } else {
            if (environment.getCurrentUser().isVIP()) {
                handleVIPPremium(match);
            } else {
                mLikedOrPassedMeOnceProfileItem.setVisibility(GONE);
            }
        }

        // Shows the first message a match sent to the current user. A charm extra wins, then any
        // extra when message extras are enabled, and a plain message gets the gendered wrote-you
        // text. Read receipts are hidden here because they apply only to messages the current user
        // sent.
        if (match.isLiked_me() && OnceAppUtils.userHasBeenMessagedByHisMatch(match)) {
            mMessageMatchLinearLayout.setVisibility(VISIBLE);
            mLikeMeTextView.setVisibility(VISIBLE);
            mMessagedReadTextView.setVisibility(GONE);
            if (match.getMessage()[0].getExtras() != null &&
                    match.getMessage()[0].getExtras().size() > 0 && OnceAppUtils.isCharm(
                    match.getMessage()[0].getExtras())) {

                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_connections_he_sent_you_a_charm));
                } else {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_connections_she_sent_you_a_charm));
                }
                mLikeMeImageView.setVisibility(GONE);
                mExtraSentSimpleDraweeView.setVisibility(VISIBLE);
                FrescoUtils.loadResource(R.drawable.banner_charm, mExtraSentSimpleDraweeView);
            } else if (match.getMessage()[0].getExtras() != null &&
                    match.getMessage()[0].getExtras().size() > 0 &&
                    environment.getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {

                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_connections_he_sent_you_a_gift));
                } else {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_connections_she_sent_you_a_gift));
                }
                mLikeMeImageView.setVisibility(GONE);
                mExtraSentSimpleDraweeView.setVisibility(VISIBLE);
                // The first key of the extras map is treated as the extra id and looked up in the
                // config's extras. If no entry is found, the charm banner is shown.
                String extraId = (String) match.getMessage()[0].getExtras().keySet().toArray()[0];
                MessageExtra messageExtra =
                        MessageExtraUtils.getExtraById(environment.getCurrentAppConfig().messageExtras(),
                                extraId);
                if (messageExtra != null) {
                    FrescoUtils.stream(messageExtra.getPictureUrl(), mExtraSentSimpleDraweeView);
                } else {
                    FrescoUtils.loadResource(R.drawable.banner_charm, mExtraSentSimpleDraweeView);
                }
            } else {

                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(
                            getContext().getString(R.string.com_valrelor_strings_label_connections_he_wrote_you));
                } else {
                    mLikeMeTextView.setText(
                            getContext().getString(R.string.com_valrelor_strings_label_connections_she_wrote_you));
                }
                mLikeMeImageView.setVisibility(VISIBLE);
                mExtraSentSimpleDraweeView.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(match.getMessage()[0].getMessage())) {
                mMessagedMeSubtitleTextView.setVisibility(VISIBLE);
                // The text is HTML-escaped before the guillemet entities are added, so markup
                // typed by the match is shown literally when the string goes through HTML
                // formatting.
                String message = "&laquo; " + TextUtils.htmlEncode(match.getMessage()[0].getMessage()) + " &raquo;";
                mMessagedMeSubtitleTextView.setText(UiUtils.getTextWithHtmlFormatting(message));
            } else {
                mMessagedMeSubtitleTextView.setVisibility(GONE);
            }
        } else if (match.isLiked() && OnceAppUtils.userHasMessagedHisMatch(match)) {

            mMessageMatchLinearLayout.setVisibility(VISIBLE);
            mLikeMeTextView.setVisibility(VISIBLE);
            if (match.getMessage()[0].getExtras() != null &&
                    match.getMessage()[0].getExtras().size() > 0 && OnceAppUtils.isCharm(
                    match.getMessage()[0].getExtras())) {
                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_match_you_sent_him_a_charm));
                } else {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_match_you_sent_her_a_charm));
                }
                mLikeMeImageView.setVisibility(GONE);
                mExtraSentSimpleDraweeView.setVisibility(VISIBLE);
                FrescoUtils.loadResource(R.drawable.banner_charm, mExtraSentSimpleDraweeView);
            } else if (match.getMessage()[0].getExtras() != null &&
                    match.getMessage()[0].getExtras().size() > 0 &&
                    environment.getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {
                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_match_you_sent_him_a_gift));
                } else {
                    mLikeMeTextView.setText(getContext().getString(
                            R.string.com_valrelor_strings_label_match_you_sent_her_a_gift));
                }
                mLikeMeImageView.setVisibility(GONE);
                mExtraSentSimpleDraweeView.setVisibility(VISIBLE);
                String extraId = (String) match.getMessage()[0].getExtras().keySet().toArray()[0];
                MessageExtra messageExtra =
                        MessageExtraUtils.getExtraById(environment.getCurrentAppConfig().messageExtras(),
                                extraId);
                if (messageExtra != null) {
                    FrescoUtils.stream(messageExtra.getPictureUrl(), mExtraSentSimpleDraweeView);
                } else {
                    FrescoUtils.loadResource(R.drawable.banner_charm, mExtraSentSimpleDraweeView);
                }
            } else {
                if (match.getUser().getGender().equalsIgnoreCase("m")) {
                    mLikeMeTextView.setText(
                            getContext().getString(R.string.com_valrelor_strings_label_match_you_wrote_him));
                } else {
                    mLikeMeTextView.setText(
                            getContext().getString(R.string.com_valrelor_strings_label_match_you_wrote_her));
                }
                mLikeMeImageView.setVisibility(VISIBLE);
                mExtraSentSimpleDraweeView.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(match.getMessage()[0].getMessage())) {
                mMessagedMeSubtitleTextView.setVisibility(VISIBLE);
                String message = "&laquo; " + TextUtils.htmlEncode(match.getMessage()[0].getMessage()) + " &raquo;";
                mMessagedMeSubtitleTextView.setText(UiUtils.getTextWithHtmlFormatting(message));
            } else {
                mMessagedMeSubtitleTextView.setVisibility(GONE);
            }
            // The receipt appears only when the message allows it. A read time of 0 means unread,
            // with red text chosen by charm, gift or plain message and the recipient's gender. A
            // non-zero time in seconds is shown in green with a medium date and the device's time
            // format.
            if (match.getMessage()[0].isShow_read()) {
                mMessagedReadTextView.setVisibility(VISIBLE);
                if (match.getMessage()[0].getRead_at() == 0) {
                    mMessagedReadTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.com_valrelor_color_red));
                    if (match.getMessage()[0].getExtras() != null &&
                            match.getMessage()[0].getExtras().size() > 0 && environment.getCurrentAppConfig()
                            .features()
                            .getFeatureMessageExtra()
                            .isCharmEnable()) {
                        if (match.getUser().getGender().equalsIgnoreCase("m")) {
                            mMessagedReadTextView.setText(getContext().getString(
                                    R.string.com_valrelor_strings_label_match_message_he_has_not_seen_charm_yet));
                        } else {
                            mMessagedReadTextView.setText(getContext().getString(
                                    R.string.com_valrelor_strings_label_match_message_she_has_not_seen_charm_yet));
                        }
                    } else if (match.getMessage()[0].getExtras() != null &&
                            match.getMessage()[0].getExtras().size() > 0 &&
                            environment.getCurrentAppConfig()
                                    .features()
                                    .getFeatureMessageExtra()
                                    .isEnable()) {
                        if (match.getUser().getGender().equalsIgnoreCase("m")) {
                            mMessagedReadTextView.setText(getContext().getString(
                                    R.string.com_valrelor_strings_label_match_message_he_has_not_unwrapped_yet));
                        } else {
                            mMessagedReadTextView.setText(getContext().getString(
                                    R.string.com_valrelor_strings_label_match_message_she_has_not_unwrapped_yet));
                        }
                    } else if (match.getUser().getGender().equalsIgnoreCase("m")) {
                        mMessagedReadTextView.setText(getContext().getString(
                                R.string.com_valrelor_strings_label_match_message_he_has_not_read_yet));
                    } else {
                        mMessagedReadTextView.setText(getContext().getString(
                                R.string.com_valrelor_strings_label_match_message_she_has_not_read_yet));
                    }
                } else {
                    Date date = new Date(match.getMessage()[0].getRead_at() * 1000L);
                    SimpleDateFormat dateFormat =
                            (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
                    DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(getContext());
                    mMessagedReadTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.com_valrelor_color_green));
                    if (match.getUser().getGender().equalsIgnoreCase("m")) {
                        mMessagedReadTextView.setText(getContext().getString(
                                R.string.com_valrelor_strings_label_match_he_read_it_on, dateFormat.format(date),
                                timeFormat.format(date)));
                    } else {
                        mMessagedReadTextView.setText(getContext().getString(
                                R.string.com_valrelor_strings_label_match_she_read_it_on, dateFormat.format(date),
                                timeFormat.format(date)));
                    }
                }
            }
        } else {
            // Neither message case applies, so every message view is hidden to clear the previous
            // binding.
            mMessagedReadTextView.setVisibility(GONE);
            mMessageMatchLinearLayout.setVisibility(GONE);
            mMessagedMeSubtitleTextView.setVisibility(GONE);
            mLikeMeTextView.setVisibility(GONE);
            mLikeMeImageView.setVisibility(GONE);
            mExtraSentSimpleDraweeView.setVisibility(GONE);
        }

        /*Handle User Instagram Pictures*/
        if (match.getUser().isHasInstagram() && match.getUser().getInstagramResult() != null) {
            mInstagramLinearLayout.setVisibility(VISIBLE);
            if (mInstagramPicturesAdapter == null) {

                LayoutInflater layoutInflater =
                        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mInstagramPicturesAdapter =
                        new InstagramPicturesAdapter(layoutInflater, environment.getCurrentUser().getUser());
                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                // The pager is as wide as the display and two-thirds as tall. Each picture box is
                // (display width - 4 margin_medium) / 3, e.g. (1080 - 64) / 3 = 338 px, and each
                // picture gets that as its maximum size.
                mMatchInstragramViewPager.setLayoutParams(
                        new LinearLayout.LayoutParams(size.x, (size.x * 2 / 3)));

                int boxSize = (int) ((size.x - (getResources().getDimension(R.dimen.margin_medium) * 4)) / 3);
                for (InstagramPicture instagramPicture : match.getUser()
                        .getInstagramResult()
                        .getPictures()) {
                    instagramPicture.setMaxImageSize(boxSize);
                }

                mInstagramPicturesAdapter.setPicturesData(mMatchInstragramViewPager,
                        match.getUser().getInstagramResult().getPictures());
                mMatchInstragramViewPager.setAdapter(mInstagramPicturesAdapter);
                mInstagramPicturesViewPagerIndicator.setViewPager(mMatchInstragramViewPager);
            }

            // The connect button appears only when the feature predicate allows it and the current
            // user has no Instagram. A tap posts a login event on the default EventBus rather than
            // calling the listener.
            if (FeaturesPredicate.isInstagramButtonEnable(environment.getCurrentAppConfig().features())) {
                if (!environment.getCurrentUser().getUser().getHasInstagram()) {
                    mConnectInstagramButton.setVisibility(VISIBLE);
                    mConnectInstagramButton.setOnClickListener(v -> {
                        EventBus.getDefault()
                                .post(new OnceUiEvents.ConnectInstagramEvent(
                                        "MODE_LOGIN_INSTAGRAM", "match"));
                    });
                } else {
                    mConnectInstagramButton.setVisibility(GONE);
                }
            } else {
                mConnectInstagramButton.setVisibility(GONE);
            }
        } else {
            mInstagramLinearLayout.setVisibility(GONE);
        }

        // One circular picture size is used for temporary options, common friends and common
        // likes, and it is also passed into the Facebook picture URLs.
        int commonPictureSize = getResources().getDimensionPixelSize(R.dimen.large_big_circular_picture);

        //TEMP PROFILE VIEW
        if (match.getUser().getTemporaryProfileOptions() != null &&
                match.getUser().getTemporaryProfileOptions().getList_of_option_items() != null &&
                match.getUser().getTemporaryProfileOptions().getList_of_option_items().size() > 0) {
            // One titled list is inflated per option group that has entries, each holding a
            // picture-and-name row per option. Groups with empty lists are skipped, and the
            // container is cleared first so rebinds do not pile up rows.
            mTemporaryProfileInfoLinearLayout.removeAllViews();
            mTemporaryProfileInfoLinearLayout.setVisibility(VISIBLE);
            for (ListOfOptionsItem item : match.getUser().getTemporaryProfileOptions().getList_of_option_items()) {
                if (item.getProfile_extra_info_list() != null && item.getProfile_extra_info_list().size() > 0) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                                             Context.LAYOUT_INFLATER_SERVICE);
                    View temporaryProfileItemList = inflater.inflate(R.layout.widget_match_list_item,
                            mTemporaryProfileInfoLinearLayout, false);
                    ((TextView) temporaryProfileItemList.findViewById(
                            R.id.mListItemNameTextView)).setText( item.getMatch_section_title());
                    for (Option friend : item.getProfile_extra_info_list()) {
                        OnceCommonFriendLinearLayout commonFriend = new OnceCommonFriendLinearLayout(getContext());
                        commonFriend.setUserName(friend.getName());
                        commonFriend.setImageDimensions(commonPictureSize, commonPictureSize,
                                getResources().getDimension(R.dimen.margin_tiny_mini));
                        commonFriend.setPicture(friend.getPicture_url());
                        commonFriend.setMaxLines(1);
                        ((LinearLayout) temporaryProfileItemList.findViewById(R.id.mListItemLinearLayout)).addView(commonFriend);
                    }
                    mTemporaryProfileInfoLinearLayout.addView(temporaryProfileItemList);
                }
            }
        }

        /* Handle Common Friends View */
        if ((match.getCommons() != null) && (match.getCommons().getFacebook() != null) &&
                (match.getCommons().getFacebook().getFriends() != null) &&
                (match.getCommons().getFacebook().getFriends().size() > 0)) {

            List<FacebookFriend> friends = match.getCommons().getFacebook().getFriends();
            // Rows are rebuilt on every bind. Each picture URL is formatted from the fb_likes_url
            // resource with the friend id and the size given twice, as width and height, and names
            // are limited to one line.
            mCommonFriendsLinearLayout.removeAllViews();
            for (FacebookFriend friend : friends) {
                OnceCommonFriendLinearLayout commonFriend = new OnceCommonFriendLinearLayout(getContext());
                commonFriend.setUserName(friend.getFirst_name());
                commonFriend.setImageDimensions(commonPictureSize, commonPictureSize,
                        getResources().getDimension(R.dimen.margin_tiny_mini));
                commonFriend.setPicture(
                        getContext().getString(R.string.fb_likes_url, friend.getId(), String.valueOf(commonPictureSize),
                                String.valueOf(commonPictureSize)));
                commonFriend.setMaxLines(1);
                mCommonFriendsLinearLayout.addView(commonFriend);
            }

            mCommonFriendsContentLinearLayout.setVisibility(VISIBLE);
        } else {
            mCommonFriendsContentLinearLayout.setVisibility(GONE);
        }

        /* Handle Common Likes View */
        mCommonLikesContentLinearLayout.setVisibility(VISIBLE);
        // Likes follow the same pattern as friends, but names may wrap to two lines. This block
        // dereferences getCommons() without a null check, as the distance line at the top of this
        // method already does.
        if ((match.getCommons().getFacebook() != null) && (match.getCommons().getFacebook().getLikes() != null) &&
                (match.getCommons().getFacebook().getLikes().size() > 0)) {

            List<FacebookLike> likes = match.getCommons().getFacebook().getLikes();
            mCommonLikesLinearLayout.removeAllViews();
            for (FacebookLike like : likes) {
                OnceCommonFriendLinearLayout commonLike = new OnceCommonFriendLinearLayout(getContext());
                commonLike.setUserName(like.getName());
                commonLike.setImageDimensions(commonPictureSize, commonPictureSize,
                        getResources().getDimension(R.dimen.margin_tiny_mini));
                commonLike.setPicture(getContext().getString(R.string.fb_likes_url, like.getId(),
                        String.valueOf(commonPictureSize), String.valueOf(commonPictureSize)));
                commonLike.setMaxLines(2);
                mCommonLikesLinearLayout.addView(commonLike);
            }

            mCommonLikesContentLinearLayout.setVisibility(VISIBLE);
        } else {
            mCommonLikesContentLinearLayout.setVisibility(GONE);
        }
    }

    /**
     * Shrinks the full card into the mini format. The card drops to 90% of screenWidth and the
     * saved small height while its top margin grows to 10% of screenWidth plus mMarginTop; at 1080
     * px with mMarginTop 0 that is 972 px wide and 108 px down. The caller's listener is attached
     * to the card animation, and the guard flag clears when the background animation ends.
     */
    public void reduceMatchView(int animationDuration, int screenWidth,
            @Nullable final Animation.AnimationListener animationListener) {
        if (!mAnimationInProgress) {
            // The pager is reset to the first picture and scrolled to the top before anything is
            // measured, so the reduced card always shows the first picture.
            setCurrentImageItem(0, false);
            mAnimationInProgress = true;
            mIsMiniFormat = true;
            scrollToTop();
            mMatchPicturesViewPagerIndicator.setVisibility(INVISIBLE);
            // A transparent overlay covers the pictures and sends taps to onProfileClicked, while
            // the detailed info is hidden at once instead of animated.
            mMatchPicturesClickCapture.setVisibility(VISIBLE);
            mDetailedMatchInfoLinearLayout.setVisibility(INVISIBLE);
            mMatchPicturesClickCapture.setOnClickListener(v -> {
                if (mOnceMatchRelativeLayoutListener != null) {
                    mOnceMatchRelativeLayoutListener.onProfileClicked();
                }
            });

            mReduceMatchAndIncreaseMarginTopAnimation.reset();
            // The full height is saved before the card shrinks so enlargeMatchView can restore it.
            // The small height is computed only the first time, while the heights it reads are
            // still full-size.
            mSaveMatchLinearLayoutMaxHeight = mMatchCardView.getHeight();
            if (mSaveMatchLinearLayoutMinHeight == 0) {
                mSaveMatchLinearLayoutMinHeight = sizeMatchContainerSmallFormat();
            }

            mReduceMatchAndIncreaseMarginTopAnimation.setup(mMatchCardView, animationDuration,
                    mMatchCardView.getWidth(), mMatchCardView.getHeight(), screenWidth * 0.9f,
                    mSaveMatchLinearLayoutMinHeight, 0, (screenWidth * 0.1f) + mMarginTop);
            mReduceMatchAndIncreaseMarginTopAnimation.setFillAfter(true);
            mReduceMatchAndIncreaseMarginTopAnimation.setAnimationListener(animationListener);
            mMatchCardView.startAnimation(mReduceMatchAndIncreaseMarginTopAnimation);

            mReduceViewContainerPagerAnimation.reset();
            // The picture container and pager both become squares of 0.9 × (screenWidth - 2
            // margin_medium); at 1080 px with margin_medium 16 that is 943.2 px. The container's
            // margin values run from margin_medium to mMarginTop.
            mReduceViewContainerPagerAnimation.setup(mPagerContainerRelativeLayout, animationDuration,
                    mPagerContainerRelativeLayout.getWidth(), mPagerContainerRelativeLayout.getHeight(),
                    (screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2)) * 0.9f,
                    (screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2)) * 0.9f,
                    getResources().getDimensionPixelSize(R.dimen.margin_medium), mMarginTop);
            mReduceViewContainerPagerAnimation.setFillAfter(true);
            mPagerContainerRelativeLayout.startAnimation(mReduceViewContainerPagerAnimation);

            mPagerAnimations.reset();

            mReduceViewPagerAnimation.reset();
            mReduceViewPagerAnimation.setup(mMatchImagesViewPager, animationDuration,
                    mMatchImagesViewPager.getWidth(), mMatchImagesViewPager.getHeight(),
                    (screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2)) * 0.9f,
                    (screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2)) * 0.9f);

            mPagerOverlapPaddingAnimation.reset();
            // Arguments come in from/to pairs for left, top, right and bottom that mirror the
            // padding set in init, each driven to 0 so the reduced pager shows a single page with
            // no peeking neighbours.
            mPagerOverlapPaddingAnimation.setup(mMatchImagesViewPager, animationDuration,
                    mPageOverlap + ((getResources().getDimensionPixelSize(R.dimen.margin_medium) + getResources().getDimensionPixelSize(
                            R.dimen.margin_mini)) / 2), 0, getResources().getDimensionPixelSize(R.dimen.margin_mini),

                    0, mPageOverlap + ((getResources().getDimensionPixelSize(R.dimen.margin_medium) + getResources().getDimensionPixelSize(
                            R.dimen.margin_mini)) / 2), 0,
                    getResources().getDimensionPixelSize(R.dimen.margin_medium), 0);

            mPagerAnimations.setDuration(animationDuration);
            mPagerAnimations.setFillAfter(true);
            mMatchImagesViewPager.startAnimation(mPagerAnimations);

            mPageMarginAnimator.setDuration(animationDuration);
            mPageMarginAnimator.start();

            mReduceWhiteBackgroundPictureAnimation.reset();
            // The white background shrinks to 90% of screenWidth by 70% of screenWidth plus
            // margin_medium, e.g. 972 × 772 px at 1080 px wide.
            mReduceWhiteBackgroundPictureAnimation.setup(mBackgroundPicturesView, animationDuration,
                    mBackgroundPicturesView.getWidth(), mBackgroundPicturesView.getHeight(), screenWidth * 0.9f,
                    (screenWidth * 0.7f) + getResources().getDimensionPixelSize(R.dimen.margin_medium));

            mReduceWhiteBackgroundPictureAnimation.setFillAfter(true);
            mBackgroundPicturesView.startAnimation(mReduceWhiteBackgroundPictureAnimation);

            // This listener, not the caller's, clears the guard, so the next transition is
            // accepted only after the background finishes.
            mReduceWhiteBackgroundPictureAnimation.setAnimationListener(new AnimationEndListener() {
                @Override public void onAnimationEnd(Animation animation) {
                    mAnimationInProgress = false;
                }
            });

            mShadowAnimator.setDuration(animationDuration);
            mShadowAnimator.start();

            mCornerAnimator.setDuration(animationDuration);
            mCornerAnimator.start();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mShadowAnimatorPictures.setDuration(animationDuration);
                mShadowAnimatorPictures.start();
            }
        }
    }

    /**
     * Reverses reduceMatchView: the card returns to screenWidth and the height saved at the last
     * reduction, and its margin goes from its current y to 0. The detailed info reappears only
     * when the background animation ends.
     */
    public void enlargeMatchView(int animationDuration, int screenWidth,
            final Animation.AnimationListener animationListener) {
        if (!mAnimationInProgress) {
            setCurrentImageItem(0, false);
            mAnimationInProgress = true;
            mIsMiniFormat = false;

            // The picture indicator comes back only when the bound match has more than one
            // picture, matching the rule in bind(User, Environment).
            if (mMatch != null && mMatch.getUser() != null && mMatch.getUser().getPictures() != null
                    && mMatch.getUser().getPictures().size() > 1) {
                mMatchPicturesViewPagerIndicator.setVisibility(VISIBLE);
            } else {
                mMatchPicturesViewPagerIndicator.setVisibility(GONE);
            }

            mMatchPicturesClickCapture.setVisibility(GONE);
            mMatchPicturesClickCapture.setOnClickListener(null);

            mReduceMatchAndIncreaseMarginTopAnimation.reset();
            // The current reduced height becomes the small height for later reductions, replacing
            // the value sizeMatchContainerSmallFormat gave the first time.
            mSaveMatchLinearLayoutMinHeight = mMatchCardView.getHeight();
            mReduceMatchAndIncreaseMarginTopAnimation.setup(mMatchCardView, animationDuration,
                    mMatchCardView.getWidth(), mMatchCardView.getHeight(), screenWidth,
                    mSaveMatchLinearLayoutMaxHeight, mMatchCardView.getY(), 0);
            mReduceMatchAndIncreaseMarginTopAnimation.setFillAfter(true);

            // The caller's listener runs first, then the three text rows get their own text again
            // so they lay it out at the restored width.
            mReduceMatchAndIncreaseMarginTopAnimation.setAnimationListener(new AnimationEndListener() {
                @Override public void onAnimationEnd(Animation animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationEnd(animation);
                    }

                    mPositionOnceProfileItem.setValueText(mPositionOnceProfileItem.getValueText());
                    mEmployerOnceProfileItem.setValueText(mEmployerOnceProfileItem.getValueText());
                    mEducationOnceProfileItem.setValueText(mEducationOnceProfileItem.getValueText());
                }
            });
            mMatchCardView.startAnimation(mReduceMatchAndIncreaseMarginTopAnimation);


            mReduceViewContainerPagerAnimation.reset();
            // Target sizes match the ones onSizeChanged sets: the container becomes screenWidth by
            // screenWidth - 2 margin_medium, and its margin goes from mMarginTop back to
            // margin_medium.
            mReduceViewContainerPagerAnimation.setup(mPagerContainerRelativeLayout, animationDuration,
                    mPagerContainerRelativeLayout.getWidth(), mPagerContainerRelativeLayout.getHeight(), screenWidth,
                    screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2), mMarginTop,
                    getResources().getDimensionPixelSize(R.dimen.margin_medium));
            mReduceViewContainerPagerAnimation.setFillAfter(true);
            mPagerContainerRelativeLayout.startAnimation(mReduceViewContainerPagerAnimation);


            mPagerAnimations.reset();

            mReduceViewPagerAnimation.reset();
            mReduceViewPagerAnimation.setup(mMatchImagesViewPager, animationDuration,
                    mMatchImagesViewPager.getWidth(), mMatchImagesViewPager.getHeight(), screenWidth,
                    screenWidth - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 4));

            mPagerOverlapPaddingAnimation.reset();
            // The padding pairs run from 0 back to the values set in init, so neighbouring pages
            // peek in again.
            mPagerOverlapPaddingAnimation.setup(mMatchImagesViewPager, animationDuration,
                    0,
                    mPageOverlap + ((getResources().getDimensionPixelSize(R.dimen.margin_medium) + getResources().getDimensionPixelSize(
                            R.dimen.margin_mini)) / 2),
                    0, getResources().getDimensionPixelSize(R.dimen.margin_mini), 0,
                    mPageOverlap + ((getResources().getDimensionPixelSize(R.dimen.margin_medium) + getResources().getDimensionPixelSize(
                            R.dimen.margin_mini)) / 2), 0, getResources().getDimensionPixelSize(R.dimen.margin_medium));

            mPagerAnimations.setDuration(animationDuration);
            mPagerAnimations.setFillAfter(true);
            mMatchImagesViewPager.startAnimation(mPagerAnimations);

            mPageMarginAnimatorBack.setDuration(animationDuration);
            mPageMarginAnimatorBack.start();


            mReduceWhiteBackgroundPictureAnimation.reset();
            // The background returns to the container's full-size dimensions, screenWidth by
            // screenWidth - 2 margin_medium.
            mReduceWhiteBackgroundPictureAnimation.setup(mBackgroundPicturesView, animationDuration,
                    mBackgroundPicturesView.getWidth(), mBackgroundPicturesView.getHeight(), screenWidth,
                    (screenWidth) - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2));
            mReduceWhiteBackgroundPictureAnimation.setFillAfter(true);
            mBackgroundPicturesView.startAnimation(mReduceWhiteBackgroundPictureAnimation);

            mReduceWhiteBackgroundPictureAnimation.setAnimationListener(new AnimationEndListener() {
                @Override public void onAnimationEnd(Animation animation) {
                    mAnimationInProgress = false;
                    mDetailedMatchInfoLinearLayout.setVisibility(VISIBLE);
                }
            });

            mShadowAnimatorBack.setDuration(animationDuration);
            mShadowAnimatorBack.start();

            mCornerAnimatorBack.setDuration(animationDuration);
            mCornerAnimatorBack.start();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mShadowAnimatorPicturesBack.setDuration(animationDuration);
                mShadowAnimatorPicturesBack.start();
            }
        }
    }

    /**
     * Plays the falling-card exit on this whole view and keeps its end state. A null listener
     * leaves any listener from an earlier call in place, since setAnimationListener is skipped.
     */
    public void makeNewCardDisappear(@Nullable final Animation.AnimationListener animationListener) {
        mLeaveBottomAnimation.reset();
        mLeaveBottomAnimation.setFillAfter(true);
        if (animationListener != null) {
            mLeaveBottomAnimation.setAnimationListener(animationListener);
        }
        startAnimation(mLeaveBottomAnimation);
    }

    /**
     * Returns 0 until an Instagram adapter exists, that is, until a match with Instagram pictures
     * has been bound.
     */
    public int getInstagramPicturePosition(InstagramPicture instagramPicture) {
        int position = 0;
        if (mInstagramPicturesAdapter != null) {
            position = mInstagramPicturesAdapter.getInstagramPicturePosition(instagramPicture);
        }
        return position;
    }

    /**
     * Callbacks the host implements. Every call site checks for a null listener first, so events
     * before setOnceMatchRelativeLayoutListener are dropped.
     */
    public interface OnceMatchRelativeLayoutListener {

        /**
         * Sent when one scroll callback moves upward by more than the threshold computed in init;
         * isGoingDown is the downward case.
         */
        void isGoingUp();

        void isGoingDown();

        /**
         * Sent on touch down and on the first move of a drag; isReleased follows on lift, or on
         * cancel after a drag.
         */
        void isTouched();

        void isReleased();

        /**
         * Sent for taps on the full card and, in mini format, on the picture click-capture
         * overlay.
         */
        void onProfileClicked();

        void onReportClicked();
    }
}
