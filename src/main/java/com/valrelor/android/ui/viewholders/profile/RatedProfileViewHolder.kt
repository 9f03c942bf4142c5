/*
 * Shows one rated profile as a row: name and age, a rating sentence whose wording depends on the
 * type given at construction, the medium main picture and two action buttons. bindData must run
 * before onBind, because onBind reads the rating that bindData stores. Both buttons are shown only
 * when the rating's chat request allows a match. Tapping either one hides and disables both, then
 * passes the rating to the optional delegate.
 */
package com.valrelor.android.ui.viewholders.profile

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.extensions.load
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.adapters.RatedProfileType
import com.valrelor.android.ui.customview.OnceFAB
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

/**
 * When delegate is null, a tap still hides the buttons but notifies no one.
 */
class RatedProfileViewHolder(val view: View, val type: RatedProfileType, val delegate: Delegate?) : OnceViewHolder(view) {

    interface Delegate {
        fun pickTomorrowClick(userRating: UserRating)
        fun sendChatRequestClick(userRating: UserRating)
    }

    private val mNameTextView: TextView by bind(R.id.mNameTextView)
    private val mRatedTextView: TextView by bind(R.id.mRatedTextView)

    private val mPickTomorrowOnceTextCenteredButton: OnceFAB by bind(R.id.mPickTomorrowOnceTextCenteredButton)
    private val mChatRequestOnceTextCenteredButton: OnceFAB by bind(R.id.mChatRequestOnceTextCenteredButton)

    private val mPictureContainerRelativeLayout: RelativeLayout by bind(R.id.mPictureContainerRelativeLayout)
    private val mMainPictureSimpleDraweeView: SimpleDraweeView by bind(R.id.mMainPictureSimpleDraweeView)

    /**
     * Set only by bindData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mUserRating: UserRating

    override fun bindData(data: Any?) {
        // A null value throws IllegalArgumentException, and a value that is not a UserRating
        // throws ClassCastException.
        mUserRating = requireNotNull(data) as UserRating
    }

    override fun onBind() {

        // For example, firstName "Ana" and age 27 give "Ana, 27".
        mNameTextView.text = StringBuilder().append(mUserRating.firstName).append(", ").append(mUserRating.age).toString()

        // Every type other than RATED_ME uses the "you rated" wording.
        when(type) {
            RatedProfileType.RATED_ME -> setRatedMeText()
            else -> setIRatedText()
        }

        mMainPictureSimpleDraweeView.load(mUserRating.mainPicture.medium)

        // Each branch sets visibility and clickability itself, because forceDisableButtons may
        // have left both buttons gone and unclickable after an earlier bind.
        if(mUserRating.chatRequest.isMatchAllowed) {
            mPickTomorrowOnceTextCenteredButton.isClickable = mUserRating.chatRequest.isMatchAllowed
            mChatRequestOnceTextCenteredButton.isClickable = mUserRating.chatRequest.isMatchAllowed
            mPickTomorrowOnceTextCenteredButton.alpha = 1f
            mChatRequestOnceTextCenteredButton.alpha = 1f
            mPickTomorrowOnceTextCenteredButton.visible()
            mChatRequestOnceTextCenteredButton.visible()
        } else {
            mPickTomorrowOnceTextCenteredButton.gone()
            mChatRequestOnceTextCenteredButton.gone()
            mPickTomorrowOnceTextCenteredButton.isClickable = mUserRating.chatRequest.isMatchAllowed
            mChatRequestOnceTextCenteredButton.isClickable = mUserRating.chatRequest.isMatchAllowed
        }


        // The listeners are set again on each onBind. They read mUserRating when tapped, so they
        // pass the latest bound rating.
        mPickTomorrowOnceTextCenteredButton.setOnClickListener {
            forceDisableButtons()
            delegate?.pickTomorrowClick(mUserRating)
        }

        mChatRequestOnceTextCenteredButton.setOnClickListener {
            forceDisableButtons()
            delegate?.sendChatRequestClick(mUserRating)
        }

    }

    private fun setRatedMeText() {
        // Builds the label, a space and the rating, so a rating of 4 gives "<label> 4".
        mRatedTextView.text = StringBuilder().append(context().getString(R.string.com_valrelor_strings_label_rated_message)).append(' ').append(mUserRating.givenRating).toString()
    }

    private fun setIRatedText() {
        when {
            // The rating is passed to the format string as text. Any profile for which isAWoman is
            // false gets the "him" string.
            GenderPredicate.isAWoman(mUserRating) -> mRatedTextView.text = String.format(context().getString(R.string.com_valrelor_strings_label_you_rated_her_message), mUserRating.givenRating.toString())
            else -> mRatedTextView.text = String.format(context().getString(R.string.com_valrelor_strings_label_you_rated_him_message), mUserRating.givenRating.toString())
        }
    }

    /**
     * Once this runs, neither button can be tapped again until a later onBind with a match allowed
     * shows them again, so the delegate is called at most once per bind.
     */
    private fun forceDisableButtons() {
        mPickTomorrowOnceTextCenteredButton.isClickable = false
        mChatRequestOnceTextCenteredButton.isClickable = false
        mPickTomorrowOnceTextCenteredButton.gone()
        mChatRequestOnceTextCenteredButton.gone()
    }

}
