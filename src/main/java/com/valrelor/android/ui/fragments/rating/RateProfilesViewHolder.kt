/*
 * Shows one profile card to be rated. The init block sizes the picture container from the screen
 * width and loads one bump animation per star. bindData stores a UserRating, and onBind, which
 * reads that stored value and so must run after it, fills the picture pager with up to three
 * pictures. onBind also shows or hides the page indicator and the multi-price chat-request button,
 * resets the five stars and installs their click listeners. Every user action is passed to the
 * optional Delegate with position 0.
 */
package com.valrelor.android.ui.fragments.rating

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.adapters.PicturesAdapter
import com.valrelor.android.ui.customview.OnceStarImageView
import com.viewpagerindicator.CirclePageIndicator

/**
 * Every delegate call uses a safe call, so with a null delegate a click on a star only updates the
 * stars and starts their animations.
 */
class RateProfilesViewHolder(val view: View,
                             val delegate: RateProfilesViewHolder.Delegate?) : OnceViewHolder(view) {

    /**
     * Receives the card's user actions; in this holder the position argument is always 0 and
     * rating is the index of the clicked star, from 1 to 5.
     */
    interface Delegate {
        fun onRateClicked(position: Int, rating: Int, userRating: UserRating)
        fun onReportUserClicked(position: Int, userRating: UserRating)
        fun onSendMultiPriceChatRequestClicked(position: Int, userRating: UserRating)
    }

    /**
     * Set by bindData; if onBind ran first, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserRating: UserRating

    /**
     * Stars in order 1 to 5; a click on star n selects and animates stars 1 through n.
     */
    private val mRate1ImageView by bind<OnceStarImageView>(R.id.mRate1ImageView)
    private val mRate2ImageView by bind<OnceStarImageView>(R.id.mRate2ImageView)
    private val mRate3ImageView by bind<OnceStarImageView>(R.id.mRate3ImageView)
    private val mRate4ImageView by bind<OnceStarImageView>(R.id.mRate4ImageView)
    private val mRate5ImageView by bind<OnceStarImageView>(R.id.mRate5ImageView)
    private val mReportImageView by bind<ImageView>(R.id.mReportImageView)

    private val mRateProfilePagerContainerRelativeLayout by bind<RelativeLayout>(R.id.mRateProfilePagerContainerRelativeLayout)
    private val mRateProfilePicturesViewPager by bind<ViewPager>(R.id.mRateProfilePicturesViewPager)
    private val mRateProfilePicturesViewPagerIndicator by bind<CirclePageIndicator>(R.id.mRateProfilePicturesViewPagerIndicator)
    private val mRateProfilesBackgroundPicturesSpace by bind<Space>(R.id.mRateProfilesBackgroundPicturesSpace)
    private val mButtonMultiPriceChatRequestLinearLayout by bind<LinearLayout>(R.id.mButtonMultiPriceChatRequestLinearLayout)
    private val mMultiPriceChatRequestTextView by bind<TextView>(R.id.mMultiPriceChatRequestTextView)
    /**
     * Assigned once in init and reused for every later bind, so each onBind replaces its data.
     */
    private val mPicturesAdapter: PicturesAdapter

    /**
     * Each star gets its own Animation, loaded separately from the same resource, so all selected
     * stars can bump at the same time.
     */
    private val mBumpAnimation1: Animation
    private val mBumpAnimation2: Animation
    private val mBumpAnimation3: Animation
    private val mBumpAnimation4: Animation
    private val mBumpAnimation5: Animation

    init {

        val rptLayoutParams = (mRateProfilePagerContainerRelativeLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            // Height is screen width minus 50dp in pixels, e.g. a 1080px-wide screen at density 3
            // gives 1080 - 150 = 930px.
            this.height = view.resources.displayMetrics.widthPixels - UiUtils.convertDpToPx(view.context, 50F)
        }

        // The changed params are assigned back so that the view takes the new height.
        mRateProfilePagerContainerRelativeLayout.layoutParams = rptLayoutParams

        // clip the view to its outline on LOLLIPOP and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clipToOutline exists only from API 21, hence the version check.
            mRateProfilePagerContainerRelativeLayout.clipToOutline = true
        }

        // size the background space to the pager height minus the huge massive margin
        val lpSpace = LinearLayout.LayoutParams(
                rptLayoutParams.width,
                rptLayoutParams.height - context().resources.getDimensionPixelOffset(R.dimen.margin_huge_massive))
        // Width is copied from the container params as it stands, which can be a constant such as
        // MATCH_PARENT rather than a pixel size; height is the 930px example minus the
        // margin_huge_massive dimension.
        mRateProfilesBackgroundPicturesSpace.layoutParams = lpSpace

        // setup multi-picture view
        val layoutInflater = context().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPicturesAdapter = PicturesAdapter(layoutInflater)
        mRateProfilePicturesViewPager.adapter = mPicturesAdapter
        // With at most three pictures, keeping two pages on each side retains every page once the
        // pager sits on page 0.
        mRateProfilePicturesViewPager.offscreenPageLimit = 2
        mRateProfilePicturesViewPagerIndicator.setViewPager(mRateProfilePicturesViewPager)

        // bump animation played on the selected stars when rating a profile
        val bumpAnimationScaleInMatchingQuality = R.anim.scale_in_bump_matching_quality
        mBumpAnimation1 = AnimationUtils.loadAnimation(context(), bumpAnimationScaleInMatchingQuality)
        mBumpAnimation2 = AnimationUtils.loadAnimation(context(), bumpAnimationScaleInMatchingQuality)
        mBumpAnimation3 = AnimationUtils.loadAnimation(context(), bumpAnimationScaleInMatchingQuality)
        mBumpAnimation4 = AnimationUtils.loadAnimation(context(), bumpAnimationScaleInMatchingQuality)
        mBumpAnimation5 = AnimationUtils.loadAnimation(context(), bumpAnimationScaleInMatchingQuality)
    }

    override fun bindData(data: Any?) {
        // Throws IllegalArgumentException on null and ClassCastException if data is not a
        // UserRating.
        mUserRating = requireNotNull(data) as UserRating
    }

    override fun onBind() {

        with(mUserRating) {
            // With no pictures the adapter is cleared, so a recycled holder shows nothing old.
            if (pictures.isNotEmpty()) {
                // Only the first three pictures are used, each by its large field, e.g. five
                // pictures give three pages.
                val picturesUrl = pictures.take(3).map {
                    it.large
                }
                mPicturesAdapter.setPicturesData(mRateProfilePicturesViewPager, picturesUrl, false, 0F)
                // Moves the indicator back to the first page, so a recycled holder does not keep
                // the previous profile's page.
                mRateProfilePicturesViewPagerIndicator.currentItem = 0
            } else {
                mPicturesAdapter.setPicturesData(mRateProfilePicturesViewPager, emptyList(), false, 0F)
            }

            // Compares the full picture count rather than the three shown, which gives the same
            // result since both exceed 1 together.
            if (mUserRating.pictures.size > 1) {
                mRateProfilePicturesViewPagerIndicator.visibility = View.VISIBLE
            } else {
                mRateProfilePicturesViewPagerIndicator.visibility = View.GONE
            }

            // Show or hide the send multi-price chat request button
            if (chatRequest.isMatchAllowed
                    && FeaturesPredicate.isChatRequestWithMultiPriceEnable(environment().currentAppConfig.features())) {
                // Shown only when the chat request allows a match and the multi-price feature is
                // enabled in the current app config; the price is displayed through toString.
                mButtonMultiPriceChatRequestLinearLayout.visibility = View.VISIBLE
                mMultiPriceChatRequestTextView.text = chatRequest.price.toString()
            } else {
                mButtonMultiPriceChatRequestLinearLayout.visibility = View.GONE
            }
        }

        // The listener reads mUserRating when clicked, so it reports whichever profile is bound at
        // that moment.
        mButtonMultiPriceChatRequestLinearLayout.setOnClickListener {
            delegate?.onSendMultiPriceChatRequestClicked(0, mUserRating)
        }

        // Clears the stars left from an earlier rating on a recycled holder; this is the only
        // place where stars are deselected.
        mRate1ImageView.isSelected = false
        mRate2ImageView.isSelected = false
        mRate3ImageView.isSelected = false
        mRate4ImageView.isSelected = false
        mRate5ImageView.isSelected = false

        // The report action passes the currently bound profile and does not change any star.
        mReportImageView.setOnClickListener {
            delegate?.onReportUserClicked(0, mUserRating)
        }

        // Define the rating callbacks

        mRate1ImageView.setOnClickListener {
            // A click only sets stars to selected and never clears higher ones, so clicking 5 and
            // then 2 leaves all five selected until the next onBind.
            mRate1ImageView.isSelected = true
            mRate1ImageView.startAnimation(mBumpAnimation1)
            delegate?.onRateClicked(0, 1, mUserRating)
        }

        mRate2ImageView.setOnClickListener {
            mRate1ImageView.isSelected = true
            mRate2ImageView.isSelected = true
            mRate1ImageView.startAnimation(mBumpAnimation1)
            mRate2ImageView.startAnimation(mBumpAnimation2)
            delegate?.onRateClicked(0, 2, mUserRating)
        }

        mRate3ImageView.setOnClickListener {
            mRate1ImageView.isSelected = true
            mRate2ImageView.isSelected = true
            mRate3ImageView.isSelected = true
            mRate1ImageView.startAnimation(mBumpAnimation1)
            mRate2ImageView.startAnimation(mBumpAnimation2)
            mRate3ImageView.startAnimation(mBumpAnimation3)
            delegate?.onRateClicked(0, 3, mUserRating)
        }

        mRate4ImageView.setOnClickListener {
            mRate1ImageView.isSelected = true
            mRate2ImageView.isSelected = true
            mRate3ImageView.isSelected = true
            mRate4ImageView.isSelected = true
            mRate1ImageView.startAnimation(mBumpAnimation1)
            mRate2ImageView.startAnimation(mBumpAnimation2)
            mRate3ImageView.startAnimation(mBumpAnimation3)
            mRate4ImageView.startAnimation(mBumpAnimation4)
            delegate?.onRateClicked(0, 4, mUserRating)
        }

        mRate5ImageView.setOnClickListener {
            mRate1ImageView.isSelected = true
            mRate2ImageView.isSelected = true
            mRate3ImageView.isSelected = true
            mRate4ImageView.isSelected = true
            mRate5ImageView.isSelected = true
            mRate1ImageView.startAnimation(mBumpAnimation1)
            mRate2ImageView.startAnimation(mBumpAnimation2)
            mRate3ImageView.startAnimation(mBumpAnimation3)
            mRate4ImageView.startAnimation(mBumpAnimation4)
            mRate5ImageView.startAnimation(mBumpAnimation5)
            // The rating sent equals the star's index, after stars 1 to 5 are selected and their
            // animations are started.
            delegate?.onRateClicked(0, 5, mUserRating)
        }
    }

}
