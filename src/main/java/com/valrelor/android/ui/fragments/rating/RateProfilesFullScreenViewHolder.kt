/*
 * Binds one UserRating to a full-screen card with a picture pager and page indicator, a
 * chat-request button styled by price, a report icon and an archetype icon that opens a details
 * screen. Views, the pager adapter and the animations are set up once in init, while bindData must
 * store the rating before onBind reads it. Clicks go to the delegate with position 0 and the
 * current rating. The archetype click starts LoveXpDetailsActivity with a Personality built from
 * the rating's personality.
 */
package com.valrelor.android.ui.fragments.rating

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.match.Dimension
import com.valrelor.android.models.match.Personality
import com.valrelor.android.ui.adapters.PicturesAdapter
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity

class RateProfilesFullScreenViewHolder(val view: View, val delegate: Delegate?): OnceViewHolder(view) {

    /**
     * Callbacks fired by the card's buttons; this holder passes 0 as the position in both calls.
     */
    interface Delegate {
        fun onSendMultiPriceChatRequestClicked(position: Int, userRating: UserRating)
        fun onReportUserClicked(position: Int, userRating: UserRating)
    }

    private val mReportImageView: ImageView by bind(R.id.mReportImageView)

    private val mRateProfilePagerContainerRelativeLayout: RelativeLayout by bind(R.id.mRateProfilePagerContainerRelativeLayout)
    private val mRateProfilePicturesViewPager: ViewPager by bind(R.id.mRateProfilePicturesViewPager)
    private val mRateProfilePicturesViewPagerIndicator: CirclePageIndicator by bind(R.id.mRateProfilePicturesViewPagerIndicator)
    private val mButtonMultiPriceChatRequestLinearLayout: LinearLayout by bind(R.id.mButtonMultiPriceChatRequestLinearLayout)
    private val mMultiPriceChatRequestTextView: TextView by bind(R.id.mMultiPriceChatRequestTextView)
    private val priceView: LinearLayout by bind(R.id.price_view)
    private val bubble: FrameLayout by bind(R.id.bubble)
    private val archetype: ArchetypeIcon by bind(R.id.archetype_ic)

    private val mPicturesAdapter: PicturesAdapter
    /**
     * Set only in bindData; if onBind runs first, reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserRating: UserRating

    /**
     * Each of the five fields gets its own Animation instance loaded from the same resource, once
     * per holder.
     */
    private val mBumpAnimation1: Animation
    private val mBumpAnimation2: Animation
    private val mBumpAnimation3: Animation
    private val mBumpAnimation4: Animation
    private val mBumpAnimation5: Animation


    init {

        // clipToOutline exists only from API 21, so on older versions the container does not clip
        // the pictures to its outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRateProfilePagerContainerRelativeLayout.clipToOutline = true
        }

        //init ViewPager Picture adapter
        val mInflater = context().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPicturesAdapter = PicturesAdapter(mInflater)

        // ViewPager Picture
        mRateProfilePicturesViewPager.adapter = mPicturesAdapter
        // Keeps two pages on each side of the current one, so with at most three pictures all of
        // them stay loaded from any page; for example, from page 0 both pages 1 and 2 are kept.
        mRateProfilePicturesViewPager.offscreenPageLimit = 2
        // This must be set after the adapter is set
        mRateProfilePicturesViewPagerIndicator.setViewPager(mRateProfilePicturesViewPager)

