/*
 * Shows the signup congratulations screen. It inflates the view binding, starts the binding's
 * animationView animation once the view exists, and asks the view model to begin its work. The
 * binding is held only from onCreateView until onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.infos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupCongratsBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.v3.features.signup.state.AuthRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignupCongratsFragment : Hilt_SignupCongratsFragment() {

    private var _binding: FragmentSignupCongratsBinding? = null
    /**
     * Non-null view of _binding: it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: SignupCongratsViewModel by viewModels()

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var env: Environment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupCongratsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.animationView.playAnimation()
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means the fragment keeps no view references once its view is
        // gone.
        _binding = null
    }

}
