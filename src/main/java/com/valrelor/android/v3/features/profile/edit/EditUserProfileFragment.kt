/*
 * Base for the profile edit screens. When the view is created it logs a screen-view event, then
 * observes the view model's toast and state streams for as long as the view lives. A Success state
 * logs a success event, puts the updated user and their email into a result intent, returns it to
 * the host activity with RESULT_OK and finishes that activity. Subclasses supply the title and
 * icon resource ids and drive the shared view model.
 */
package com.valrelor.android.v3.features.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.models.UserMe
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.profile.EditScreen
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class EditUserProfileFragment : Hilt_EditUserProfileFragment() {

    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var router: Router

    /**
     * Scoped to this fragment, so each edit screen has its own view model, and subclasses call
     * their select and update methods on it.
     */
    protected val viewModel : EditUserViewModel by viewModels()

    abstract val title: Int
    abstract val icon: Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerScreen()
        // Bound to viewLifecycleOwner, so nothing is delivered after the view is destroyed. The
        // observers are attached again each time the view is recreated.
        viewModel.toast.observe(viewLifecycleOwner){
            showShortToast(it)
        }
        viewModel.state.observe(viewLifecycleOwner){
            handleState(it)
        }
    }

    fun trackerScreen(){
        // The lookup uses the runtime subclass. A null result means that screen has no event, and
        // nothing is tracked.
        EditScreen.getScreenTrackerFromClass(this::class)?.let { screen ->
            this.viewModel.track(screen)
        }
    }

    fun resultTracker(){
        EditScreen.getSuccessTrackerFromClass(this::class)?.let { screen ->
            this.viewModel.track(screen)
        }
    }

    open fun handleState(state: State<UserMe>) {
        when (state){
            is State.Success -> {
                resultTracker()
                Intent().run {
                    putExtra("USER_EXTRA", state.data)
                    putExtra("KEY_EMAIL", state.data.email)
                    // setResult must run before finish, or the caller never receives the intent.
                    requireActivity().setResult(Activity.RESULT_OK, this)
                    requireActivity().finish()
                }
            }
            else -> {}
        }
    }
}
