/*
 * Shows the curated-users tab, with a love-experiment area above a row of curated cards. Each time
 * the fragment resumes, it works out which experiment container to show from the feature flag and
 * the current user's personality. It also rewires every click listener. All clicks end in
 * goToCurated, which passes a curated type and a free flag to the injected router.
 */
package com.valrelor.android.v3.features.curated

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentCuratedBinding
import com.valrelor.android.libs.CuratedUsersUtils
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.LoveTestActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CuratedFragmentV2 : Hilt_CuratedFragmentV2() {
    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var router : Router

    private var _binding: FragmentCuratedBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding: FragmentCuratedBinding get() = _binding!!

    private var curatedTypeUsers: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the view lifecycle as owner ties data-bound views to the view's lifetime rather
        // than the fragment's.
        _binding = FragmentCuratedBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Derived from the app config features and the current user.
        curatedTypeUsers =
            CuratedUsersUtils.getCuratedUsersTypeToDisplay(env.currentAppConfig.features(), env.currentUser.user)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, because refreshView reads the flag and the user
        // from env each time. A user coming back from LoveTestActivity with a personality is
        // therefore shown the chemistry buttons.
        refreshView()
    }

    private fun refreshView() {
        // There are three states. With the flag off, both containers are hidden. With the flag on
        // and no personality, the quiz prompt shows. With the flag on and a personality, the three
        // chemistry buttons show.
        if (env.currentAppConfig.features().loveExperiment.enabled) {
            if (env.currentUser.user.personality == null) {
                binding.loveXpContainerNoTest.visible()
                binding.loveXpContainer.gone()

                // The quiz button sits inside the container and is found by id; the !! throws if
                // that layout lacks it.
                binding.loveXpContainerNoTest.findViewById<OnceLoaderButton>(R.id.take_quizz)!!.setOnClickListener {
                    startActivity(Intent(requireActivity(), LoveTestActivity::class.java))
                }
            } else {
                // Chemistry lists open with isFree true, unlike the cards below, which pass false.
                binding.goToChemical.setOnClickListener { goToCurated("chemistry_chemical", true) }
                binding.goToMagnetic.setOnClickListener { goToCurated("chemistry_magnetic", true) }
                binding.goToExplosive.setOnClickListener { goToCurated("chemistry_explosive", true) }

                binding.loveXpContainerNoTest.gone()
                binding.loveXpContainer.visible()
            }
        } else {
            binding.loveXpContainerNoTest.gone()
            binding.loveXpContainer.gone()
        }

        val mVipCuratedLinearLayoutChildCount = binding.mVipCuratedLinearLayout.childCount

        // Every child of the card row gets its alpha reset to 1 and a click listener, on each
        // refresh.
        for (i in 0 until mVipCuratedLinearLayoutChildCount) {
            val child = binding.mVipCuratedLinearLayout.getChildAt(i)
            child.alpha = 1f

            // Each card opens the curated list of its own type
            val curatedType = when {
                // Children are matched by identity, so any child that is none of these four cards
                // opens "new".
                child == binding.mCloseCuratedCardView -> "close"
                child == binding.mSeriousCuratedCardView -> "serious"
                child == binding.mAttractiveCuratedCardView -> "attractive"
                child == binding.mChatCuratedCardView -> "chat"
                else -> "new"
            }

            child.setOnClickListener { goToCurated(curatedType, false) }
        }
    }

    private fun goToCurated(curatedType: String?, isFree: Boolean) {
        // A null type is sent as an empty string, and "tab" is passed along with it.
        router.goToCuratedUserV2(requireActivity(), curatedType ?: "", "tab", isFree)
    }
}
