/*
 * A match card that shows a matched user's name and age, main photo, an action button and an
 * optional personality icon, and forwards card and button taps to a listener. Views are bound in
 * onFinishInflate, so the card has to come from XML inflation. setEnvironment must be called
 * before bind, because bind reads the current user and the app config from it. bind stores the
 * Match that both click handlers later pass on, and it sets the button's state through a chain of
 * rules where the first matching case wins.
 */
package com.valrelor.android.ui.customview

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.utils.FrescoUtils
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.Personality
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity
import java.text.DateFormat
import java.text.SimpleDateFormat

class OnceMatchCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    @JvmField
    @BindView(R.id.mCuratedUserNameTextView)
    var mMatchCardNameTextView: TextView? = null

    @JvmField
    @BindView(R.id.mCuratedUserSlideShowDraweeView)
    var mMatchPictureImageView: SimpleDraweeView? = null

    @JvmField
    @BindView(R.id.mCuratedUserLikeFAB)
    var mMatchCardButton: OnceFAB? = null

    @JvmField
    @BindView(R.id.love_ic)
    var loveIc: ArchetypeIcon? = null

    private var mMatchCardButtonClickListener: MatchCardButtonClickListener? = null

    private var mEnvironment: Environment? = null

    /**
     * This is set by bind, and until then neither click handler calls the listener.
     */
    private var mMatch: Match? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        // The format is held in the companion object, so the first card inflated creates it and
        // all later cards share it.
        if (mDateFormat == null) {
            mDateFormat = SimpleDateFormat.getDateInstance()
        }


        setOnClickListener {
            mMatchCardButtonClickListener?.let {
                mMatch?.let {
                    mMatchCardButtonClickListener?.onMatchCardClicked(mMatch!!)
                }
            }
            // After a tap the FAB is made unclickable and is re-enabled 200 ms later, which damps
            // repeated taps; the posted check skips the reset if the field has become null.
            mMatchCardButton!!.isClickable = false
            mMatchCardButton!!.postDelayed({ if (mMatchCardButton != null) mMatchCardButton!!.isClickable = true }, 200)
        }

        // The FAB has its own handler, so a tap on it reaches onMatchCardButtonClicked instead of
        // the card's onMatchCardClicked.
        mMatchCardButton!!.setOnClickListener {
            mMatchCardButtonClickListener?.let {
                mMatch?.let {
                    mMatchCardButtonClickListener?.onMatchCardButtonClicked(mMatch!!)
                }
            }
            mMatchCardButton!!.isClickable = false
            mMatchCardButton!!.postDelayed({ if (mMatchCardButton != null) mMatchCardButton!!.isClickable = true }, 200)
        }
    }


    fun setMatchCardButtonClickListener(matchCardButtonClickListener: MatchCardButtonClickListener?) {
        mMatchCardButtonClickListener = matchCardButtonClickListener
    }

    fun setEnvironment(environment: Environment?) {
        mEnvironment = environment
    }

    fun bind(match: Match) {

        mMatch = match

        mMatchCardNameTextView!!.text = mMatch!!.user.getFirstName() + ", " + mMatch!!.user.getAge()

        // Gold styling needs both a VIP current user and a match whose type equals premium,
        // ignoring case. Any other pairing gets white text with the shader removed.
        if (mEnvironment?.currentUser!!.isVIP && mMatch!!.type.equals("premium", ignoreCase = true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Put in a new color for gold
                val positions = floatArrayOf(0.0f, 1.0f)
                val colors: IntArray = intArrayOf(
                        ContextCompat.getColor(context, R.color.com_valrelor_color_gold_ultra_light),
                        ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center))

                // The gradient runs vertically from the top to the text view's current height, and
                // MIRROR reflects it beyond that.
                val shader: Shader = LinearGradient(0f, 0f, 0f, mMatchCardNameTextView!!.height.toFloat(),
                        colors, positions, Shader.TileMode.MIRROR)
                mMatchCardNameTextView?.paint!!.shader = shader
            } else {
                // On releases below API 23, the shader is cleared and a flat gold color is used in
                // place of the gradient.
                mMatchCardNameTextView?.paint!!.shader = null
                mMatchCardNameTextView?.setTextColor(
                        ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center))
            }
        } else {
            mMatchCardNameTextView?.paint!!.shader = null
            mMatchCardNameTextView?.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        val mainFaceUrl = UserUtils.getMainUserPictureUrl(
                mEnvironment!!.currentAppConfig.pictureBaseUrl(), mMatch!!.user)
        FrescoUtils.stream(mainFaceUrl, mMatchPictureImageView!!)

        // The button rules apply in order. A disabled, deleted or blocking state hides the button.
        // A match that is neither passed nor liked and is among the stored last matches also hides
        // it. A connected match shows the chat icon on red. Every other match falls through to
        // bindButtonWithFlowRules. INVISIBLE keeps the button's space in the layout.
        if (mMatch!!.isAccount_disabled || mMatch!!.isBlocked_me || mMatch!!.isBlocked || mMatch!!.isAccount_deleted) {
            mMatchCardButton!!.visibility = View.INVISIBLE
        } else if (!mMatch!!.isPassed && !mMatch!!.isLiked && OnceAppUtils.isOneOfTheMatches(mMatch,
                        SharedPrefsUtils.getInstance().lastMatches)) {
            mMatchCardButton!!.visibility = View.INVISIBLE
        } else if (mMatch!!.isConnected) {
            mMatchCardButton!!.visibility = View.VISIBLE
            mMatchCardButton!!.isClickable = true
            mMatchCardButton!!.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
            mMatchCardButton!!.setIcon(R.drawable.ic_chat_request)
            mMatchCardButton!!.visibility = View.VISIBLE
        } else {
            mMatchCardButton!!.visibility = View.VISIBLE
            bindButtonWithFlowRules()
        }

        // The icon is hidden first so that a card bound again for a match with no personality does
        // not keep the previous icon.
        loveIc?.gone()
        // Binding the Personality code (Love XP)
        val personality: Personality? = mMatch!!.user.personality
        if (personality != null) {
            loveIc?.visible()
            loveIc?.setIcon(personality.code)
            // A tap opens the details screen with the Personality passed as an extra under
            // KEY_PERSONALITY.
            loveIc?.setOnClickListener {
                val intent = Intent(context, LoveXpDetailsActivity::class.java)
                intent.putExtra("KEY_PERSONALITY", personality)
                context.startActivity(intent)
            }
        }
    }

    /**
     * This shows the purple crown button only when the match is liked and neither side has
     * messaged the other; otherwise the button is hidden. All three feature-flag branches set the
     * same crown icon.
     */
    private fun bindButtonWithFlowRules() {

        if (!OnceAppUtils.userHasMessagedHisMatch(mMatch) &&
                !OnceAppUtils.userHasBeenMessagedByHisMatch(mMatch) &&
                mMatch!!.isLiked) {
            mMatchCardButton!!.visibility = View.VISIBLE
            mMatchCardButton!!.isClickable = true

            if (mEnvironment!!.currentAppConfig.features().featureMessageExtra.isCharmEnable) {
                mMatchCardButton!!.setIcon(R.drawable.ic_crown2)
            } else if (mEnvironment!!.currentAppConfig.features().featureMessageExtra.isEnable) {
                mMatchCardButton!!.setIcon(R.drawable.ic_crown2)
            } else {
                mMatchCardButton!!.setIcon(R.drawable.ic_crown2)
            }

            mMatchCardButton!!.setFABBackground(R.drawable.circle_bg_purple_gradient_no_border)
            mMatchCardButton!!.visibility = View.VISIBLE
        } else {
            mMatchCardButton!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Both callbacks receive the match most recently passed to bind.
     */
    interface MatchCardButtonClickListener {
        fun onMatchCardClicked(match: Match)

        fun onMatchCardButtonClicked(match: Match)
    }

    companion object {

        private var mDateFormat: DateFormat? = null
    }
}
