/*
 * Shows an incoming charm request from another user. When the launching intent carries a match id,
 * the screen draws any cached copy of that match at once and, in both cases, requests fresh match
 * details from the network. The details arrive through onEventMainThread, which redraws the screen
 * with displayMatch. displayMatch also wires the accept and decline buttons to that match.
 * Accepting sends a reply whose ReplyEvent finishes the activity with RESULT_OK, while declining
 * finishes it with result code 4242 and the match itself.
 */
package com.valrelor.android.v3.features.connections

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.chip.Chip
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityCharmBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.MatchDetails
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.kit.helper.inflate
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.Archetype
import com.valrelor.android.v3.libs.CountriesUseful
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CharmRequestActivity : Hilt_CharmRequestActivity() {

    lateinit var binding: ActivityCharmBinding

    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var passOrLikeHandlingHelper: PassOrLikeHandlingHelper

    @Inject
    lateinit var countryUseful: CountriesUseful

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        newFullScreen()
        setInset()

        // These empty listeners stay in place until displayMatch replaces them, so taps made
        // before any match is shown do nothing.
        binding.acceptChatRequest.setOnClickListener {}

        binding.declineChatRequest.setOnClickListener {}

        // Without this extra nothing is loaded and the screen stays as inflated.
        intent.getStringExtra("KEY_USER_ID_FOR_REQUEST")?.let { matchId ->
            val cachedMatch = env.onceDB.getMatchById(matchId)
            // A cached match gives an immediate first draw, and the detail request sent in both
            // branches redraws it later.
            cachedMatch?.let {
                this@CharmRequestActivity.displayMatch(it)
                OnceNetwork.getInstance().matchDetails(matchId)
            } ?: run {
                OnceNetwork.getInstance().matchDetails(matchId)
            }
        }
    }

    /**
     * This can run twice for one screen, once from the cache and once from the network, so the
     * chip containers are cleared before being refilled. Containers are only ever made visible,
     * never hidden again.
     */
    fun displayMatch(match: Match) {

        val me = env.currentUser.user

        environment().analytics.track(Events.PREMIUMS_SCREEN_CHAT_LIKE_MESSAGE, "user_id", match.user.id)
        binding.heyMsg.text = getString(R.string.com_valrelor_strings_label_chat_request_hey, env.currentUser.user.firstName)
        binding.closeBy.text = getString(R.string.com_valrelor_strings_label_connections_has_sent_you_a_charm, match.user.firstName)

        binding.imageCharm.load(UserUtils.getMainUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), match.user)) {
            allowHardware(false)
            crossfade(true)
            transformations(RoundedCornersTransformation(10f))
        }
        binding.imageMe.load(me.mainPicture.medium) {
            allowHardware(false)
            crossfade(true)
            transformations(RoundedCornersTransformation(10f))
        }

        // The archetype icon appears only when a personality code exists.
        if (match.user.personality?.code != null) {
            binding.charmArchetype.setImageResource(Archetype.findIconeByCode(match.user.personality.code)!!)
            binding.charmArchetype.visible()
        }

        if (env.currentUser.user.personality?.code != null) {
            binding.meArchetype.setImageResource(Archetype.findIconeByCode(env.currentUser.user.personality?.code!!)!!)
            binding.meArchetype.visible()
        }

        binding.flexHobbies.removeAllViews()
        // Keeps the match's order and any duplicates from the match's list. For example, match [a,
        // b, c] against mine [c, a] gives [a, c].
        val hobbiesList = match.user.hobbies.filter { env.currentUser.user.hobbies.contains(it) }

        if (hobbiesList.isNotEmpty()) {
            binding.hobbiesContainer.visible()
        }

        for (item in hobbiesList) {
            val itemView = binding.flexHobbies.inflate(this, R.layout.widget_select_chip) as ConstraintLayout
            // The label comes from the app config's hobby map keyed by the hobby id.
            itemView.findViewById<Chip>(R.id.chip)!!.text = env.currentAppConfig.hobbies()[item]
            // getIcon resolves a drawable named after the id, and when none exists the icon view
            // is left unchanged.
            getIcon(item)?.let { itemView.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(it) }
            binding.flexHobbies.addView(itemView)
        }

        binding.flexTravels.removeAllViews()
        val travelsList = match.user.travels.filter { env.currentUser.user.travels.contains(it) }

        if (travelsList.isNotEmpty()) {
            binding.travelsContainer.visible()
        }

        for (item in travelsList) {
            val itemView = binding.flexHobbies.inflate(this, R.layout.widget_select_chip) as ConstraintLayout
            // The label is the country name looked up by the travel code.
            itemView.findViewById<Chip>(R.id.chip)!!.text = countryUseful.getAllCountries()[item]
            getIcon(item)?.let { itemView.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(it) }
            binding.flexTravels.addView(itemView)
        }
        binding.acceptTxt.text = getString(R.string.com_valrelor_strings_label_connections_changed_my_mind)
        // The reply's outcome comes back through the ReplyEvent handler, which closes the screen.
        binding.acceptChatRequest.setOnClickListener {
            OnceNetwork.getInstance().reply(match, true)
        }

        binding.declineChatRequest.setOnClickListener {
            env.analytics.track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_NOT_INTERESTED)

            OnceNetwork.getInstance().dismissMatch(match)

            // A local pass is also recorded, but only when this match is among the last matches
            // stored in shared preferences.
            if (OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().lastMatches)) {
                match.isLiked = false
                passOrLikeHandlingHelper.passOrLikeAction(match, false)
            }

            val i = Intent()
            i.putExtra("MATCH", match)
            // Result code 4242 lets the caller tell a decline, which carries the whole match, from
            // an accept, which carries RESULT_OK and only the id.
            setResult(4242, i)
            finish()
        }

    }

    /**
     * Handles the details requested in onCreate. On failure it shows the event message as a toast.
     * A successful result with a null match is reported and returns early, skipping
     * dismissLoadingDialog.
     */
    fun onEventMainThread(event: OnceNetwork.MatchDetailsEvent) {
        if (event.isSuccessfull) {
            val matchDetail = event.response.result as MatchDetails
            val match = matchDetail.match
            if (match == null) {
                OLog.reportText(
                    "Match null in match details matchId: ${event.matchId}, otherUser : ${event.matchId}",
                    Thread.currentThread().stackTrace
                )
                return
            } else {
                displayMatch(match)
            }
        } else {
            ToastUtils.showToastShort(this@CharmRequestActivity, event.message)
        }

        dismissLoadingDialog()
    }

    /**
     * Finishes whatever the reply's outcome, returning the id of the match that was replied to.
     */
    fun onEventMainThread(event: OnceNetwork.ReplyEvent) {
        val i = Intent()
        i.putExtra("KEY_MATCH_ID", event.match.id)
        setResult(RESULT_OK, i)
        finish()
    }

    private fun setInset() {
        // pad the bottom of the view by the inset reported for the status bar
        binding.insetTrick.setOnApplyWindowInsetsListener { v, insets ->
            val statusBarInsetHeight = statusBarInsets(insets).bottom

            // Only the bottom padding changes, keeping the view's existing left, top and right
            // padding.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, statusBarInsetHeight)

            // The insets are returned unconsumed so other views can still receive them.
            insets
        }
    }

    /**
     * getIdentifier gives 0 when no drawable has this name. ContextCompat.getDrawable then throws,
     * and the catch turns that into null.
     */
    fun getIcon(id: String): Drawable? {
        val resId = resources.getIdentifier(id, "drawable", packageName)
        return try {
            ContextCompat.getDrawable(this, resId)
        } catch (e: Exception) {
            null
        }
    }
}
