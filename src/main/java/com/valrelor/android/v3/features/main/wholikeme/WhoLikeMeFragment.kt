/*
 * Shows a two-column grid of people who liked or rated the current user, fed by a view model
 * shared with the host activity. onViewCreated wires the grid, paging, pull-to-refresh and
 * observers, then asks for the first page, and every resume asks the view model to refresh.
 * Emitted rating lists either replace the adapter's data or switch to the empty view. An action
 * either opens a subscription screen or launches a detail activity with a User built from the
 * rating, and that activity's result tells the view model to drop the user. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.main.wholikeme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.databinding.FragmentWhoLikedMeBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.ui.RecyclerViewGridPaginator
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.Prompt
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.match.Distance
import com.valrelor.android.models.match.Occupation
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.match.ui.matchv3.WhoLikeMeMatchActivity
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.internal.toLongOrDefault

@AndroidEntryPoint
class WhoLikeMeFragment : Hilt_WhoLikeMeFragment() {

    private var _binding: FragmentWhoLikedMeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: FragmentWhoLikedMeBinding get() = _binding!!

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in that activity using the same view model.
     */
    private val viewModel by activityViewModels<WhoLikedMeViewModel>()

    @Inject
    lateinit var env: Environment
    /**
     * Created in onViewCreated and stopped in onDestroyView, so those calls must stay paired.
     */
    private lateinit var recyclerViewPaginator: RecyclerViewGridPaginator

    /**
     * Owned by the fragment rather than the view, so it survives view recreation and is reattached
     * in onViewCreated; the two delegates split the items between them.
     */
    val adapter = CompositeDelegateAdapter(UserLikeViewAdapter(), UserRatedMeAdapter())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWhoLikedMeBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.improveProfile.setOnClickListener {
            env.router.goToProfile(requireActivity())
        }
        binding.whoLikedMeRecycler.apply {
            val glm = GridLayoutManager(requireContext(), 2)
            // The first item spans the full width of the grid
            glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        // With five items, row one holds item 0 alone, row two holds items 1 and
                        // 2, and row three holds items 3 and 4.
                        0 -> 2
                        else -> 1
                    }
                }
            }
            layoutManager = glm
            // The first argument must match the span count of 2 set above.
            addItemDecoration(GridSpacingItemDecoration(2, 0))
        }
        // The callback fires each time the paginator wants another page appended.
        recyclerViewPaginator = RecyclerViewGridPaginator(binding.whoLikedMeRecycler) {
            viewModel.fetchNextLiked()
        }
        binding.whoLikedMeRecycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            // The spinner started by the swipe is cleared when the ratings observer next fires.
            viewModel.fetchInitialLiked()
        }
        // Observers are registered before the first fetch so its result reaches them.
        observeViewModel()
        // On first display this fetch and the refresh in onResume both run.
        viewModel.fetchInitialLiked()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after the detail or subscription screen
        // closes.
        viewModel.refresh()
    }

    private fun observeViewModel() {
        viewModel.toast.observe(viewLifecycleOwner, {
            showShortToast(it)
        })
        viewModel.ratings.observe(viewLifecycleOwner) { ratings ->
            binding.refresh.isRefreshing = false
            if (ratings.isEmpty()) {
                binding.emptyView.visible()
                binding.whoLikedMeRecycler.gone()
            } else {
                binding.emptyView.gone()
                binding.whoLikedMeRecycler.visible()
                refresh(ratings)
            }
        }
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is WhoLikedMeAction.ShowSubscriptionFlow -> showSubscription()
                is WhoLikedMeAction.ShowUserDetails -> {
                    val intent = Intent(
                        activity,
                        WhoLikeMeMatchActivity::class.java
                    ).apply {
                        // Requires userRating.user to be non-null; the !! throws otherwise.
                        putExtra("KEY_USER", userMeToUser(action.userRating.user!!, action.userRating))
                        putExtra("KEY_TYPE", "match")
                        // The detail activity's result is read back in showDetails using the
                        // KEY_USER_ID and KEY_REMOVE_USER extras.
                        putExtra("KEY_PRICE", action.userRating.chatRequest.price)
                        putExtra("KEY_SHOW_BUTTONS", action.userRating.chatRequest.isMatchAllowed)
                    }
                    showDetails.launch(intent)
                    // The slide-in transition is applied right after launch so it animates the new
                    // activity.
                    TransitionUtils.transition(this, TransitionUtils.slideInUp())
                }
                else -> {}
            }
        }
    }

    private fun refresh(ratings: List<Any>) {
        // Replaces the whole list rather than appending, so paging relies on the view model
        // emitting the accumulated list.
        adapter.swapData(ratings)
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val showDetails = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult run {  }
        val userId = data.getStringExtra("KEY_USER_ID") ?: return@registerForActivityResult run {  }
        val removeUser = data.getBooleanExtra("KEY_REMOVE_USER", false)
        // Either way the user leaves the list; only when removal is requested is the user also
        // passed and the next one shown.
        if (removeUser) {
            viewModel.removeFromList(userId)
            viewModel.passUser(userId)
            viewModel.showNext()
        } else {
            viewModel.removeFromList(userId)
        }
    }

    private fun showSubscription() {
        // Reads the flag from the host activity's launch intent; missing extras count as false.
        val discount: Boolean = (requireActivity().intent.extras)?.getBoolean("KEY_DISCOUNT", false) ?: false
        if (discount) {
            env.router.goToInAppPickPlan(requireActivity(), "who rated me", 53, true, true)
        } else {
            env.router.goToSubscriptionFlowWithTagHandler(requireActivity(), "who rated me")
        }
    }

    /**
     * Builds the User the detail activity expects: profile fields come from userMe, while pictures
     * and distance come from userRating; the last name is always empty.
     */
    fun userMeToUser(userMe: UserMe, userRating: UserRating): User {
        val user = User()
        user.setId(userMe.id)
        user.setFirstName(userMe.firstName)
        user.setLastName("")
        user.setAge(userMe.age)
        user.setBirthday(userMe.birthday)
        user.setGender(userMe.gender.tag)
        user.setInterestedIn(userMe.interestedIn.tag)
        user.setLocationName(userMe.locationName)
        user.setCountryCode(userMe.countryCode)
        user.setEducation(ArrayList(userMe.educations.map { education ->
            com.valrelor.android.models.match.Education().also {
                it.setSchool_name(education.schoolName)
                it.setSchool_type(education.degree)
            }
        }))
        user.setOccupation(Occupation().also {
            it.setEmployer(userMe.occupation.employer)
            it.setPosition(userMe.occupation.position)
        })
        user.setReligion(userMe.religion)
        user.setPolitics(userMe.politics)
        user.setKids(userMe.kids)
        user.setDrinking(userMe.drinking)
        user.setSmoking(userMe.smoking)
        // List fields are converted to the arrays or ArrayLists the User setters take.
        user.setEthnicity(userMe.ethnicity.toTypedArray())
        user.setHeight(userMe.height)
        user.setLanguages(userMe.languages.toTypedArray())
        user.setHobbies(userMe.hobbies.toTypedArray())
        user.setTravels(userMe.travels.toTypedArray())
        user.setPrompts(ArrayList(userMe.prompts.map { prompt ->
            Prompt().also {
                it.setId(prompt.id)
                it.setResponse(prompt.response)
            }
        }).toTypedArray())
        user.setDescription(userMe.description)
        user.setPictures(ArrayList(userRating.pictures.map {
            PictureData().also { pd ->
                pd.setId(it.id.toLong())
                // Keeps only the last path segment: "a/b/c.jpg" becomes "c.jpg", and a value with
                // no '/' is kept whole.
                pd.setCropped(it.cropped.substringAfterLast('/'))
                pd.setOriginal(it.original.substringAfterLast('/'))
                pd.setP60(it.thumb.substringAfterLast('/'))
                pd.setP120(it.small.substringAfterLast('/'))
                pd.setP300(it.medium.substringAfterLast('/'))
                pd.setP600(it.large.substringAfterLast('/'))
                pd.setTmp(it.isPendingValidation)
            }
        }))
        user.setPicture(PictureData().also { pd ->
            pd.setId(userRating.mainPicture.id.toLongOrDefault(0L))
            pd.setCropped(userRating.mainPicture.cropped.substringAfterLast('/'))
            pd.setOriginal(userRating.mainPicture.original.substringAfterLast('/'))
            pd.setP60(userRating.mainPicture.thumb.substringAfterLast('/'))
            pd.setP120(userRating.mainPicture.small.substringAfterLast('/'))
            pd.setP300(userRating.mainPicture.medium.substringAfterLast('/'))
            pd.setP600(userRating.mainPicture.large.substringAfterLast('/'))
            pd.setTmp(userRating.mainPicture.isPendingValidation)
        })
        // Distance is copied as both the estimate and the kilometre value from the rating.
        user.setDistance(Distance().also {
            it.setEstimate(userRating.distanceEstimate)
            it.setKm(userRating.distanceInKilometers)
        })
        return user
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The paginator is stopped and the binding cleared so nothing keeps the destroyed view
        // alive, while the adapter stays for the next view.
        recyclerViewPaginator.stop()
        _binding = null
    }
}
