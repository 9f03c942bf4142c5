/*
 * Runs the profile-rating screen: a swipeable deck of profiles (Koloda fed by a BrowserAdapter)
 * with a row of five star buttons, driven by RateProfilesFragmentViewModel. Each view-model output
 * is moved onto the UI through Transformers.observeForUI(), tied to the view lifecycle by
 * AutoDispose, and turned into view changes, dialogs, events posted on mEventBus, or calls on the
 * host's Delegate. User actions go back through viewModel.inputs, which also acts as the adapter
 * listener and the deck listener. onCreateView must attach the view model before onViewCreated
 * runs. initViews must come before the subscriptions, which use mAdapter and mKoloda, and
 * initialFetch is sent only after every subscription is made.
 */
package com.valrelor.android.ui.fragments.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.extensions.loadResource
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.RateOurAppDialog
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.customview.OnceStarImageView
import com.valrelor.android.ui.customview.swipe.BrowserAdapter
import com.valrelor.android.ui.customview.swipe.Koloda
import com.valrelor.android.ui.customview.swipe.KolodaListener
import com.valrelor.android.ui.fragments.dialogs.CongratzRate5DialogFragment
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.v3.base.MotherActivityV2
import com.valrelor.android.viewmodels.rating.RateProfilesFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

/**
 * Hilt injects mRouter into this fragment; it is created through newInstance with no arguments.
 */
@AndroidEntryPoint
class RateProfilesFragment : Hilt_RateProfilesFragment() {

    /**
     * Used only by launchGooglePlay.
     */
    @Inject
    internal lateinit var mRouter: Router

    /**
     * Deck of profile cards. It is lateinit and assigned in initViews, so touching it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mKoloda: Koloda
    /**
     * Holds the profiles shown in mKoloda. It is created in initViews with viewModel.inputs as its
     * listener.
     */
    private lateinit var mAdapter: BrowserAdapter

    /**
     * Star n, when clicked, marks stars 1 through n as selected and sends rating n for the current
     * card.
     */
    private lateinit var mRate1ImageView: OnceStarImageView
    private lateinit var mRate2ImageView: OnceStarImageView
    private lateinit var mRate3ImageView: OnceStarImageView
    private lateinit var mRate4ImageView: OnceStarImageView
    private lateinit var mRate5ImageView: OnceStarImageView
    /**
     * Optional host callback; each tutorial method below does nothing while this is null.
     */
    private var mDelegate: Delegate? = null
    /**
     * One Animation instance per star, all loaded from the same resource, so the stars that bump
     * together on one click each run their own instance.
     */
    private lateinit var mBumpAnimation1: Animation
    private lateinit var mBumpAnimation2: Animation
    private lateinit var mBumpAnimation3: Animation
    private lateinit var mBumpAnimation4: Animation
    private lateinit var mBumpAnimation5: Animation

    /**
     * The host registers itself here; the delegate is kept until it is replaced.
     */
    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    /**
     * Tutorial callbacks. They reach the host only when the matching view-model output passes the
     * isOnForeground filter.
     */
    interface Delegate {
        fun showNewRatingTutorial()
        fun hideNewRatingTutorial()
        fun showWhoRatedMeTutorial()
    }