        //region init animation
        mBumpAnimation1 = AnimationUtils.loadAnimation(context(), R.anim.scale_in_bump_matching_quality)
        mBumpAnimation2 = AnimationUtils.loadAnimation(context(), R.anim.scale_in_bump_matching_quality)
        mBumpAnimation3 = AnimationUtils.loadAnimation(context(), R.anim.scale_in_bump_matching_quality)
        mBumpAnimation4 = AnimationUtils.loadAnimation(context(), R.anim.scale_in_bump_matching_quality)
        mBumpAnimation5 = AnimationUtils.loadAnimation(context(), R.anim.scale_in_bump_matching_quality)
        //endregion
    }

    override fun bindData(data: Any?) {
        // requireNotNull throws IllegalArgumentException on null, and the cast then throws
        // ClassCastException for any other type.
        mUserRating = requireNotNull(data) as UserRating
    }

    override fun onBind() {
        //region bind pictures to ImageView pics
        if (mUserRating.pictures.isNotEmpty()) {
            // With no pictures the adapter is cleared below, so a recycled holder shows nothing old.
            mPicturesAdapter.setPicturesData(
                    mRateProfilePicturesViewPager,
                    mUserRating.pictures.take(MAX_PICTURES_COUNT).map { it.large },
                    false,
                    0f
            )
            // Resets the indicator to the first page so a recycled holder does not show the page
            // reached for the previous rating.
            mRateProfilePicturesViewPagerIndicator.currentItem = 0
        } else {
            mPicturesAdapter.setPicturesData(
                    mRateProfilePicturesViewPager,
                    mUserRating.pictures.map { it.large },
                    false,
                    0f
            )
        }
        //endregion

        //region setProfilePicturesIndicator visibility
        if (mUserRating.pictures.size > 1) {
            // The check counts all pictures, not the capped list, so a rating with 5 pictures
            // shows the indicator over the 3 paged ones.
            mRateProfilePicturesViewPagerIndicator.visibility = VISIBLE
        } else {
            mRateProfilePicturesViewPagerIndicator.visibility = GONE
        }
        //endregion

        //region setButtonMultiPriceChatRequest visibility
        val multiPriceChatRequestEnable = mUserRating.chatRequest.isMatchAllowed &&
                FeaturesPredicate.isChatRequestWithMultiPriceEnable(environment().currentAppConfig.features())

        // When the feature is off or a match isn't allowed, the button is hidden in the else
        // branch so a recycled holder doesn't keep a button from an earlier rating.
        if (multiPriceChatRequestEnable) {
            mButtonMultiPriceChatRequestLinearLayout.visibility = VISIBLE
            //region setButtonMultiPriceChatRequest price
            if (mUserRating.chatRequest.price == 0) {
                bubble.setBackgroundResource(R.drawable.circle_bg_red_gradient_no_border)
                priceView.gone()
            } else {
                bubble.setBackgroundResource(R.drawable.background_round_shape_transparent)
                priceView.visible()
            }
            mMultiPriceChatRequestTextView.text = mUserRating.chatRequest.price.toString()
            //endregion
        } else {
            mButtonMultiPriceChatRequestLinearLayout.visibility = GONE
        }
        //endregion

        //region setAction onClickListeners
        mButtonMultiPriceChatRequestLinearLayout.setOnClickListener { delegate?.onSendMultiPriceChatRequestClicked(0, mUserRating) }
        // Both listeners are set again on every bind and read mUserRating only when clicked, so
        // they act on the rating bound last, whatever the holder's adapter position.
        mReportImageView.setOnClickListener { delegate?.onReportUserClicked(0, mUserRating) }
        //endregion

        //region setLoveXpDetails
        archetype.gone()

        // archetype.gone() runs first, so a rating without a personality leaves the icon hidden
        // even on a recycled holder.
        mUserRating.personality?.run {
            archetype.setIcon(code)
            archetype.visible()

            // Builds a new Personality from the rating's code, description and name, and adds
            // dimensions only when the source has them; this object is what the activity receives.
            val p = Personality().apply {
                this.code = this@run.code
                this.description = this@run.description
                this.name = this@run.name

                // mapping data for the activity
                this@run.dimensions?.let { dims ->
                    this.dimensions =
                        Dimension().apply {
                            // TODO FIX dataype
                            a = dims.a.toLong()
                            // Each of the four values is widened to Long; dimensions are copied
                            // only when the personality has them.
                            b = dims.b.toLong()

                            c = dims.c.toLong()
                            d = dims.d.toLong()
                        }
                }
            }

            // The Intent is built when the icon is clicked, but p is created once per bind and
            // captured by this listener.
            archetype.setOnClickListener {
                val intent = Intent(context(), LoveXpDetailsActivity::class.java).apply {
                    putExtra("KEY_PERSONALITY", p)
                }
                context().startActivity(intent)
            }
        }
        //endregion
    }

}
