/*
 * Shows one profile as a vertical list of sections and sends the user's like, charm, pass and
 * report actions to the activity-shared Matchv3ViewModel. Data moves one way: each currentData
 * emission goes through setDataa, which stores it and sets the toolbar title. buildView then walks
 * sectionsOrder, turns each present field into a list item, adds mode-dependent button and report
 * rows, and swaps the list into the composite adapter. Taps on images and on the main button all
 * reach fabClicked, which branches on data.mode; some modes must first pass the isProfileFilled
 * gate, which may show a fill-in dialog instead. Because data is lateinit and set only by the
 * observer, buildView, fabClicked and name need at least one emission first.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.Matchv3FragmentBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.fragments.dialogs.FillHobbiesDialogFragment
import com.valrelor.android.ui.fragments.dialogs.FillProfileDialogFragment
import com.valrelor.android.ui.fragments.dialogs.FillTravelsDialogFragment
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.ButtonsItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.HorizontalItems
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.HorizontalRecyclerAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchBottomBtnAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchCharmAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchCharmItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchDescriptionAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchDescriptionItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchImageAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchImageItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchLoveXpAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchLoveXpItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchNameAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.MatchNameItem
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.ReportAdapter
import com.valrelor.android.v3.features.match.ui.matchv3.adapter.ReportItem
import com.valrelor.android.v3.features.profile.EditScreen
import com.valrelor.android.v3.features.profile.iconMapping
import com.valrelor.android.v3.ui.recycler.item.IconLabelItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Matchv3Fragment : Hilt_Matchv3Fragment() {
    /**
     * Set in onCreateView; the binding getter below reads it with !!, so reading binding before
     * the view is inflated throws.
     */
    private var _binding: Matchv3FragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var environment: Environment

    /**
     * Scoped to the host activity, so toolbar title changes and currentData are shared with the
     * activity and any sibling fragments using the same view model.
     */
    internal val viewModel: Matchv3ViewModel by activityViewModels()

    /**
     * Assigned only by setDataa from the LiveData observer; reading it before the first emission
     * throws UninitializedPropertyAccessException, which is why onDestroyView checks
     * isInitialized.
     */
    lateinit var data: ProfileToDisplay

    /**
     * Each item in the list handed to swapData is drawn by whichever of these delegates handles
     * its type, so every item class buildView adds must be covered by one of them.
     */
    val adapter = CompositeDelegateAdapter(
        MatchNameAdapter(),
        MatchImageAdapter(),
        MatchDescriptionAdapter(),
        HorizontalRecyclerAdapter(),
        MatchBottomBtnAdapter(),
        MatchCharmAdapter(),
        MatchLoveXpAdapter(),
        ReportAdapter()
    )

    /**
     * Rebuilt from the current data on every read, so it always reflects the latest emission; used
     * as the first row and by the scroll listener for the toolbar title.
     */
    val name get() = MatchNameItem(
        data.name,
        data.age,
        data.online,
        data.distance
    )

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // inflation uses the fragment's layoutInflater property rather than the inflater
        // parameter.
        _binding = Matchv3FragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local so the scroll listener below can ask it for the first visible position.
        val layoutManager = LinearLayoutManager(requireContext())
        with(binding) {
            matchRecycler.layoutManager = layoutManager
            matchRecycler.adapter = adapter
            matchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // NAME is first in sectionsOrder and is always added, so position 0 is the
                    // name row; once it scrolls off (first visible position 1 or more, e.g. the
                    // charm or first picture row) the toolbar shows the name, and back at the top
                    // it is cleared.
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        viewModel.updateToolbar(name.name)
                    } else {
                        viewModel.resetToolbar()
                    }
                }
            })
        }

        // Every emission replaces data and rebuilds the whole list; setDataa must run before
        // buildView because buildView reads data. The observer is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.currentData.observe(viewLifecycleOwner) { data ->
            setDataa(data)
            buildView()
        }
    }

    /**
     * Clears the title on the activity-scoped view model so it does not keep showing this
     * profile's name after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetToolbar()
    }

    /**
     * Sets the title right away, even while the list is at the top; the first scroll callback at
     * position 0 then resets it.
     */
    private fun setDataa(d: ProfileToDisplay) {
        data = d
        viewModel.updateToolbar(d.name)
    }

    /**
     * Sections whose data is null, blank or empty add no row, so the adapter position of later
     * rows shifts with the profile's content.
     */
    private fun buildView() {
        if (data.mode == MatchMode.MATCH) {
            // In MATCH mode the list gets bottom padding equal to container_pick_height, so its
            // last rows can still scroll fully into view.
            binding.matchRecycler.setPadding(0, 0, 0, resources.getDimension(R.dimen.container_pick_height).toInt())
        }
        val sectionBuilder = mutableListOf<Any>()
        sectionsOrder.forEach {
            when (it) {
                MatchSections.NAME -> {
                    sectionBuilder.add(name)
                }
                MatchSections.CHARM -> {
                    // The messaged variant (second argument true) wins whenever a match exists and
                    // the current user has messaged it, even if isCharm is false; otherwise a
                    // plain charm row appears only when isCharm is set, and none at all when
                    // neither holds.
                    if (data.match != null && OnceAppUtils.userHasMessagedHisMatch(data.match!!)) {
                        sectionBuilder.add(
                            MatchCharmItem(
                                data.gender,
                                true
                            )
                        )
                    } else if (data.isCharm) {
                        sectionBuilder.add(
                            MatchCharmItem(
                                data.gender
                            )
                        )
                    }
                }
                MatchSections.PICTURE_1 -> {
                    // Each picture slot adds a row only when its picture exists; the image
                    // callback goes to fabClicked, the same action as the button row.
                    data.picture1?.let { picture1 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture1,
                                true,
                                data.mode
                            ) { fabClicked() }
                        )
                    }
                }
                MatchSections.LOVE_XP -> {
                    // The tap handler reads data.personality when tapped, not the captured value,
                    // so after a newer emission it sends the newer profile's personality under
                    // "KEY_PERSONALITY".
                    data.personality?.let { personality ->
                        val item = MatchLoveXpItem(personality) {
                            val intent = Intent(requireActivity(), LoveXpDetailsActivity::class.java)
                            intent.putExtra("KEY_PERSONALITY", data.personality)
                            startActivity(intent)
                        }
                        sectionBuilder.add(item)
                    }
                }
                MatchSections.DESCRIPTION -> {
                    // The blank check above is what guarantees the value is non-null for the !!
                    // below.
                    if (!data.description.isNullOrBlank()) {
                        sectionBuilder.add(
                            MatchDescriptionItem(
                                getString(R.string.com_valrelor_strings_subtitle_my_description),
                                data.description!!
                            )
                        )
                    }
                }
                MatchSections.PROFILE_ITEMS -> {
                    // Up to six optional fields, each with a fixed icon. Unlike hobbies, travels
                    // and languages, this row is added even when all six are null, giving an
                    // untitled HorizontalItems with an empty list.
                    val profileItemsBuilder = mutableListOf<IconLabelItem>()
                    data.size?.let { size ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_tape,
                                size
                            )
                        )
                    }
                    data.kids?.let { kids ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_train,
                                kids
                            )
                        )
                    }
                    data.drink?.let { drink ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_beer,
                                drink
                            )
                        )
                    }
                    data.smoke?.let { smoke ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_lighter,
                                smoke
                            )
                        )
                    }
                    data.politic?.let { politic ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_scale,
                                politic
                            )
                        )
                    }
                    data.religion?.let { religion ->
                        profileItemsBuilder.add(
                            IconLabelItem(
                                R.drawable.ic_religion
                                , religion
                            )
                        )
                    }
                    sectionBuilder.add(HorizontalItems(null, profileItemsBuilder))
                }
                MatchSections.PICTURE_2 -> {
                    data.picture2?.let { picture2 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture2,
                                true,
                                data.mode
                            ) { fabClicked() }
                        )
                    }
                }
                MatchSections.COOKIE_1 -> {
                    // The prompt pair's first value becomes the title and its second the body,
                    // reusing the description row layout.
                    data.prompt1?.let { prompt1 ->
                        sectionBuilder.add(
                            MatchDescriptionItem(
                                prompt1.first,
                                prompt1.second
                            )
                        )
                    }
                }
                MatchSections.HOBBIES -> {
                    val profileItemsBuilder = mutableListOf<IconLabelItem>()
                    // Each pair's first value is treated as a drawable resource name; pairs whose
                    // name resolves to no drawable are dropped, and the row is left out when none
                    // resolve.
                    data.hobbies.forEach { pair ->
                        getIcon(pair.first, requireContext())?.let {
                            val item = IconLabelItem(it, pair.second)
                            profileItemsBuilder.add(item)
                        }
                    }
                    if (profileItemsBuilder.isNotEmpty()) {
                        sectionBuilder.add(
                            HorizontalItems(getString(R.string.com_valrelor_strings_title_profile_hobbies), profileItemsBuilder)
                        )
                    }
                }
                MatchSections.PICTURE_3 -> {
                    data.picture3?.let { picture3 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture3,
                                true,
                                data.mode
                            ) {
                                fabClicked()
                            }
                        )
                    }
                }
                MatchSections.COOKIE_2 -> {
                    data.prompt2?.let { prompt2 ->
                        sectionBuilder.add(
                            MatchDescriptionItem(
                                prompt2.first,
                                prompt2.second
                            )
                        )
                    }
                }
                MatchSections.TRAVEL -> {
                    val profileItemsBuilder = mutableListOf<IconLabelItem>()
                    // Same resolution as hobbies: unknown icon names drop the entry, and an empty
                    // result adds no row.
                    data.travels.forEach { pair ->
                        getIcon(pair.first, requireContext())?.let {
                            profileItemsBuilder.add(IconLabelItem(it, pair.second))
                        }
                    }
                    if (profileItemsBuilder.isNotEmpty()) {
                        sectionBuilder.add(
                            HorizontalItems(getString(R.string.com_valrelor_strings_title_profile_travels), profileItemsBuilder)
                        )
                    }
                }
                MatchSections.PICTURE_4 -> {
                    data.picture4?.let { picture4 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture4,
                                true,
                                data.mode
                            ) { fabClicked() }
                        )
                    }
                }
                MatchSections.COOKIE_3 -> {
                    data.prompt3?.let { prompt3 ->
                        sectionBuilder.add(
                            MatchDescriptionItem(
                                prompt3.first,
                                prompt3.second
                            )
                        )
                    }
                }
                MatchSections.PICTURE_6 -> {
                    data.picture6?.let { picture6 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture6,
                                true,
                                data.mode
                            ) {
                                fabClicked()
                            }
                        )
                    }
                }
                MatchSections.LANGUAGE -> {
                    val profileItemsBuilder = mutableListOf<IconLabelItem>()
                    // Languages use the iconMapping lookup with ic_atheist as fallback, so every
                    // language pair yields an item and none are dropped, unlike hobbies and
                    // travels.
                    data.language.forEach { pair ->
                        val icon = iconMapping[pair.first] ?: R.drawable.ic_atheist
                        profileItemsBuilder.add(
                            IconLabelItem(icon, pair.second)
                        )
                    }
                    if (profileItemsBuilder.isNotEmpty()) {
                        sectionBuilder.add(
                            HorizontalItems(
                                getString(R.string.com_valrelor_strings_title_profile_languages),
                                profileItemsBuilder
                            )
                        )
                    }
                }
                // PICTURE_5 comes last because sectionsOrder lists it after PICTURE_6 and
                // LANGUAGE; display order follows that list, not the section numbers.
                MatchSections.PICTURE_5 -> {
                    data.picture5?.let { picture5 ->
                        sectionBuilder.add(
                            MatchImageItem(
                                environment.currentUser.user,
                                picture5,
                                true,
                                data.mode
                            ) {
                                fabClicked()
                            }
                        )
                    }
                }
                else -> {}
            }
        }

        // Every mode except VOID and MATCH gets the buttons row; its first callback is the
        // mode-specific pass action and its second goes to fabClicked.
        if (!listOf(MatchMode.VOID, MatchMode.MATCH).contains(data.mode)) {
            sectionBuilder.add(
                ButtonsItem(
                    data.mode,
                    environment.currentUser.user,
                    {
                        when (data.mode) {
                            // In WHO_LIKE_ME mode, passing finishes the activity with the user id
                            // and remove flag true; data.user must be non-null here and data.match
                            // in the other branches, or the !! throws.
                            MatchMode.WHO_LIKE_ME -> endActivityDeletionForUserRemoval(data.user!!, true)
                            MatchMode.SIGNUP -> {
                                viewModel.passFromSignup(data.match!!)
                            }
                            else -> viewModel.passUser(data.match!!)
                        }
                    },
                    {
                        fabClicked()
                    }
                )
            )
        }
        // Reporting is offered only in MESSAGE, LIKE and CHARM modes, and data.match must be
        // non-null when it is tapped.
        if (data.mode == MatchMode.MESSAGE || data.mode == MatchMode.LIKE || data.mode == MatchMode.CHARM) {
            sectionBuilder.add(
                ReportItem {
                    viewModel.report(data.match!!)
                }
            )
        }
        // Replaces the adapter's entire list with the freshly built one on every rebuild.
        adapter.swapData(sectionBuilder)
    }

    /**
     * One positive action for every image row and the buttons row, chosen by data.mode; modes not
     * listed here do nothing.
     */
    private fun fabClicked() {
        when (data.mode) {
            MatchMode.DAILY_MATCH -> {
                // When the profile gate shows a dialog it returns false, and nothing else happens
                // on this tap.
                if (!isProfileFilled()) return
                // With the charm feature on, a bottom sheet offers charm or plain like; with it
                // off the user is liked at once, or the tap is silently ignored when data.match is
                // null.
                if (environment.currentAppConfig.features().charm.enabled) {
                    // Go by what the lambdas do, not their names: the one passed as charmClicked
                    // charms via charmFromDailyMatch, and the one passed as justLikeClick likes.
                    val likeCallback = {
                        data.match?.let { viewModel.charmFromDailyMatch(it) }
                        Unit
                    }

                    val charmOnlyCallback = {
                        data.match?.let { viewModel.likeUser(it) }
                        Unit
                    }
                    // Given the activity's fragment manager rather than this fragment's child
                    // manager.
                    CharmBottomSheet.newInstance(
                        data = data
                        , mode = CharmBottomSheet.Mode.CHARM_LIKE
                        , charmClicked = likeCallback
                        , justLikeClick = charmOnlyCallback
                        , fragmentManager = requireActivity().supportFragmentManager
                    )

                } else {
                    viewModel.likeUser(data.match ?: return)
                }
            }

            MatchMode.LIKE -> {
                if (!isProfileFilled()) return
                // Same flow as DAILY_MATCH except that the charm path calls charmFromHistory.
                if (environment.currentAppConfig.features().charm.enabled) {
                    val likeCallback = {
                        data.match?.let { viewModel.charmFromHistory(it) }
                        Unit
                    }

                    val charmOnlyCallback = {
                        data.match?.let { viewModel.likeUser(it) }
                        Unit
                    }

                    CharmBottomSheet.newInstance(
                        data = data
                        , mode = CharmBottomSheet.Mode.CHARM_LIKE
                        , charmClicked = likeCallback
                        , justLikeClick = charmOnlyCallback
                        , fragmentManager = requireActivity().supportFragmentManager
                    )
                } else {
                    viewModel.likeUser(data.match ?: return)
                }
            }

            // CURATED skips the profile gate and passes the whole profile to the view model.
            MatchMode.CURRATED -> viewModel.startLikeOrCRFromCurrated(data)

            // Charm-only sheet: justLikeClick is a no-op, so the only action is charming through
            // charmFromHistory.
            MatchMode.CHARM -> {
                if (!isProfileFilled()) return
                CharmBottomSheet.newInstance(
                    data = data
                    , mode = CharmBottomSheet.Mode.ONLY_CHARM
                    , charmClicked = {
                        data.match?.let { viewModel.charmFromHistory(it) }
                        Unit
                    }
                    , justLikeClick = {}
                    , fragmentManager = requireActivity().supportFragmentManager
                )
            }

            MatchMode.MESSAGE -> {
                // Both data.match and its id must be non-null; the chat is opened with the
                // "MATCH_DETAILS" tag and fixed remaining arguments.
                val matchId = data.match?.id!!
                router.goToChatMatch(requireActivity(), "MATCH_DETAILS", matchId, null, false, false, -1, false)
            }

            // A missing type is sent as an empty string, while data.user must be non-null.
            MatchMode.WHO_LIKE_ME -> viewModel.startLike(
                data.type ?: ""
                , data.user!!
            )

            // data.match must be non-null in SIGNUP mode.
            MatchMode.SIGNUP -> viewModel.likeFromSignup(data.match!!)

            else -> {}
        }

    }

    /**
     *  check if current user profile is filled ( bio ) && ( travels && hobbies)
     */
    private fun isProfileFilled(): Boolean {
        // Each predicate returning true shows its own dialog and ends the check, in the order
        // profile, hobbies, travels, so at most one dialog appears per call; e.g. profile false
        // and hobbies true shows the hobbies dialog, returns false and never checks travels. Only
        // when all three are false does it return true.
        val config = environment.currentAppConfig.features()
        val currentUser = environment.currentUser.user
        val isProfileViewCompleted = FeaturesPredicate.isProfileViewCompleted(config, currentUser)
        if (isProfileViewCompleted) {
            displayFillProfileDialog()
            return false
        }
        if (FeaturesPredicate.isHobbiesViewFilled(config, currentUser)) {
            displayFillHobbiesDialog()
            return false
        }
        if (FeaturesPredicate.isTravelsViewFilled(config, currentUser)) {
            displayFillTravelsDialog()
            return false
        }
        return true
    }

    /**
     * The show event is tracked right after show; a tap on the dialog's action tracks a click
     * event and opens the profile details screen.
     */
    private fun displayFillProfileDialog() {
        val dialog = FillProfileDialogFragment.newInstance()
        dialog.setDelegate(object : FillProfileDialogFragment.Delegate {
            override fun oneProfileClicked() {
                environment.analytics.track(Events.MATCH_TRACK_FILL_PROFILE_DIALOG_CLICKED)
                router.goToProfileDetails(requireActivity())
            }
        })

        dialog.show(requireActivity().supportFragmentManager, "Dialog Fill Profile")
        environment.analytics.track(Events.MATCH_SCREEN_FILL_PROFILE_DIALOG)
    }

    /**
     * Same pattern as the profile dialog, but the action opens the editor on the hobbies screen.
     */
    private fun displayFillHobbiesDialog() {

        val dialog = FillHobbiesDialogFragment.newInstance()
        dialog.setDelegate(object : FillHobbiesDialogFragment.Delegate {
            override fun onHobbiesClicked() {
                environment.analytics.track(Events.MATCH_TRACK_FILL_HOBBIES_DIALOG_CLICKED)
                router.goToEditUserProfile(requireActivity(), EditScreen.USER_HOBBIES)
            }
        })

        dialog.show(requireActivity().supportFragmentManager, "Dialog Fill Hobbies")
        environment.analytics.track(Events.MATCH_SCREEN_FILL_HOBBIES_DIALOG)
    }

    /**
     * Same pattern again, opening the editor on the travels screen.
     */
    private fun displayFillTravelsDialog() {
        val dialog = FillTravelsDialogFragment.newInstance()
        dialog.setDelegate(object : FillTravelsDialogFragment.Delegate {
            override fun onTravelsClicked() {
                environment.analytics.track(Events.MATCH_TRACK_FILL_TRAVELS_DIALOG_CLICKED)
                router.goToEditUserProfile(requireActivity(), EditScreen.USER_TRAVELS)
            }
        })

        dialog.show(requireActivity().supportFragmentManager, "Dialog Fill Travels")
        environment.analytics.track(Events.MATCH_SCREEN_FILL_TRAVELS_DIALOG)
    }

    /**
     * getIdentifier returns 0 for an unknown name, and loading drawable id 0 throws
     * Resources.NotFoundException, which is caught here to return null. The loaded drawable is
     * discarded; the call only checks that the id resolves.
     */
    private fun getIcon(key: String, context: Context): Int? {
        val id: Int = context.resources.getIdentifier(key, "drawable", context.packageName)
        try {
            ContextCompat.getDrawable(context, id)
        } catch (e: Exception) {
            return null
        }
        return id
    }

    /**
     * Ends the host activity with RESULT_OK, carrying the user id and removal flag in
     * "KEY_USER_ID" and "KEY_REMOVE_USER" so the caller can drop that user; only the WHO_LIKE_ME
     * pass action calls it, with true.
     */
    private fun endActivityDeletionForUserRemoval(user: User, removeUser: Boolean = false) {
        val intent = Intent()
        intent.putExtra("KEY_USER_ID", user.id)
        intent.putExtra("KEY_REMOVE_USER", removeUser)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Runs on every view teardown: if a profile was ever received and its match is neither liked
     * nor passed, it is passed automatically. The isInitialized check avoids a throw when the view
     * goes away before the first emission.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::data.isInitialized) {
            data.match?.takeIf { !it.isLiked && !it.isPassed }?.let {
                viewModel.passUser(it)
            }
        }
    }

    /**
     * Display order of the rows; buildView walks this list, so reordering it reorders the screen.
     * It is set when the fragment is constructed, before any lifecycle callback reads it.
     */
    private val sectionsOrder = arrayListOf(
        MatchSections.NAME,
        MatchSections.CHARM,
        MatchSections.PICTURE_1,
        MatchSections.LOVE_XP,
        MatchSections.DESCRIPTION,
        MatchSections.PROFILE_ITEMS,
        MatchSections.PICTURE_2,
        MatchSections.COOKIE_1,
        MatchSections.HOBBIES,
        MatchSections.PICTURE_3,
        MatchSections.COOKIE_2,
        MatchSections.TRAVEL,
        MatchSections.PICTURE_4,
        MatchSections.COOKIE_3,
        MatchSections.PICTURE_6,
        MatchSections.LANGUAGE,
        MatchSections.PICTURE_5
    )

}
