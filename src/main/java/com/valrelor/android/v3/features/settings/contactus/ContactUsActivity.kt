/*
 * Hosts the contact-us screen. The shell is a toolbar in back-navigation mode, titled for contact
 * us, over a container that receives ContactUsFragment on first creation only.
 */
package com.valrelor.android.v3.features.settings.contactus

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
class ContactUsActivity : Hilt_ContactUsActivity(), ToolbarView.BackDelegate {

  @Inject
  lateinit var mRouter: Router

  private val viewModel: ContactUsViewModel by viewModels()

  private lateinit var binding: ActivityFrameWithToolbarV2Binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
    binding.mToolbarView.setBackDelegate(this)
    binding.mToolbarView.setTitle(getString(R.string.com_valrelor_strings_title_contactus))


    val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

    // Forward navigation slides the new fragment in from the right. Popping reverses this, sliding
    // content back in from the left.
    fragmentTransaction.setCustomAnimations(
      R.anim.slide_in_right_fragment,
      R.anim.slide_out_left_fragment,
      R.anim.slide_in_left_fragment,
      R.anim.slide_out_right_fragment
    )

    // When state is being restored, the fragment manager re-creates ContactUsFragment itself, and
    // adding it here as well would duplicate it.
    if (savedInstanceState == null) {
      fragmentTransaction.add(R.id.container_fragment, ContactUsFragment(), null)
      fragmentTransaction.commit()
    }
  }

  /**
   * Runs because onCreate set this activity as the toolbar's back delegate.
   */
  override fun onBackClicked() {
    back()
  }

}
