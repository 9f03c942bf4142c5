/*
 * Hosts the signup and login steps as fragments in one container and turns each AuthState the view
 * model emits into a screen change. handleNavigation either leaves for the main activity on DONE
 * or DONE_LOGIN, or picks a fragment class and hands it to navigate, which replaces the container
 * and records a back stack entry. When a step fragment's view is created, a lifecycle callback
 * asks AuthState about that fragment's class to set full-screen mode and the progress bar. The
 * observer must be attached before viewModel.init() so no emitted state is missed.
 */
package com.valrelor.android.v3.features.signup

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySignupV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.newDeactivateFullScreen
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    /**
     * Scoped to this activity, so it survives configuration changes and its navigateTo LiveData
     * keeps driving navigation.
     */
    private val viewModel: AuthViewModel by viewModels()

    @Inject lateinit var router: Router
    @Inject lateinit var env: Environment
    @Inject lateinit var authRouter: AuthRouter

    private lateinit var binding: ActivitySignupV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Start listening for messages.
        SmsRetriever.getClient(this).startSmsRetriever()

        newFullScreen()

        // navigateTo starts as WELCOME, so the welcome step is delivered once the activity is
        // started, even before the router emits anything.
        viewModel.navigateTo.observe(this, Observer { handleNavigation(it) })
        viewModel.init()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Passing false as the last argument limits the callback to fragments directly in this
        // manager, so nested child fragments do not change the shared chrome.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                        // Fragments that are not login steps leave full-screen mode and the
                        // progress bar as they were.
                        if (AuthState.isALoginStep(f::class)) {
                            val progress = AuthState.findStepForFragment(f::class)
                            if (AuthState.isFullScreen(f::class)) {
                                this@AuthActivity.newFullScreen()
                            } else {
                                this@AuthActivity.newDeactivateFullScreen()
                            }
                            // A null step hides the whole bar layout. Step 0 keeps the layout but
                            // hides the bar and image. Any other value animates the bar from its
                            // current value, for example from 20 to 40 over 300 ms.
                            if (progress == null) {
                                gone(binding.progressBarLayout)
                            } else {
                                if (progress == 0) {
                                    gone(binding.progressBar)
                                    gone(binding.imageView28)
                                } else {
                                    visible(binding.progressBar)
                                    visible(binding.imageView28)
                                    ObjectAnimator.ofInt(binding.progressBar, "progress", progress)
                                            .setDuration(300)
                                            .start()
                                }
                                visible(binding.progressBarLayout)
                            }
                        }
                    }
                }, false)
    }

    private fun handleNavigation(state: AuthState) {
        OLog.d("Navigating to :${state.clazz}")
        // Both finishing states clear the back stack, the stored signup data and the router before
        // leaving. They differ only in the isFromSignup flag.
        if (state == AuthState.DONE) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            env.currentLoginSignup.clear()
            authRouter.reset()
            router.goToMainActivity(this, isFromSignup = true, isGoToRating = false)
        } else if (state == AuthState.DONE_LOGIN) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            env.currentLoginSignup.clear()
            authRouter.reset()
            router.goToMainActivity(this, isFromSignup = false, isGoToRating = false)
        } else {
            val clazz = state.clazz
            // In the "fb" flow, the email step is skipped when the stored info already has an
            // email. Instead of a fragment transaction, the router's current state is set to
            // FILL_EMAIL.
            if (env.currentLoginSignup.getFlow() != null
                    && env.currentLoginSignup.getFlow() == "fb" && clazz == SignupEmailFragment::class
            ) { // if flow is fb and naviguate to email step
                if (env.currentLoginSignup.getInfosFacebook() != null && env.currentLoginSignup.getInfosFacebook()?.hasEmail!!) {
                    authRouter.updateCurrentState(AuthState.FILL_EMAIL)
                } else {
                    navigate(clazz)
                }
            } else if (env.currentLoginSignup.getFlow() != null
                    && env.currentLoginSignup.getFlow() == "fb" && clazz == SignupPicturesFragment::class) { // if flow is fb and naviguate to pictures step
                if (env.currentLoginSignup.getInfosFacebook() != null && env.currentLoginSignup.getInfosFacebook()?.hasPhoto!!) {
                    authRouter.updateCurrentState(AuthState.FILL_PICTURES)
                } else {
                    navigate(clazz)
                }
            } else {
                navigate(clazz)
            }
        }
    }

    private fun navigate(clazz: KClass<out Fragment>) {
        // Navigate to a new fragment.
        if (clazz == SignupFirstMatchFragment::class
                || clazz == SignupDiscoverYourMatchFragment::class
                || clazz == SignupCongratsFragment::class) { // clear the whole back stack so these steps can't be navigated back from
            // Clearing before the replace means the new step becomes the only back stack entry.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.slide_in_right_fragment,
                    R.anim.slide_out_left_fragment,
                    R.anim.slide_in_left_fragment,
                    R.anim.slide_out_right_fragment
            )
            // replace drops the current step fragment. The entry named after the class lets
            // pressing back restore the previous step with the reverse animations.
            replace(R.id.nav_host_fragment, clazz.java, null)
            setReorderingAllowed(true)
            addToBackStack(clazz.simpleName)
            commit()
        }
    }

    /**
     * The welcome step finishes the activity. Otherwise a pop happens only with more than one
     * entry, so with a count of 1 the first step stays on screen.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment != null && currentFragment.javaClass == WelcomeFragment::class.java) {
            finish()
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        }
    }
}
