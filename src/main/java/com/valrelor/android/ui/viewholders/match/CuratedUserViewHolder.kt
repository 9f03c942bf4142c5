/*
 * Shows one curated user as a card with name and age, an online indicator, a context line chosen
 * by type, a personality icon and a photo slideshow. bindData stores the user, and onBind fills
 * the views and routes clicks to the Delegate with the current adapter position. The slideshow is
 * driven from outside through setVisibilityExtent: it starts when most of the card is visible and
 * stops otherwise, sharing the in-progress flag and current index with a self-posting Runnable.
 * bindData must run before onBind or setVisibilityExtent, since both read the lateinit user.
 */
package com.valrelor.android.ui.viewholders.match

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valrelor.android.R
import com.valrelor.android.libs.CuratedUsersUtils
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.libs.ui.UserActiveTime
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.ui.customview.OnceFAB
import com.valrelor.android.ui.customview.SlideShowDraweeView
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity
import kotlin.random.Random

class CuratedUserViewHolder(val view: View, val type: String, val delegate: Delegate?) : OnceViewHolder(view) {
    /**
     * Receives every user action from the card; with a null delegate the clicks do nothing.
     */
    interface Delegate {
        fun onCuratedUserClicked(position: Int, curatedUser: CuratedUser)
        fun onCuratedUserLiked(position: Int, curatedUser: CuratedUser)
        fun onReportUserClicked(position: Int, curatedUser: CuratedUser)
        fun onCloseCuratedUsersListClicked()
        fun onSendMultiPriceChatRequestClicked(position: Int, curatedUser: CuratedUser)
    }

    private val mCuratedUserContainerRelativeLayout by bind<RelativeLayout>(R.id.mCuratedUserContainerRelativeLayout)
    private val mReportCuratedUserImageView by bind<ImageView>(R.id.mReportCuratedUserImageView)
    private val mCuratedUserSlideShowDraweeView by bind<SlideShowDraweeView>(R.id.mCuratedUserSlideShowDraweeView)
    private val mCuratedUserLikeFAB by bind<OnceFAB>(R.id.mCuratedUserLikeFAB)
    private val mCuratedUserNameTextView by bind<TextView>(R.id.mCuratedUserNameTextView)
    private val mCuratedUserNameExtraInfoTextView by bind<TextView>(R.id.mCuratedUserNameExtraInfoTextView)
    private val mCuratedUserIconActiveImageView by bind<ImageView>(R.id.mCuratedUserIconActiveImageView)
    private val personalityIcon by bind<ArchetypeIcon>(R.id.personality_icon)

    /**
     * Set only by bindData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCuratedUser: CuratedUser

    /**
     * Checked by each scheduled run and each image load, so clearing it stops the chain even if a
     * callback is already queued.
     */
    private var mSlideShowInProgress = false
    /**
     * Index into the user's pictures of the image last requested; it wraps modulo the picture
     * count.
     */
    private var mSlideShowCurrentImageIndex = 0
    /**
     * One shared instance, so removeCallbacks in stopSlideShow can find and drop the pending post.
     */
    private val mSlideShowRunnable = Runnable { showNextImageAndSchedule() }

