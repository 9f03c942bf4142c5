/*
 * Hosts one profile-edit fragment below a header bar. On first creation onCreate reads the
 * EditScreen passed in the intent and places its fragment class in host_fragment. A fragment
 * lifecycle callback copies each fragment's title and optional icon into the header when that
 * fragment's view is created. The header back button and system back both go through
 * onBackPressed, which finishes the activity once only the initial back stack entry is left.
 */
package com.valrelor.android.v3.features.profile

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityEditUserProfileBinding
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUserProfileActivity : Hilt_EditUserProfileActivity() {

    /**
     * Assigned in onCreate before any listener or callback that reads it can run.
     */
    lateinit var binding: ActivityEditUserProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes the header button through the onBackPressed override, so it behaves the same as
        // system back at the root entry.
        binding.backButton.setOnClickListener {
            this.onBackPressed()
        }

        // Registered before the transaction is committed, so the first fragment's view creation is
        // seen. Passing false limits the callback to fragments held directly by
        // supportFragmentManager, not their child fragments.
        this.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                // Every fragment whose view is created in this manager must extend
                // EditUserProfileFragment, or this cast throws ClassCastException.
                val fragment = f as EditUserProfileFragment
                binding.title.text = getString(fragment.title)
                // When icon is null the image view keeps whatever it showed before; it is not
                // cleared.
                fragment.icon?.let {
                    binding.titleIcon.setImageDrawable(ContextCompat.getDrawable(this@EditUserProfileActivity, it))
                }
            }
        }, false)

        // Open screen
        val screen = intent.extras?.getSerializable("SCREEN_TO_EDIT") as EditScreen

        // The intent must carry an EditScreen under "SCREEN_TO_EDIT", because the cast to a
        // non-null type throws when the extra is missing.
        // After recreation the fragment manager restores the screen and its back stack entry.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The four animations apply, in order, to enter, exit, pop enter and pop exit.
            transaction.setCustomAnimations(
                R.anim.slide_in_right_fragment, R.anim.slide_out_left_fragment,
                R.anim.slide_in_left_fragment, R.anim.slide_out_right_fragment,
            )
            // The fragment is created from its class with null arguments.
            transaction.replace(R.id.host_fragment, screen.clazz.java, null)
            transaction.setReorderingAllowed(true)
            // After this commit the back stack count is 1, which onBackPressed treats as the root
            // screen.
            transaction.addToBackStack(screen.clazz.simpleName)
            transaction.commit()
        }
    }

    /**
     * With one entry and a fragment present, the count is 1, so the activity finishes. With two
     * entries, super pops back to the previous fragment. With no fragment in host_fragment and a
     * count of 0 or 1, neither branch acts and back does nothing.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.host_fragment)?.let {
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            }
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        }
    }
}
