/*
 * Shows FavoriteUserProfileFragment inside a frame with a toolbar and turns the view model's
 * navigation actions into screen changes. The toolbar back button only notifies the view model.
 * The activity then acts on the Back or Close action it receives through the observer.
 */
package com.valrelor.android.v3.features.rating

import android.os.Bundle
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.TransitionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteUserProfileActivity : Hilt_FavoriteUserProfileActivity() {
    private val viewModel: FavoriteUserProfileViewModel by viewModels()
    private lateinit var binding: ActivityFrameWithToolbarV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Back is handed to back(), and Close finishes the activity outright. Any other action is
        // ignored here.
        viewModel.actions.observe(this) {
            when (it) {
                is FavoriteUserProfileScreenAction.Back -> back()
                is FavoriteUserProfileScreenAction.Close -> finish()
                else -> {}
            }
        }
        // The fragment is added only on first creation; after recreation the restored fragment
        // stays in the container on its own.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit. The fragment
            // slides in from the right and, when popped, slides back out to the right.
            setCustomAnimations(
                R.anim.slide_in_right_fragment,
                R.anim.slide_out_left_fragment,
                R.anim.slide_in_left_fragment,
                R.anim.slide_out_right_fragment
            )
            // The tag lets the fragment manager find this fragment again by name.
            add(R.id.container_fragment, FavoriteUserProfileFragment(), "FAVORITE_USER_PROFILE")
            commit()
        }
    }

    private fun initViews() {
        with(binding.mToolbarView) {
            setCurrentMode(ToolbarView.Mode.NAV_BACK)
            setTitle(R.string.com_valrelor_strings_favorite_profiles_button)
            setBackDelegate(object : ToolbarView.BackDelegate {
                override fun onBackClicked() {
                    viewModel.onBackClicked()
                }
            })
        }
    }

    override fun exitTransition() = TransitionUtils.exit()

}
