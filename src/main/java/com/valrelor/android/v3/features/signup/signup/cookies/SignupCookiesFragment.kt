/*
 * Shows the signup step where the user picks prompts and answers them, drawing one filled row per
 * selected prompt plus empty rows that open PickCookiesActivity. The selection lives in
 * SignupCookiesViewModel. The fragment observes its prompts LiveData and rebuilds the whole list
 * on every change, forwards each add and remove back to it, and calls finish from the done button.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupCookiesBinding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupCookiesFragment : Hilt_SignupCookiesFragment() {

    private var _binding: FragmentSignupCookiesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only touched while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SignupCookiesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupCookiesBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Registered as a property initializer because result callers must be registered before the
     * fragment is created. Both extras must be present on RESULT_OK, since they are
     * force-unwrapped. Other result codes leave the selection unchanged.
     */
    private val pickPrompt = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val promptId = result.data?.extras?.getString("KEY_PROMPT_ID")
            val promptResponse = result.data?.extras?.getString("KEY_PROMPT_RESPONSE")
            viewModel.observeAddPrompt(promptId!!, promptResponse!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.apply {
            prompts.observe(viewLifecycleOwner) {
                updatePromptsViews(it)
            }
            toast.observe(viewLifecycleOwner) {
                showShortToast(it)
            }
            // Called after the observers are attached. It keeps any earlier selection, so a
            // recreated view redraws the same rows.
            init()
        }
    }

    private fun updatePromptsViews(promptsData: PromptData) {
        // Clearing first makes each emission a full redraw rather than an incremental update.
        binding.promptsLinearLayout.removeAllViews()

        promptsData.selected.forEach { prompt ->
            val promptView =
                layoutInflater.inflate(
                    com.valrelor.android.R.layout.widget_filled_prompt_v2,
                    binding.promptsLinearLayout,
                    false
                )
            val biscuitTitle = promptView.findViewById<TextView>(com.valrelor.android.R.id.biscuit_title)!!
            // Looks up the title by id in the available map. An id missing from the map yields an
            // empty title.
            biscuitTitle.text = promptsData.available[prompt.promptId]
            val biscuitAnswer = promptView.findViewById<TextView>(com.valrelor.android.R.id.biscuit_answer)!!
            biscuitAnswer.text = prompt.prompt
            val removeButton = promptView.findViewById<ImageView>(com.valrelor.android.R.id.remove_biscuit)!!
            removeButton.setOnClickListener {
                viewModel.observeDeletePrompt(prompt)
            }
            binding.promptsLinearLayout.addView(promptView)
        }

        // Counts the filled rows just added. For example, one selected prompt gives missing = 1.
        val missing = 2 - binding.promptsLinearLayout.childCount

        if (missing >= 0) {
            // The range is inclusive, so missing + 1 empty rows are added: 0 selected gives 3, 2
            // gives 1, and 3 or more gives none.
            for (i in 0..missing) {
                val promptView =
                    layoutInflater.inflate(
                        com.valrelor.android.R.layout.widget_empty_prompt_v2,
                        binding.promptsLinearLayout,
                        false
                    )
                promptView.setOnClickListener {
                    viewModel.promptClicked()

                    val intent = Intent(requireActivity(), PickCookiesActivity::class.java)
                    // Send only the prompts that are not selected yet
                    val availablePrompts = promptsData.available.filter {
                        // Dropping ids that are already chosen keeps the picker from offering a
                        // duplicate.
                        promptsData.selected.none { selected -> selected.promptId == it.key }
                    }

                    intent.putExtra("KEY_PROMPTS", HashMap(availablePrompts))
                    pickPrompt.launch(intent)
                }
                binding.promptsLinearLayout.addView(promptView)
            }
        }
    }

    private fun initView() {
        binding.imDonePromptsOnceTextCenteredButton.setOnClickListener {
            viewModel.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

}
