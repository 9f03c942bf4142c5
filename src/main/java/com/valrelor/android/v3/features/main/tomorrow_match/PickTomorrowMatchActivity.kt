/*
 * Hosts the tomorrow-match picker as a toolbar screen in back-navigation mode, with a
 * PickTomorrowFragment slid into its container on first creation. The view model is obtained
 * through the viewModels delegate.
 */
package com.valrelor.android.v3.features.main.tomorrow_match

import android.os.Bundle
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickTomorrowMatchActivity : Hilt_PickTomorrowMatchActivity(), ToolbarView.BackDelegate {
  private lateinit var binding: ActivityFrameWithToolbarV2Binding
  private val viewModel: PickTomorrowMatchViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
    // Registering this activity as the back delegate sends toolbar back taps to onBackClicked.
    binding.mToolbarView.setBackDelegate(this)
    binding.mToolbarView.setTitle(R.string.com_valrelor_strings_label_navbar_next_match)

    // The fragment is added only on first creation; after a configuration change
    // the fragment manager restores the old one.
    if (savedInstanceState == null) {
      val fragmentTransation = supportFragmentManager.beginTransaction()
      // The first pair animates this add; the second pair runs only if the transaction is later
      // popped.
      fragmentTransation.setCustomAnimations(
          R.anim.slide_in_right_fragment, R.anim.slide_out_left_fragment,
          R.anim.slide_in_left_fragment, R.anim.slide_out_right_fragment)
      fragmentTransation.add(R.id.container_fragment, PickTomorrowFragment())
      fragmentTransation.commit()
    }
  }

  /**
   * Toolbar back taps end in back(), which comes from the activity's base class.
   */
  override fun onBackClicked() {
    back()
  }
}