    /**
     * The view model is built from the environment and lifecycle scope and attached before
     * inflation, so viewModel is ready when onViewCreated subscribes to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        attachViewModel({ environment: Environment, scope: AndroidLifecycleScopeProvider ->  RateProfilesFragmentViewModel(environment, scope)}, savedInstanceState)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_rate_profiles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The first batch of unrated profiles goes to the adapter through takeItems, and later
        // batches through putItems.
        viewModel.outputs
                .profileNotYetRated()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<List<UserRating>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { users ->
                    mAdapter.takeItems(users)
                    // A non-empty batch shows the star row and hides the more-rating card, while
                    // an empty batch only hides the star row.
                    if (!users.isEmpty()) {
                        hideMoreRatingCard()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE
                    }
                }

        viewModel.outputs
                .profileNotYetRatedNext()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<List<UserRating>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { users ->
                    mAdapter.putItems(users)
                    if (!users.isEmpty()) {
                        hideMoreRatingCard()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE
                    }
                }

        // When the deck runs out, the stars are hidden so no rating can be sent without a card.
        viewModel.outputs
                .deckEmpty()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE }

        // The matching-quality ratio is not drawn here; it is posted as an event for other screens
        // to use.
        viewModel.outputs
                .updateQualityRatio()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Float>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { ratio: Float -> updateQualityRatio(ratio) }

        viewModel.outputs
                .showMoreRatingCard()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { text -> showMoreRatingCard(text) }

        viewModel.outputs
                .startPremiumMoreRatingFlow()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {startPremiumMoreRatingFlow() }

        viewModel.outputs
                .startChatRequestFlow()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<UserRating>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { userRating: UserRating -> startChatRequestFlow(userRating) }

        viewModel.outputs
                .showEmptyListViews()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {showEmptyListViews() }

        // Dialog-showing outputs are dropped while the fragment is not in the foreground, so they
        // are not shown on a hidden screen.
        viewModel.outputs
                .showRateOurApp()
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { dialogMessage: String -> showRateOurApp(dialogMessage) }

        viewModel.outputs
                .hideMoreRatingCard()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {hideMoreRatingCard() }

        viewModel.outputs
                .launchGooglePlay()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {launchGooglePlay() }

        viewModel.outputs
                .showRatingTutorial()
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<List<UserRating>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { users -> showRatingTutorial(users) }

        viewModel.outputs
                .showNewRatingTutorial()
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {showNewRatingTutorial() }

        // This output is subscribed to twice. This subscription ignores the Pair and only tells
        // the delegate, while the one below uses the Pair after a delay.
        viewModel.outputs
                .hideNewRatingTutorial()
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<Pair<Boolean, String>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {hideNewRatingTutorial() }

        // The reward dialog follows shortly after the tutorial is hidden
        viewModel.outputs
                .hideNewRatingTutorial()
                .delay(700, TimeUnit.MILLISECONDS, environment().scheduler)
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<Pair<Boolean, String>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { show ->
                    showRewardDialog(show.first, show.second)
                }

        viewModel.outputs
                .showWhoRatedMeTutorial()
                .compose(Transformers.observeForUI())
                .filter { isOnForeground() }
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {showWhoRatedMeTutorial() }

        // true shows the loader overlay and false hides it.
        viewModel.outputs
                .displayLoading()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { loading: Boolean -> displayLoading(loading) }

        // Both filters run before the report dialog, which casts activity to MotherActivityV2, so
        // events that arrive with no activity or off the foreground are dropped.
        viewModel.outputs
                .showReportUserDialog()
                .filter { activity != null }
                .filter { isOnForeground() }
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Pair<Int, UserRating>>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { positionUser: Pair<Int, UserRating> -> showReportUserDialog(positionUser) }

        viewModel.outputs
                .submitReportUserSuccessfully()
                .filter { activity != null }
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {submitReportUserSuccessfully() }

        // The emitted UserRating is not read; the card currently on top is swiped as a like.
        viewModel.outputs
                .removeUserWhichHadChatRequest()
                .filter { activity != null }
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<UserRating>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mKoloda.performLike() }

        // Each API error is shown as a short toast with the envelope's message.
        viewModel.errors
                .displayApiErrorMessage()
                .compose(Transformers.observeForUI())
                .to<ObservableSubscribeProxy<ErrorEnvelope>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { error -> displayApiErrorMessage(error) }


        // Sent only after every output above has a subscriber. After that, each return to the
        // foreground asks the view model, 200 ms later on the environment scheduler, whether to
        // show the tutorial dialog.
        viewModel.inputs.initialFetch()
        isComeToForeground()
                .delay(200, TimeUnit.MILLISECONDS, environment().scheduler)
                .to<ObservableSubscribeProxy<Irrelevant>>(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {viewModel.inputs.shouldDisplayTutoDialog() }
    }

    /**
     * Needs the inflated view, because requireView throws before onViewCreated. viewModel.inputs
     * is cast to BrowserAdapter.Listener and KolodaListener, and the cast throws
     * ClassCastException if the inputs do not implement both.
     */
    private fun initViews() {
        mKoloda = requireView().findViewById<Koloda>(R.id.mKoloda)!!
        mAdapter = BrowserAdapter(viewModel.inputs as BrowserAdapter.Listener)
        mKoloda.setAdapter(mAdapter)
        mKoloda.setKolodaListener(viewModel.inputs as KolodaListener)

        mRate1ImageView = requireView().findViewById<OnceStarImageView>(R.id.mRate1ImageView)!!
        mRate2ImageView = requireView().findViewById<OnceStarImageView>(R.id.mRate2ImageView)!!
        mRate3ImageView = requireView().findViewById<OnceStarImageView>(R.id.mRate3ImageView)!!
        mRate4ImageView = requireView().findViewById<OnceStarImageView>(R.id.mRate4ImageView)!!
        mRate5ImageView = requireView().findViewById<OnceStarImageView>(R.id.mRate5ImageView)!!

        mBumpAnimation1 = AnimationUtils.loadAnimation(context, R.anim.scale_in_bump_matching_quality)
        mBumpAnimation2 = AnimationUtils.loadAnimation(context, R.anim.scale_in_bump_matching_quality)
        mBumpAnimation3 = AnimationUtils.loadAnimation(context, R.anim.scale_in_bump_matching_quality)
        mBumpAnimation4 = AnimationUtils.loadAnimation(context, R.anim.scale_in_bump_matching_quality)
        mBumpAnimation5 = AnimationUtils.loadAnimation(context, R.anim.scale_in_bump_matching_quality)

        // Stars start unselected and hidden. They appear only once a non-empty batch arrives and
        // hideMoreRatingCard makes the row visible.
        disableStars()
        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE

        // Ratings of 1 to 3 stars pass the profile, 4 and 5 stars like it
        mRate1ImageView.setOnClickListener { v: View? ->
            if (mAdapter.getCount() > 0) {
                // Each click is ignored when the adapter is empty, so getItem is never called on
                // an empty deck.
                mRate1ImageView.setSelected(true)
                mRate1ImageView.startAnimation(mBumpAnimation1)
                // The rated profile is read at the deck's current position before the swipe call
                // below, so the rating is tied to the card on screen.
                viewModel.inputs.onRateClicked(1, mAdapter.getItem(mKoloda.getCurrentAdapterPosition()))
                // Selection is cleared 250 ms after the click, long enough for the bump to show.
                // The task is posted on star 1 for all five handlers.
                mRate1ImageView.postDelayed({ disableStars() }, 250)
                mKoloda.performPass()
            }
        }

        // Example: clicking star 2 selects and bumps stars 1 and 2, sends rating 2 for the current
        // card, and swipes it away as a pass.
        mRate2ImageView.setOnClickListener { v: View? ->
            if (mAdapter.getCount() > 0) {
                mRate1ImageView.setSelected(true)
                mRate2ImageView.setSelected(true)
                mRate1ImageView.startAnimation(mBumpAnimation1)
                mRate2ImageView.startAnimation(mBumpAnimation2)
                viewModel.inputs.onRateClicked(2, mAdapter.getItem(mKoloda.getCurrentAdapterPosition()))
                mRate1ImageView.postDelayed({ disableStars() }, 250)
                mKoloda.performPass()
            }
        }

        mRate3ImageView.setOnClickListener { v: View? ->
            if (mAdapter.getCount() > 0) {
                mRate1ImageView.setSelected(true)
                mRate2ImageView.setSelected(true)
                mRate3ImageView.setSelected(true)
                mRate1ImageView.startAnimation(mBumpAnimation1)
                mRate2ImageView.startAnimation(mBumpAnimation2)
                mRate3ImageView.startAnimation(mBumpAnimation3)
                viewModel.inputs.onRateClicked(3, mAdapter.getItem(mKoloda.getCurrentAdapterPosition()))
                mRate1ImageView.postDelayed({ disableStars() }, 250)
                mKoloda.performPass()
            }
        }

        // Ratings 4 and 5 swipe the card as a like, unlike ratings 1 to 3, which pass it.
        mRate4ImageView.setOnClickListener { v: View? ->
            if (mAdapter.getCount() > 0) {
                mRate1ImageView.setSelected(true)
                mRate2ImageView.setSelected(true)
                mRate3ImageView.setSelected(true)
                mRate4ImageView.setSelected(true)
                mRate1ImageView.startAnimation(mBumpAnimation1)
                mRate2ImageView.startAnimation(mBumpAnimation2)
                mRate3ImageView.startAnimation(mBumpAnimation3)
                mRate4ImageView.startAnimation(mBumpAnimation4)
                viewModel.inputs.onRateClicked(4, mAdapter.getItem(mKoloda.getCurrentAdapterPosition()))
                mRate1ImageView.postDelayed({ disableStars() }, 250)
                mKoloda.performLike()
            }
        }

        mRate5ImageView.setOnClickListener { v: View? ->
            if (mAdapter.getCount() > 0) {
                mRate1ImageView.setSelected(true)
                mRate2ImageView.setSelected(true)
                mRate3ImageView.setSelected(true)
                mRate4ImageView.setSelected(true)
                mRate5ImageView.setSelected(true)
                mRate1ImageView.startAnimation(mBumpAnimation1)
                mRate2ImageView.startAnimation(mBumpAnimation2)
                mRate3ImageView.startAnimation(mBumpAnimation3)
                mRate4ImageView.startAnimation(mBumpAnimation4)
                mRate5ImageView.startAnimation(mBumpAnimation5)

                viewModel.inputs.onRateClicked(5, mAdapter.getItem(mKoloda.getCurrentAdapterPosition()))
                mRate1ImageView.postDelayed({ disableStars() }, 250)
                mKoloda.performLike()
            }
        }
    }


