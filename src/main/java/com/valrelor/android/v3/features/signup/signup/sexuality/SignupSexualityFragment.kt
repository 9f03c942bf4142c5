/*
 * A signup step where the user picks who they are interested in from a radio group. Each choice
 * goes to SignupSexualityViewModel as a one-letter code, and the next button calls its submit. The
 * binding exists only between onCreateView and onDestroyView. The view model's toast LiveData is
 * shown as short toasts.
 */
package com.valrelor.android.v3.features.signup.signup.sexuality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSignupSexualityUserV2Binding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupSexualityFragment: Hilt_SignupSexualityFragment() {

    private var _binding: FragmentSignupSexualityUserV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: SignupSexualityViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupSexualityUserV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()

        viewModel.toast.observe(viewLifecycleOwner){
            this.showShortToast(it)
        }

        binding.nextbutton.setOnClickListener {
            viewModel.submit()
        }

        // Only the three known radio ids update the view model. Any other id, such as -1 when the
        // group is cleared below, is ignored, so the view model keeps its previous selection.
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.menSexuality -> viewModel.updateSexuality("m")
                R.id.womenSexuality -> viewModel.updateSexuality("w")
                R.id.bothSexuality -> viewModel.updateSexuality("b")
            }
        }

        // reset sexuality
        binding.group.clearCheck()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}
