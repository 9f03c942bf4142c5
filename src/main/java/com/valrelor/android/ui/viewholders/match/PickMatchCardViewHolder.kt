/*
 * Shows one candidate match as a list card. bindData accepts either a User or a CuratedUser and
 * stores the User. onBind then fills the picture pager, name and age, distance and archetype icon
 * from that User. The adapter type given at construction picks the card variant:
 * GET_ANOTHER_MATCH_NOW hides the centered button and may show an active-time label, while the
 * other types only change the button icon. Picture taps and button taps both go to the Delegate
 * with the current adapter position and the stored user, so bindData must run before onBind and
 * before any tap.
 */
package com.valrelor.android.ui.viewholders.match

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.libs.ui.UserActiveTime
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.match.User
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.ui.adapters.PickMatchAdapter
import com.valrelor.android.ui.adapters.PicturesAdapter
import com.valrelor.android.ui.customview.ClickableViewPager
import com.valrelor.android.ui.customview.OnceFAB
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator
import com.valrelor.android.ui.misc.AnimationEndListener
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity

/**
 * Caps the pictures passed to the pager: a user with five pictures shows only the first three.
 */
private const val MAX_PICTURES_COUNT = 3

class PickMatchCardViewHolder(val view: View,
                              val type: PickMatchAdapter.Type?,
                              val delegate: PickMatchCardViewHolder.Delegate?) : OnceViewHolder(view) {

    /**
     * Receives taps on the card; the position is read from bindingAdapterPosition when the tap
     * happens, not when the card was bound.
     */
    interface Delegate {
        fun onClickPickMatch(position: Int, user: User)
    }

    private val mPickMatchOnceTextCenteredButton: OnceFAB by bind(R.id.mPickMatchOnceTextCenteredButton)
    private val mPickMatchUserPicturesViewPager: ClickableViewPager by bind(R.id.mPickMatchUserPicturesViewPager)
    private val mPickMatchUserPicturesViewPagerIndicator: CirclePageIndicator by bind(R.id.mPickMatchUserPicturesViewPagerIndicator)
    private val mPickMatchUserNameTextView: TextView by bind(R.id.mPickMatchUserNameTextView)
    private val mPickMatchUserExtraTextView: TextView by bind(R.id.mPickMatchUserExtraTextView)
    private val mPickMatchUserActiveTimeTextView: TextView by bind(R.id.mPickMatchUserActiveTimeTextView)
    private val mPickUserIconActiveImageView: ImageView by bind(R.id.mPickUserIconActiveImageView)
    private val archetype: ArchetypeIcon by bind(R.id.archetype)

    /**
     * Assigned only in bindData; onBind or a click reaching it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUser: User

    private val mPicturesAdapter: PicturesAdapter
    private val mLeaveRightAnimation: Animation
    private val mEnterRightAnimation: Animation
    /**
     * Reset to false when either slide animation finishes.
     */
    private var mIsAnimationStarted: Boolean = false

    init {
        // The pictures adapter inflates its pages with an inflater taken from this item's context.
        val inflater = context().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPicturesAdapter = PicturesAdapter(inflater)

        mLeaveRightAnimation = AnimationUtils.loadAnimation(context(), R.anim.leave_right)
        mEnterRightAnimation = AnimationUtils.loadAnimation(context(), R.anim.enter_right)

        mPickMatchUserPicturesViewPager.adapter = mPicturesAdapter
        // Keeps two pages on each side alive; with at most three pictures, every page stays loaded
        // whichever one is showing.
        mPickMatchUserPicturesViewPager.offscreenPageLimit = 2
        mPickMatchUserPicturesViewPagerIndicator.setViewPager(mPickMatchUserPicturesViewPager)

        // Any tapped page reports the same thing as the button, the card position and user; the
        // page index is ignored.
        mPickMatchUserPicturesViewPager.setOnItemClickListener(object : ClickableViewPager.OnItemClickListener {
            override fun onItemClick(position: Int) {
                delegate?.onClickPickMatch(bindingAdapterPosition, mUser)
            }

        })

        mPickMatchOnceTextCenteredButton.setOnClickListener {
            delegate?.onClickPickMatch(bindingAdapterPosition, mUser)
        }

        mLeaveRightAnimation.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                mIsAnimationStarted = false
            }
        })

        mEnterRightAnimation.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                mIsAnimationStarted = false
            }
        })
    }

    /**
     * A User is stored as it is; anything else must be a non-null CuratedUser, whose user is
     * unwrapped. Null fails requireNotNull, and any other type fails the cast.
     */
    override fun bindData(data: Any?) {
        when (data) {
            is User -> mUser = data
            else -> mUser = (requireNotNull(data) as CuratedUser).user
        }
    }

    override fun onBind() {
        //  Pictures
        if (mUser.pictures != null && mUser.pictures.isNotEmpty()) {
            val picturesData = mUser.pictures.take(MAX_PICTURES_COUNT).map { getPictureUrlFromData(it) }

            mPicturesAdapter.setPicturesData(mPickMatchUserPicturesViewPager, picturesData, false, 1.0f)
            // Moves the indicator back to the first page for the new set of pictures.
            mPickMatchUserPicturesViewPagerIndicator.currentItem = 0
        } else {
            mPicturesAdapter.setPicturesData(mPickMatchUserPicturesViewPager, emptyList(), false, 1.0f)
        }

        // Visibility depends on the full picture count, not the capped list: five pictures show
        // the indicator while the pager holds three, and one picture hides it.
        if (mUser.pictures != null) {
            if (mUser.pictures.size > 1) {
                mPickMatchUserPicturesViewPagerIndicator.visibility = View.VISIBLE
            } else {
                mPickMatchUserPicturesViewPagerIndicator.visibility = View.GONE
            }
        } else {
            mPickMatchUserPicturesViewPagerIndicator.visibility = View.GONE
        }

        // Name & Age
        mPickMatchUserNameTextView.text = "${mUser.firstName}, ${mUser.age}"

        // Extra text
        val context = context()
        // Distance in kilometres, formatted by the shared location-string helper.
        mPickMatchUserExtraTextView.text = OnceAppUtils.getUserLocationString(context, mUser.distance.km, true)

        // A null type falls through to the curated variant.
        when (type) {
            PickMatchAdapter.Type.GET_ANOTHER_MATCH_NOW -> initGetAnotherMatchViews()
            PickMatchAdapter.Type.PICK_TOMORROW -> initPickTomorrowViews()
            else -> initCuratedViews()
        }

        // Recycled cards may still show the previous user's icon, so visibility is set on both
        // paths; with a personality, tapping the icon opens LoveXpDetailsActivity carrying it
        // under "KEY_PERSONALITY".
        if (mUser.personality == null) {
            archetype.gone()
        }

        mUser.personality?.let { personality ->
            archetype.visible()
            archetype.setIcon(personality.code)
            archetype.setOnClickListener {
                val intent = Intent(context(), LoveXpDetailsActivity::class.java).also {
                    it.putExtra("KEY_PERSONALITY", personality)
                }
                context().startActivity(intent)
            }
        }
    }

    /**
     * Builds one picture URL from the configured base URL and the current user's id, so it depends
     * on bindData having run.
     */
    private fun getPictureUrlFromData(pictureData: PictureData): String {
        val pictureBaseUrl = environment().currentAppConfig.pictureBaseUrl()
        return UserUtils.getPictureUrl(
                false,
                pictureBaseUrl,
                mUser.id,
                pictureData)
    }

    /**
     * When the feature flag is on, shows the last-active text and shows the active dot only if
     * lastOnline falls within the configured threshold in minutes. Otherwise it hides the text.
     */
    private fun initGetAnotherMatchViews() {
        mPickMatchOnceTextCenteredButton.visibility = View.GONE
        if (FeaturesPredicate.isGetAnotherMatchNowUserActiveEnable(environment().currentAppConfig.features())) {
            mPickMatchUserActiveTimeTextView.visibility = View.VISIBLE
            mPickMatchUserActiveTimeTextView.text = UserActiveTime.getText(context(), mUser, environment().currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes)
            if (UserActiveTime.isNowActive(mUser.lastOnline,
                            environment().currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes))
                mPickUserIconActiveImageView.visibility = View.VISIBLE
            else
                mPickUserIconActiveImageView.visibility = View.GONE
        } else
            mPickMatchUserActiveTimeTextView.visibility = View.GONE
    }

    /**
     * The pick-tomorrow card keeps its button, with a crown icon.
     */
    private fun initPickTomorrowViews() {
        // Text button
        mPickMatchOnceTextCenteredButton.setIcon(R.drawable.ic_crown)
    }

    /**
     * Curated and untyped cards use the chat-request icon on the button.
     */
    private fun initCuratedViews() {
        mPickMatchOnceTextCenteredButton.setIcon(R.drawable.ic_chat_request)
    }
}