    /**
     * Clears all five stars. When the fragment is not in the foreground, the call does nothing and
     * the stars keep their current state.
     */
    private fun disableStars() {
        if (isOnForeground()) {
            mRate1ImageView.setSelected(false)
            mRate2ImageView.setSelected(false)
            mRate3ImageView.setSelected(false)
            mRate4ImageView.setSelected(false)
            mRate5ImageView.setSelected(false)
        }
    }

    /**
     * Wraps the ratio in SetMatchingQualityEvent and posts it on the shared event bus.
     */
    private fun updateQualityRatio(ratio: Float) {
        mEventBus.post(OnceUiEvents.SetMatchingQualityEvent(ratio))
    }

    /**
     * Swaps the star row for the limit card. The given text is put into the "you reached" string
     * through String.format, and the button sends onMoreRatingClicked. Each call sets a new click
     * listener, which replaces the old one.
     */
    private fun showMoreRatingCard(title: String) {
        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<CardView>(R.id.mMoreRatingCardView)!!.visibility = View.VISIBLE
        (requireView().findViewById<View>(R.id.mMatchQualityMoreRatingTitleTextView) as TextView).text = String.format(getString(R.string.com_valrelor_strings_label_rate_profile_you_reached), title)
        (requireView().findViewById<View>(R.id.mMatchQualityMoreRatingSubtitleTextView) as TextView).setText(R.string.com_valrelor_strings_label_rate_profile_try_again_tomorrow)
        (requireView().findViewById<View>(R.id.mMatchQualityMoreRatingButton) as OnceLoaderButton).setOnClickListener { v: View? -> viewModel.inputs.onMoreRatingClicked() }
    }

