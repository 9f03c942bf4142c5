/*
 * Hosts the settings screen. It inflates a frame layout with a toolbar in back-navigation mode and
 * places SettingsFragment into that frame on first creation. Activity results are wrapped as an
 * ActivityResult and passed on to SettingsViewModel. Toolbar back taps are routed to back().
 */
package com.valrelor.android.v3.features.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), ToolbarView.BackDelegate {
  @Inject
  lateinit var mRouter: Router

  private val viewModel: SettingsViewModel by viewModels()

  private lateinit var binding: ActivityFrameWithToolbarV2Binding

  public companion object {
    public val MULTI_CHOICE_DIALOG_TAG = "MULTI_CHOICE_DIALOG_TAG"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding must be assigned before the toolbar calls below, because reading a lateinit
    // property before assignment throws.
    binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
    binding.mToolbarView.setBackDelegate(this)
    binding.mToolbarView.setTitle(getString(R.string.com_valrelor_strings_label_navbar_settings))


    val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

    // The animations are set before add so that they apply to the operation added after them in
    // this transaction. The four resources are enter, exit, pop-enter and pop-exit, in that order.
    fragmentTransaction.setCustomAnimations(
      R.anim.slide_in_right_fragment,
      R.anim.slide_out_left_fragment,
      R.anim.slide_in_left_fragment,
      R.anim.slide_out_right_fragment
    )

    // On recreation the fragment manager restores the existing fragment, so adding only on a fresh
    // start keeps a second copy out of the container.
    if (savedInstanceState == null) {
      fragmentTransaction.add(R.id.container_fragment, SettingsFragment(), null)
      fragmentTransaction.commit()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel.activityResult(com.valrelor.android.libs.ActivityResult.create(requestCode, resultCode, data))
  }

  /**
   * The toolbar calls this because onCreate registered the activity as its back delegate.
   */
  override fun onBackClicked() {
    back()
  }
}
