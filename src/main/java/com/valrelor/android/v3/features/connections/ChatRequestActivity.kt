/*
 * Shows one pending chat request and lets the user accept or decline it. It reads a match id from
 * the launching intent and looks for a stored request with that user id; if none is found, it asks
 * the network layer, and the answer arrives later as a ReceivedChatRequestEvent. Both paths end in
 * displayInfos, which fills the profile views, chooses a blurred or clear picture, sets up the
 * buttons and starts a countdown to the expiry. The countdownTimer field is the only state shared
 * across calls: startCountDown creates it, and stopCountDown and onDestroy cancel it. Declining
 * returns result code 4242 with the match, while a finished "discover" purchase returns RESULT_OK
 * with the match id.
 */
package com.valrelor.android.v3.features.connections

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.BlurTransformation
import com.google.android.material.chip.Chip
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityChatRequestBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.Distance
import com.valrelor.android.models.match.SingleChatRequestResult
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.inflate
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.Archetype
import com.valrelor.android.v3.libs.CountriesUseful
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ChatRequestActivity : Hilt_ChatRequestActivity() {

    @Inject
    lateinit var countryUseful: CountriesUseful

    @Inject
    lateinit var env: Environment

    lateinit var binding: ActivityChatRequestBinding
    /**
     * Stays null until startCountDown runs. While it is non-null, a second call to startCountDown
     * finishes the activity, so displayInfos is meant to run only once per screen.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        newFullScreen()
        setInset()

        // Extract the match id from the intent
        val matchId = intent.getStringExtra("KEY_USER_ID_FOR_REQUEST")
        // Check from database if the match exist
        // If it does, use it
        Log.d("FOO", "MATCH ID $matchId")
        // Takes the first stored request whose user id equals the extra. If the extra is missing,
        // matchId is null, and the screen falls back to the network request.
        val connection = env.onceDB.chatRequestConnections.firstOrNull { it.user.id == matchId }
        if (connection != null) {
            val userMatch = connection.user
            val price = connection.price
            val distance = connection.distance
            val expiry = connection.expires
            // The !! throws if the stored request has no expiry.
            displayInfos(userMatch, price, expiry!!, distance)
        } else {
            // These are temporary listeners that only close the screen. displayInfos replaces them
            // once the server's answer arrives.
            binding.acceptChatRequest.setOnClickListener {
                finish()
            }

            binding.declineChatRequest.setOnClickListener {
                finish()
            }
            // If not, ask the server for the request again
            OnceNetwork.getInstance().getChatRequest(matchId)
        }
    }

    fun displayInfos(userMatch: User, price: Int, expiry: Long, distance: Distance) {
        env.analytics.track(
            Events.PREMIUMS_SCREEN_CHAT_DISCOVER, "price", price.toString()
        )
        // The expiry is in epoch seconds and is compared with the current time in seconds. For
        // example, an expiry of 1000 at now 990 leaves 10 > 0, so the countdown starts. Calling
        // finish() here does not return early, so the views below are still filled.
        if (expiry - TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis()
            ) > 0
        ) {
            startCountDown(expiry)
        } else {
            finish()
        }

        // Produces the first name, then a comma, then the age.
        binding.name.text = String.format("%s, %s", userMatch.firstName, userMatch.age)

        val text = FeaturesPredicate.getChatRequestLittleTextResource(
            this.environment(), this, price, userMatch,
            distance.km, distance.estimate
        )
        // The closeBy line is hidden when there is no text or the text is empty.
        if (text == null || text.isEmpty()) {
            gone(binding.closeBy)
        } else {
            visible(binding.closeBy)
            binding.closeBy.text = text

        }
        if (userMatch.personality != null && userMatch.personality.code != null) {
            // The !! throws if no icon matches the personality code. The view is made visible only
            // when a code exists.
            binding.personality.setImageResource(Archetype.findIconeByCode(userMatch.personality.code)!!)
            visible(binding.personality)
        }

        // Subscription feature enabled :
        if (env.currentAppConfig.features().featureSubscription.isEnable) {

            // Non-VIP user with a blurred request
            if (!env.currentUser.isVIP && FeaturesPredicate.isChatRequestBlurred(
                    env,
                    price
                )
            ) {
                // This is the blurred branch: the subscription feature is on, the viewer is not
                // VIP, and FeaturesPredicate marks this price as blurred. The picture gets a blur
                // of radius 25 and the "accept" label.
                val imageView = binding.image
                val url = UserUtils.getMainUserPictureUrl(
                    env.currentAppConfig.pictureBaseUrl(),
                    userMatch
                )
                imageView.load(url) {
                    // Requests a software bitmap instead of a hardware one.
                    allowHardware(false)
                    crossfade(true)
                    transformations(BlurTransformation(this@ChatRequestActivity, 25f))
                }
                binding.acceptChatRequest.setText(getString(R.string.com_valrelor_strings_button_chat_request_accept))
            } else {
                val imageView = binding.image
                val url = UserUtils.getMainUserPictureUrl(
                    env.currentAppConfig.pictureBaseUrl(),
                    userMatch
                )
                imageView.load(url) {
                    allowHardware(false)
                    crossfade(true)
                }
                // Unblurred pictures use the "connect" label; blurred ones use "accept".
                binding.acceptChatRequest.setText(getString(R.string.com_valrelor_strings_button_chat_request_connect))
            }
        } else {
            // Subscription feature disabled :
            if (!env.currentUser.isVIP && price >= 2) {
                // Without the subscription feature, only the price decides the blur for non-VIP
                // users. A price of 1 shows a clear picture, while a price of 2 or more blurs it.
                val imageView = binding.image
                val url = UserUtils.getMainUserPictureUrl(
                    env.currentAppConfig.pictureBaseUrl(),
                    userMatch
                )
                imageView.load(url) {
                    allowHardware(false)
                    crossfade(true)
                    transformations(BlurTransformation(this@ChatRequestActivity, 25f))
                }

                binding.acceptChatRequest.setText(getString(R.string.com_valrelor_strings_button_chat_request_accept))
            } else {
                val imageView = binding.image
                val url = UserUtils.getMainUserPictureUrl(
                    env.currentAppConfig.pictureBaseUrl(),
                    userMatch
                )
                imageView.load(url) {
                    allowHardware(false)
                    crossfade(true)
                }

                binding.acceptChatRequest.setText(getString(R.string.com_valrelor_strings_button_chat_request_connect))
            }
        }
        // The flex layout is cleared first so that a repeated call does not stack duplicate chips.
        binding.flexHobbies.removeAllViews()
        // Keeps only the match's hobbies that the current user shares, in the match's order. An
        // empty result hides the container, but nothing shows it again on a later call.
        val chips = userMatch.hobbies.filter { env.currentUser.user.hobbies.contains(it) }
        if (chips.isEmpty()) {
            gone(binding.hobbiesContainer)
        }
        chips.forEach {

            val chipView = binding.flexHobbies.inflate<View>(
                this@ChatRequestActivity,
                R.layout.widget_select_chip
            )
            val chip = chipView.findViewById<Chip>(R.id.chip)!!

            // The chip label is looked up in the app config's hobby map by hobby id.
            chip.text = env.currentAppConfig.hobbies().get(it)
            val innerIcon = chipView.findViewById<ImageView>(R.id.icon)!!

            // The hobby id doubles as a drawable name. Without a matching drawable, the inflated
            // icon is left unchanged.
            getIcon(it)?.run {
                innerIcon.setImageDrawable(this)
            }
            binding.flexHobbies.addView(chipView)
        }

        binding.flexTravels.removeAllViews()
        // Keeps the shared travel destinations, handled the same way as the hobbies.
        val likeChips = userMatch.travels.filter { env.currentUser.user.travels.contains(it) }
        if (likeChips.isEmpty()) {
            gone(binding.travelsContainer)
        }
        likeChips.forEach {

            val chipView = binding.flexHobbies.inflate<View>(
                this@ChatRequestActivity,
                R.layout.widget_select_chip
            )
            val chip = chipView.findViewById<Chip>(R.id.chip)!!

            // The label is the country name found under the travel id.
            chip.text = countryUseful.getAllCountries().get(it)
            val innerIcon = chipView.findViewById<ImageView>(R.id.icon)!!

            getIcon(it)?.run {
                innerIcon.setImageDrawable(this)
            }
            binding.flexTravels.addView(chipView)
        }

        // The subtitle wording depends on the match's gender.
        if (GenderPredicate.isAWoman(userMatch)) {
            binding.acceptTxt.text = getString(R.string.com_valrelor_strings_label_chat_request_subtitle)
        } else {
            binding.acceptTxt.text =
                    getString(R.string.com_valrelor_strings_label_chat_request_subtitle_him)
        }

        // Set the price icon if there is a price :
        if (price > 0) {
            // The crown icon and price badge are added only for a price above 0; a free request
            // shows neither.
            binding.acceptChatRequest.setMiniText(price.toString())
            binding.acceptChatRequest.setIconLeft(R.drawable.ic_new_crown)

        }
        // Setup buttons :
        binding.acceptChatRequest.setOnClickListener {
            // Posts StartDiscoverFlow for this match and price. If mEventBus is null, nothing is
            // posted and the button does nothing.
            mEventBus?.post(OnceUiEvents.StartDiscoverFlow(userMatch, price))
        }

        binding.declineChatRequest.setOnClickListener {
            env.analytics.track(
                Events.PREMIUMS_TRACK_DISCOVER_NOT_INTERESTED, "price", price.toString()
            )
            val resultIntent = Intent()
            resultIntent.putExtra("MATCH", userMatch as Serializable)
            // The custom result code 4242 tells the caller the request was declined. The User
            // object is passed under "MATCH" as a Serializable.
            setResult(4242, resultIntent)
            finish()
        }
    }

    /**
     * Only purchases with the id "discover" close the screen; other purchase events are ignored.
     */
    fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
        if (event.oncePremiumId == "discover") {
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_MATCH_ID", event.matchId)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

    }

    fun onEventMainThread(event: OnceNetwork.ReceivedChatRequestEvent) {
        if (event.isSuccessfull) {

            // A successful reply with a null result means the request no longer exists. The screen
            // then reloads connections from the last loading timestamp, shows an "expired" toast
            // and closes.
            if (event.response.result == null) {
                OnceNetwork.getInstance()
                    .connectionsTimestamp(SharedPrefsUtils.getInstance().lastConnectionsLoading)
                ToastUtils.showToastShort(this, getString(R.string.com_valrelor_strings_label_chat_request_expired))
                finish()
            } else {
                // The result is cast to SingleChatRequestResult, and any other type throws
                // ClassCastException. The !! below throws if expires is null.
                val userMatch = (event.response.result as SingleChatRequestResult).user
                val price = (event.response.result as SingleChatRequestResult).price
                val expiry = (event.response.result as SingleChatRequestResult).expires
                val distance = (event.response.result as SingleChatRequestResult).distance
                displayInfos(userMatch, price, expiry!!, distance)
            }
        } else {
            ToastUtils.showToastShort(this, event.message)
            // On failure only the accept button is hidden. The temporary decline listener set in
            // onCreate still closes the screen.
            binding.acceptChatRequest.visibility = View.GONE
        }
        // The loading dialog is dismissed on every branch, including after finish().
        dismissLoadingDialog()
    }

    private fun startCountDown(expiry: Long) {
        val diff =
            expiry - TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis()
            )
        // Finishes instead of starting a second timer, and also when the expiry has already passed
        // by the time this runs.
        if (countDownTimer != null || diff <= 0) {
            finish()
        } else {

            // Converts the remaining seconds to milliseconds for a timer that ticks once per
            // second.
            val timeInMillis = TimeUnit.SECONDS.toMillis(diff)
            countDownTimer = object : CountDownTimer(timeInMillis, 1000) {
                override fun onTick(l: Long) {
                    val hours = TimeUnit.MILLISECONDS.toHours(l)
                    // The minutes within the hour are the total minutes minus the whole hours. For
                    // l = 3,725,000 ms, the hours are 1 and the minutes are 62 − 60 = 2.
                    val minutes = (TimeUnit.MILLISECONDS.toMinutes(l)
                            - TimeUnit.MILLISECONDS.toMinutes(
                        TimeUnit.HOURS
                            .toMillis(TimeUnit.MILLISECONDS.toHours(l))
                    ))
                    // The seconds within the minute are the total seconds minus the whole minutes.
                    // For the same l, 3725 − 3720 = 5, so the label reads "01:02:05".
                    val seconds = (TimeUnit.MILLISECONDS.toSeconds(l)
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit
                            .MILLISECONDS.toMinutes(l)
                    ))
                    val timeString = String.format(
                        Locale.getDefault(), "%02d:%02d:%02d",
                        hours,
                        minutes, seconds
                    )

                    binding.heyMsg.text = timeString
                }

                // When the timer reaches zero, the field is cleared and the screen closes.
                override fun onFinish() {
                    stopCountDown()
                    finish()
                }
            }.also { it.start() }
        }
    }

    /**
     * Cancels the timer and resets the field to null, so a later startCountDown passes its guard.
     */
    private fun stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        stopCountDown()
        super.onDestroy()
    }

    private fun setInset() {
        // Pads the bottom of the inset view by the bottom of the status-bar insets. The insets are
        // returned unconsumed, so other views still receive them.
        binding.insetTrick.setOnApplyWindowInsetsListener { view, windowInsets ->
            val bottomInsets = statusBarInsets(windowInsets).bottom
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomInsets
            )
            windowInsets
        }
    }

    fun getIcon(id: String): Drawable? {
        // getIdentifier returns 0 when no drawable has this name. getDrawable then throws, and the
        // catch turns that into null.
        val identifier = resources.getIdentifier(id, "drawable", packageName)
        return try {
            ContextCompat.getDrawable(
                this@ChatRequestActivity,
                identifier
            )
        } catch (e: Exception) {
            null
        }
    }
}
