/*
 * Shows a chemistry quiz as a stack of swipeable cards and reacts to LiveData streams from a view
 * model shared across the activity. Once the quiz loads, an adapter is built over its questions,
 * and each answer picked on a card goes back to the view model. A NextQuestion action swipes the
 * top card away. A successful result submission moves to the result-calculating screen. The layout
 * manager is set up before any observer is registered, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.chemistry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentCardStackBinding
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.models.chemistry.ChemistryTest
import com.valrelor.android.models.chemistry.ChemistryTestResultRoot
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.ui.kit.swipe.cardstackview.CardStackLayoutManager
import com.valrelor.android.ui.kit.swipe.cardstackview.CardStackListener
import com.valrelor.android.ui.kit.swipe.cardstackview.Direction
import com.valrelor.android.ui.kit.swipe.cardstackview.Duration
import com.valrelor.android.ui.kit.swipe.cardstackview.StackFrom
import com.valrelor.android.ui.kit.swipe.cardstackview.SwipeAnimationSetting
import com.valrelor.android.ui.kit.swipe.cardstackview.SwipeableMethod
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizzFragment : Hilt_QuizzFragment(), CardStackListener {

    /**
     * Null outside the view's lifetime; reading binding then makes the !! throw a
     * NullPointerException.
     */
    private var _binding: FragmentCardStackBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    private lateinit var manager: CardStackLayoutManager

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this view model
     * get this same instance.
     */
    private val viewModel: ChemistryTestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardStackBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.track(Events.EXPERIMENT_SCREEN_QUESTIONS)

        // Runs before the observers are registered, so the layout manager and swipe settings are
        // in place before an adapter or a swipe request arrives.
        initialize()
        viewModel.testActions.observe(viewLifecycleOwner, { handleActions(it) })
        viewModel.quizz.observe(viewLifecycleOwner, { handleQuiz(it) })
        viewModel.sendResultState.observe(viewLifecycleOwner, { handleResults(it) })

        // Toasts come from their own stream, separate from the Error states handled below.
        viewModel.toast.observe(viewLifecycleOwner, { envelope ->
            showShortToast(
                envelope
            )
        })
    }

    /**
     * Error only hides the loader here and shows nothing itself; Success hides it and navigates
     * on, once per Success emission received.
     */
    private fun handleResults(res: State<ChemistryTestResultRoot>) {
        when(res) {
            is State.Error -> { binding.loader.gone() }
            is State.Loading -> { binding.loader.visible() }
            is State.Success -> {
                binding.loader.gone()
                findNavController().navigate(R.id.action_quizzFragment_to_calculatingQuizzResutFragment)
            }
        }
    }

    private fun handleQuiz(quiz: State<ChemistryTest>) {

        when(quiz) {
            is State.Error -> { binding.loader.gone() }
            is State.Loading -> { binding.loader.visible() }
            is State.Success -> {
                binding.loader.gone()
                // A new adapter is made for each Success emission. Its callback passes the
                // question id and answer id straight to addAnswer.
                binding.cardStackView.adapter = CardStackAdapter(quiz.data.questions) { qId, aId ->
                    viewModel.addAnswer(qId, aId)
                }
                (binding.cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            }
        }
    }

    private fun handleActions(action: TestActions) {
        when(action) {
            is TestActions.NextQuestion -> {
                // Uses swipeAnimationSetting from initialize: a slow swipe to the left or right,
                // with the side picked at random.
                binding.cardStackView.swipe()
            }
            else -> {}
        }
    }

    private fun initialize() {
        // A new manager is built for each view, so a recreated view never reuses one still bound
        // to the old RecyclerView; this check keeps it from being configured twice, and if it
        // fails the new RecyclerView gets no layout manager.
        manager = CardStackLayoutManager(requireContext(), this)
        if(!manager.isAttachedToWindow) {

            binding.cardStackView.layoutManager = manager

            manager.stackFrom = StackFrom.Bottom
            manager.visibleCount = 3
            manager.translationInterval = 16.0f
            manager.scaleInterval = 0.95f
            manager.swipeThreshold = 0.3f
            manager.maxDegree = 20.0f
            manager.directions = Direction.HORIZONTAL
            // With scrolling turned off on both axes and SwipeableMethod.Automatic, cards only
            // leave through swipe() calls, which NextQuestion triggers.
            manager.canScrollHorizontal = false
            manager.canScrollVertical = false
            manager.swipeableMethod = SwipeableMethod.Automatic
            manager.overlayInterpolator = LinearInterpolator()
            manager.swipeAnimationSetting = SwipeAnimationSetting.Builder()
                .setDuration(Duration.Slow.duration)
                .setDirection(Direction.Random_Left_Right)
                .build()
        }
    }

    /**
     * Required by CardStackListener; dragging, swipe, rewind and cancel events need no handling
     * here.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Fades the question icon in over 150 ms when a card appears. It needs a non-null view
        // that contains question_ic, or the !! throws.
        view?.findViewById<ImageView>(R.id.question_ic)!!.animate().alpha(1f).setDuration(150).start()
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // Fades the same icon out over a shorter 100 ms when the card leaves the stack.
        view?.findViewById<ImageView>(R.id.question_ic)!!.animate().alpha(0f).setDuration(100).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the view hierarchy; the next onViewCreated inflates a new binding and makes a
        // new manager.
        _binding = null
    }
}
