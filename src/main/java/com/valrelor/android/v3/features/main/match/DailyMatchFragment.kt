/*
 * Shows the daily match profiles as pages of a ViewPager2 that only code can advance, driven by
 * the activity-scoped Matchv3ViewModel. The view model's profiles rebuild the pager, its actions
 * start a charm like through the host activity, and its toasts are shown. Like and pass results
 * arrive as EventBus events, which are delivered only between onResume and onPause. Each
 * successful result records lastMatch and moves to the next page, or calls noMoreMatch on the view
 * model when no page is left.
 */
package com.valrelor.android.v3.features.main.match

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrelor.android.databinding.FragmentDailyMatchBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.models.appconfig.MessageExtra
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.animation.ZoomInTransformer
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment
import com.valrelor.android.v3.base.MotherActivityV2
import com.valrelor.android.v3.features.match.ui.matchv3.MatchAction
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel
import com.valrelor.android.v3.features.match.ui.matchv3.ProfileToDisplay
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class DailyMatchFragment : Hilt_DailyMatchFragment() {

  private var _binding: FragmentDailyMatchBinding? = null

  /**
   * Valid only after onCreateView has set _binding; reading it earlier throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  @Inject lateinit var env: Environment

  lateinit var eventBus: EventBus
  /**
   * Set to true by the first successful pass and never reset in this class.
   */
  var hasPassedMatch = false
  var lastMatch: Match? = null
  private var pagerAdapter: ProfilePagerAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    _binding = FragmentDailyMatchBinding.inflate(layoutInflater, container, false)

    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    eventBus = EventBus.getDefault()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers follow the view lifecycle, so they stop when the view is destroyed.
    viewModel.profiles.observe(viewLifecycleOwner) { loadProfiles(it) }

    viewModel.action.observe(viewLifecycleOwner) { handleAction(it) }

    viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }
  }

  override fun onResume() {
    super.onResume()
    // Registering here and unregistering in onPause keeps events from reaching the fragment while
    // it is not resumed.
    eventBus.register(this)
  }

  override fun onPause() {
    super.onPause()
    eventBus.unregister(this)
  }

  fun dpFormat(dp: Int): Int {
    // Uses the screen's horizontal dpi rather than its density bucket, so on a screen with xdpi
    // 320, dpFormat(10) returns 20.
    return Math.round(dp * (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
  }

  private fun handleAction(action: MatchAction) {
    // The host activity must be a MotherActivityV2 or the cast throws; the message id comes from
    // the first message extra, so an empty list or a null id throws.
    when (action) {
      is MatchAction.CharmFromDailyMatch ->
        (requireActivity() as MotherActivityV2).consumeLikeMessageOnOnce(
          match = action.match,
          toUserId = action.match.id,
          messageId = (env.currentAppConfig.messageExtras()[0] as MessageExtra).id!!,
          fromScreenName = "charm",
          false
        )
      else -> {}
    }
  }

  /**
   * Calls likeMatchView with singleshot false, so a like advances the pager the same way a pass
   * does.
   */
  fun onEventMainThread(ev: OnceNetwork.LikeMatchEvent) {
    if (ev.isSuccessfull && !ev.isAutoSynchro) {
      lastMatch = ev.match
      likeMatchView(ev.match, false)
      // Casts the response result to LikeMatch; a non-null result of another type would throw
      // here.
      if ((ev.response.result as LikeMatch).isConnected) {
        // Make the notification
        (requireActivity() as MotherActivityV2).mEventBus?.post(
          OnceUiEvents.ShowNewConnectionEvent(
            ev.match,
            true,
            ev.message
          )
        )
      }
    }
  }

  /**
   * The dialog argument is ignored; dismissing it advances as a pass would.
   */
  fun congratzDisapear(congratzDialogFragment: CongratzDialogFragment) {
    passMatchView()
  }

  private fun endFlow() {
    val intent = Intent()
    intent.putExtra(
      "PASS_MATCH",
      hasPassedMatch
    )
    intent.putExtra(
      "PASS_MATCH",
      lastMatch
    )
    // Ends the flow through the shared view model, which is also how
    // endActivityDeletionForUserRemoval ends it.
    viewModel.noMoreMatch()
  }

  fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
    // Only purchases whose id is "message" change lastMatch.
    if (event.oncePremiumId == "message") {
      lastMatch = event.match
    }
  }

  fun onEventMainThread(ev: OnceNetwork.PassMatchEvent) {
    if (ev.isSuccessfull) {
      hasPassedMatch = true
      lastMatch = ev.match
      passMatchView()
    }
  }

  private fun likeMatchView(match: Match, singleshot: Boolean = true) {
    // singleshot false advances the pager, while true (the default) hands the single match to
    // parseMatch in a coroutine tied to the fragment lifecycle.
    if (!singleshot) {
      // There is a pager. So there are multiple profiles.
      if (!(pagerAdapter != null && pagerAdapter!!.itemCount == 0) &&
          !(pagerAdapter != null &&
              pagerAdapter!!.itemCount - 1 == binding.pager.currentItem)
      ) {
        // The view model is told about the new index before the pager moves to it.
        viewModel.nextProfile(binding.pager.currentItem + 1)
        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
        return
      }
      // Leave or go to the next.
      endFlow()
    } else {
      lifecycleScope.launch { viewModel.parseMatch(arrayListOf(match)) }
    }
  }

  private fun passMatchView() {
    // Advances unless the adapter is empty or on its last page, and a null adapter also advances.
    // With 3 pages, current item 1 moves to 2, and current item 2 (2 == 3 - 1) calls endFlow.
    if (!(pagerAdapter != null && pagerAdapter!!.itemCount == 0) &&
        !(pagerAdapter != null &&
            pagerAdapter!!.itemCount - 1 == binding.pager.currentItem)
    ) {
      viewModel.nextProfile(binding.pager.currentItem + 1)
      binding.pager.setCurrentItem(binding.pager.currentItem + 1)
    } else {
      // Leave or go to the next.
      endFlow()
    }
  }

  private fun loadProfiles(profiles: List<ProfileToDisplay>) {
    // Each emission replaces the adapter, so the pager restarts from its first page.
    pagerAdapter = ProfilePagerAdapter(this@DailyMatchFragment, profiles)
    binding.pager.adapter = pagerAdapter
    // Turning off swiping means only like and pass can change the page.
    binding.pager.isUserInputEnabled = false
    binding.pager.setPageTransformer(ZoomInTransformer())
  }

  private inner class ProfilePagerAdapter(fragment: Fragment, val profiles: List<ProfileToDisplay>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = profiles.size

    override fun createFragment(position: Int): Fragment {
      // The profiles list sets only the page count; every position gets a new Matchv3Fragment with
      // no arguments.
      return Matchv3Fragment()
    }
  }

  protected fun endActivityDeletionForUserRemoval(user: User, removeUser: Boolean = false) {
    val intent = Intent()
    intent.putExtra(
      "KEY_USER_ID",
      user.id
    )
    intent.putExtra(
      "KEY_REMOVE_USER",
      removeUser
    )
    viewModel.noMoreMatch()
  }

  /**
   * Scoped to the host activity, so other fragments of the same activity that use
   * activityViewModels get this same instance.
   */
  protected val viewModel: Matchv3ViewModel by activityViewModels()
}
