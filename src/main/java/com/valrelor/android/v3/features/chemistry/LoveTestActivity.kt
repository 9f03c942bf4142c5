/*
 * Runs a chemistry test flow in a single navigation host, choosing the first screen from an intent
 * extra and the app config. A destination listener then adjusts the shared toolbar: progress bar,
 * back button, close button and colors. ViewModel actions set the progress bar's maximum and
 * animate its value. Back presses depend on the current screen: the quiz asks for confirmation,
 * the calculating screen ignores them and the results screen finishes the activity.
 */
package com.valrelor.android.v3.features.chemistry

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityChemistryTestBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.invisible
import com.valrelor.android.ui.kit.helper.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoveTestActivity : Hilt_LoveTestActivity() {

    lateinit var binding: ActivityChemistryTestBinding

    @Inject lateinit var env: Environment

    lateinit var navController: NavController
    private val viewModel by viewModels<ChemistryTestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChemistryTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.backButton.setOnClickListener { onBackPressed() }
        // The observer uses binding, so it is registered only after the layout has been inflated
        // in onCreate.
        viewModel.testActions.observe(this) { handleActions(it) }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.chemistry_nav)

        // The results extra takes precedence over the config flag. Quiz data is requested up front
        // only in the branch that starts directly on the quiz.
        if (intent.getBooleanExtra("KEY_GO_TO_RESULTS", false)) {
            graph.setStartDestination(R.id.testResultsFragment)
        } else if (!env.currentAppConfig.features().loveExperiment.showFirstStep) {
            graph.setStartDestination(R.id.quizzFragment)
            viewModel.getQuizz()
        } else {
            graph.setStartDestination(R.id.startTestFragment)
        }
        // The graph is assigned only after its start destination is chosen. The listener below is
        // added afterwards, and NavController calls it at once for the current destination, so the
        // first screen gets its toolbar state too.
        navController.graph = graph

        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.quizzFragment) showProgress() else hideProgress()

            if (destination.id == R.id.quizzResutFragment || destination.id == R.id.testResultsFragment) {
                binding.backButton.gone()
            } else {
                binding.backButton.visible()
            }

            // On the results screen, the close button finishes the activity, and the bar
            // background and status bar turn white.
            if (destination.id == R.id.testResultsFragment) {
                binding.close.visible()
                binding.close.setOnClickListener { finish() }
                binding.progressBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.com_valrelor_color_white_bg))
                window.statusBarColor = ContextCompat.getColor(this, R.color.com_valrelor_color_white_bg)
            }
        }
    }

    private fun handleActions(action: TestActions) {
        when (action) {
            is TestActions.SetMaxProgress -> binding.progressBar.max = action.maxProgress
            is TestActions.NextQuestion -> {
                // Progress is scaled by 1000, so question 3 animates the bar to 3000 over 300 ms.
                // SetMaxProgress must use the same scale for the bar to fill in proportion.
                val animation = ObjectAnimator.ofInt(binding.progressBar, "progress", action.progress * 1000)
                animation.duration = 300
                animation.start()
            }
        }
    }

    private fun showProgress() {
        binding.progressBar.visible()
        binding.progressIcon.visible()
    }

    private fun hideProgress() {
        binding.progressBar.invisible()
        binding.progressIcon.invisible()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onBackPressed() {
        // Screens are matched by their nav graph label strings rather than ids. Choosing No
        // dismisses the dialog and stays on the quiz.
        if (navController.currentDestination?.label == "QuizzFragment") {
            MaterialDialog(this).show {
                message(R.string.com_valrelor_strings_experiment_cancel_question)
                positiveButton(R.string.com_valrelor_strings_word_yes) {
                    it.dismiss()
                    finish()
                }
                negativeButton(R.string.com_valrelor_strings_word_no)
            }
            return
        }

        // Back is ignored while the results are being calculated
        if (navController.currentDestination?.label == "CalculatingQuizzResutFragment") {
            return
        }
        // On results, finish is called before the default back handling.
        if (navController.currentDestination?.label == "TestResultsFragment") {
            finish()
        }
        super.onBackPressed()
    }
}