    /**
     * The premium flow is started by whoever handles StartMoreRatingFlow on the bus.
     */
    private fun startPremiumMoreRatingFlow() {
        mEventBus.post(OnceUiEvents.StartMoreRatingFlow())
    }

    /**
     * Posts a chat request for the profile with false and the source label "ratings".
     */
    private fun startChatRequestFlow(userRating: UserRating) {
        mEventBus.post(OnceUiEvents.StartChatRequestFlow(userRating, false, "ratings"))
    }

    /**
     * Hides the stars, shows the no-user layout and loads the empty-rating banner into the
     * placeholder image.
     */
    private fun showEmptyListViews() {
        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.mRateProfilesNoUserLinearLayout)!!.visibility = View.VISIBLE
        val placeholder = requireView().findViewById<SimpleDraweeView>(R.id.mUserToRatePlaceholderSimpleDraweeView)!!
        placeholder.loadResource(R.drawable.banner_empty_rating)
    }

    /**
     * The dialog callback reports back through rateOurAppClicked, and the view model decides what
     * comes next, such as launchGooglePlay.
     */
    private fun showRateOurApp(dialogMessage: String) {
        RateOurAppDialog.show(parentFragmentManager, dialogMessage) { viewModel.inputs.rateOurAppClicked() }
    }


    /**
     * Reverses the visibility set by showMoreRatingCard. It also runs after each non-empty batch
     * of profiles.
     */
    private fun hideMoreRatingCard() {
        requireView().findViewById<LinearLayout>(R.id.mRatingStarsLinearLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.mMoreRatingCardView)!!.visibility = View.GONE
    }

    /**
     * The router is given this fragment so it can start the Play Store screen from it.
     */
    private fun launchGooglePlay() {
        mRouter.goToGooglePlay(this)
    }

    /**
     * Shown on the parent fragment manager under the tag "dialog-rating-tuto", with the profiles
     * from the view model.
     */
    private fun showRatingTutorial(users: List<UserRating>) {
        RateTutoDialogFragment
                .newInstance(users)
                .show(parentFragmentManager, "dialog-rating-tuto")
    }

    private fun showNewRatingTutorial() {
        if (mDelegate != null)
            mDelegate!!.showNewRatingTutorial()
    }

    /**
     * Reached from the delayed hideNewRatingTutorial subscription. The Pair's first value becomes
     * isManRated5 and its second becomes the message.
     */
    private fun showRewardDialog(isManRated5: Boolean, message: String) {
        CongratzRate5DialogFragment
                .newInstance(isManRated5, message)
                .show(parentFragmentManager, "dialog-congratz-rate-5")
    }

    /**
     * Forwards to the host only when a delegate is set.
     */
    private fun hideNewRatingTutorial() {
        if (mDelegate != null)
            mDelegate!!.hideNewRatingTutorial()
    }

    /**
     * Forwards to the host only when a delegate is set.
     */
    private fun showWhoRatedMeTutorial() {
        if (mDelegate != null)
            mDelegate!!.showWhoRatedMeTutorial()
    }

    /**
     * Shows or hides the loader frame that covers the rating area.
     */
    private fun displayLoading(loading: Boolean) {
        if (loading) {
            requireView().findViewById<FrameLayout>(R.id.mRateLoaderFrameLayout)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(R.id.mRateLoaderFrameLayout)!!.visibility = View.GONE
        }
    }

    /**
     * The host activity must be a MotherActivityV2, or this cast throws. The "rating" label is
     * passed with the listener.
     */
    private fun showReportUserDialog(positionUser: Pair<Int, UserRating>) {
        (this.activity as MotherActivityV2).reportUser(object : MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {
            // Choosing a reason submits it with the original position and user, closes the dialog,
            // and then removes the card through performReport(false).
            override fun onChoiceClicked(title: String, value: String) {
                viewModel.inputs.submitReportUser(positionUser, value)
                (this@RateProfilesFragment.activity as MotherActivityV2).dismissMultiChoiceDialog()
                mKoloda.performReport(false)
            }

            // Cancelling only closes the dialog, and the card stays in the deck.
            override fun onCanceled() {
                (this@RateProfilesFragment.activity as MotherActivityV2).dismissMultiChoiceDialog()
            }
        }, "rating")
    }

    /**
     * Confirms a successful report with a long toast.
     */
    private fun submitReportUserSuccessfully() {
        ToastUtils.showToastLong(this.activity, getString(R.string.com_valrelor_strings_label_chat_userhasbeenreported))
    }

    /**
     * The server's message is shown as it is, in a short toast.
     */
    private fun displayApiErrorMessage(error: ErrorEnvelope) {
        ToastUtils.showToastShort(this.activity, error.message)
    }

    /**
     * Factory with no arguments. State comes from the view model and the delegate is set later
     * through setDelegate.
     */
    companion object {
        @JvmStatic
        fun newInstance(): RateProfilesFragment {
            return RateProfilesFragment()
        }
    }
}