    init {
        // clipToOutline exists only from API 21, so older devices show the container unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCuratedUserContainerRelativeLayout.clipToOutline = true
        }
    }

    override fun bindData(data: Any?) {
        // Null data fails requireNotNull, and data of any other type fails the cast, so a wrong
        // item type surfaces at bind time.
        mCuratedUser = requireNotNull(data) as CuratedUser
    }

    override fun onBind() {
        // A recycled holder may still have a slideshow chain running for the previous user, so it
        // is stopped before the first picture of the new user is shown. With no pictures, the
        // picture view is hidden so the previous user's photo does not stay.
        stopSlideShow()
        if (mCuratedUser.user.pictures.isNotEmpty()) {
            loadfirstImage()
            mCuratedUserSlideShowDraweeView.visibility = View.VISIBLE
        } else {
            mCuratedUserSlideShowDraweeView.visibility = View.INVISIBLE
        }

        // The current user's gender picks both the icon and the action; the listener is replaced
        // on each bind, so a recycled holder never keeps the old action.
        if (GenderPredicate.isAMan(environment().currentUser.user)) {
            mCuratedUserLikeFAB.setIcon(R.drawable.ic_chat_request)
            mCuratedUserLikeFAB.setOnClickListener {
                // The position is read when the click happens, not when binding, so it follows
                // later moves in the adapter.
                delegate?.onSendMultiPriceChatRequestClicked(bindingAdapterPosition, mCuratedUser)
            }
        } else {
            mCuratedUserLikeFAB.setIcon(R.drawable.ic_like)
            mCuratedUserLikeFAB.setOnClickListener {
                delegate?.onCuratedUserLiked(bindingAdapterPosition, mCuratedUser)
            }
        }

        mCuratedUserNameTextView.text = "${mCuratedUser.user.firstName}, ${mCuratedUser.user.age}"

        if (UserActiveTime.isNowActive(mCuratedUser.user.lastOnline, environment().currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes)) {
            mCuratedUserIconActiveImageView.visibility = View.VISIBLE
        } else {
            mCuratedUserIconActiveImageView.visibility = View.GONE
        }

        // Default second line; the type branches below may overwrite it, and chemistry or unknown
        // types keep it.
        mCuratedUserNameExtraInfoTextView.text = UserActiveTime.getText(context(), mCuratedUser.user, environment().currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes)

        when (type) {
            "chat" -> {
                var userInfoStrBuilder: StringBuilder = StringBuilder()
                // Common hobbies come first and common travels follow on a new line, e.g. "A" and
                // "B" give "A\nB", and empty hobbies with "B" give just "B".
                userInfoStrBuilder.append(CuratedUsersUtils.getCommonHobbiesString(environment().currentUser, mCuratedUser.user, environment().currentAppConfig.hobbies(), context()))

                val travelsListStr = CuratedUsersUtils.getCommonTravelsString(environment().currentUser, mCuratedUser.user, context())
                if (travelsListStr.isNotEmpty()) {
                    if (userInfoStrBuilder.isNotEmpty()) {
                        userInfoStrBuilder.append("\n")
                    }
                    userInfoStrBuilder.append(travelsListStr)
                }

                if (userInfoStrBuilder.isNotEmpty()) {
                    mCuratedUserNameExtraInfoTextView.text = userInfoStrBuilder
                } else {
                    // With nothing in common, the same active-time text is used as the default.
                    mCuratedUserNameExtraInfoTextView.text = UserActiveTime.getText(context(), mCuratedUser.user, environment().currentAppConfig.features().featureGetAnotherMatch.userActiveThresholdInMinutes)
                }
            }
            "close" -> {
                mCuratedUserNameExtraInfoTextView.text = OnceAppUtils.getUserLocationString(context(), mCuratedUser.user.distance.km, true)
            }
            "chemistry_magnetic" -> {
            }
            "chemistry_explosive" -> {
            }
            "chemistry_chemical" -> {
            }
        }

        // The icon is made visible and clickable only when a personality code exists.
        if (mCuratedUser.user.personality?.code != null) {
            personalityIcon.setIcon(mCuratedUser.user.personality?.code ?: "")
            personalityIcon.visible()
            personalityIcon.setOnClickListener {
                val intent = Intent(context(), LoveXpDetailsActivity::class.java)
                // The whole personality object is handed to the details screen under this key.
                intent.putExtra("KEY_PERSONALITY", mCuratedUser.user.personality)
                context().startActivity(intent)
            }
        }

        // Hides the icon when there is no personality at all, so a recycled card does not show the
        // previous user's icon.
        if (mCuratedUser.user.personality == null) {
            personalityIcon.gone()
        }

        mCuratedUserContainerRelativeLayout.setOnClickListener {
            delegate?.onCuratedUserClicked(bindingAdapterPosition, mCuratedUser)
        }
        mReportCuratedUserImageView.setOnClickListener {
            delegate?.onReportUserClicked(bindingAdapterPosition, mCuratedUser)
        }
    }

    private fun loadfirstImage() {
        // Callers only reach here when the picture list is not empty, so index 0 exists.
        val imagesUrl = mCuratedUser.user.pictures.map { getPictureUrlFromData(it) }
        // A delay of 0 shows the first picture at once, unlike the random delays used during the
        // slideshow.
        mCuratedUserSlideShowDraweeView.loadNextImage(imagesUrl[0], 0)
        mSlideShowCurrentImageIndex = 0
    }
    private fun loadImageSlideShow(index: Int) {
        // Skips the load if the slideshow was stopped between scheduling and running.
        if (mSlideShowInProgress) {
            val imagesUrl = mCuratedUser.user.pictures.map { getPictureUrlFromData(it) }
            try {
                // Each change waits a random 1000 to 1999 ms, and a bad index or load error leaves
                // the index unchanged.
                mCuratedUserSlideShowDraweeView.loadNextImage(imagesUrl[index], Random.nextInt(1000, 2000))
                mSlideShowCurrentImageIndex = index
            } catch (exception: Exception) {
                // a failed image load is ignored, the slideshow keeps going
            }
        }
    }

    /**
     * Built from the configured base URL, the user's id and the picture data.
     */
    private fun getPictureUrlFromData(pictureData: PictureData): String {
        val baseUrl = environment().currentAppConfig.pictureBaseUrl()
        return UserUtils.getPictureUrl(false, baseUrl, mCuratedUser.user.id, pictureData)
    }

    fun setVisibilityExtent(visibilityExtent: Float) {
        // Example: at 0.85 visible with 3 pictures the slideshow starts, and at 0.5 it stops;
        // users with one picture never start one.
        if (visibilityExtent >= 0.80f) {
            if (!mSlideShowInProgress && mCuratedUser.user.pictures.size > 1) {
                launchSlideShow()
            }
        } else if (visibilityExtent < 0.80f) {
            if (mCuratedUser.user.pictures.size > 1 && mSlideShowInProgress) {
                stopSlideShow()
            }
        }
    }

    private fun launchSlideShow() {
        mSlideShowInProgress = true
        // The first change waits a random 500 to 1499 ms so cards in view do not all switch
        // together.
        mCuratedUserSlideShowDraweeView.postDelayed(mSlideShowRunnable, Random.nextLong(500, 1500))
    }

    /**
     * Self-rescheduling loop: each run posts the next one 2.5–4 s later, and the chain ends only
     * when mSlideShowInProgress is false at run time or the pending callback is removed by a stop.
     */
    private fun showNextImageAndSchedule() {
        if (mSlideShowInProgress) {
            if (mCuratedUser.user.pictures.size > 0) {
                // Example: with 3 pictures the index goes 0, 1, 2, then back to 0.
                mSlideShowCurrentImageIndex = (mSlideShowCurrentImageIndex + 1) % mCuratedUser.user.pictures.size
            } else {
                mSlideShowCurrentImageIndex = 1
            }

            loadImageSlideShow(mSlideShowCurrentImageIndex)

            // Reposts the same Runnable, so at most one instance is queued at a time while the
            // chain runs.
            mCuratedUserSlideShowDraweeView.postDelayed(mSlideShowRunnable, Random.nextLong(2500, 4000))
        }
    }

    /**
     * Clears the flag and removes the pending slideshow callback.
     */
    private fun stopSlideShow() {
        mSlideShowInProgress = false
        mCuratedUserSlideShowDraweeView.removeCallbacks(mSlideShowRunnable)
    }
}
