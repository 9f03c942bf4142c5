/*
 * Lists the app-config prompts the current user has not answered yet as alternating light and dark
 * rows, and lets the user type an answer to one of them in a dialog. Tapping a row opens the
 * dialog through showCookieDialog. Only a tap on the add button, followed by dismissal with
 * non-empty text, passes the prompt key and the answer to viewModel.addCookie. The shared view
 * model's state drives a loader snackbar: Loading builds and shows one, and Error or Success
 * dismiss the last one built. The view binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserEditCookieBinding
import com.valrelor.android.databinding.ViewSnackLoaderBinding
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.signup.cookies.CookieAnswerDark
import com.valrelor.android.v3.features.signup.signup.cookies.CookieAnswerLight
import com.valrelor.android.v3.features.signup.signup.cookies.PickCookiesDarkDelegateAdapter
import com.valrelor.android.v3.features.signup.signup.cookies.PickCookiesLightDelegateAdapter

class EditUserCookiesFragment: EditUserProfileFragment() {

            /**
             * Both row delegates send taps to showCookieDialog, so a light row and a dark row open
             * the same dialog for their prompt pair.
             */
            private val cookiesAdapter =
                    CompositeDelegateAdapter(
                            PickCookiesLightDelegateAdapter(
                                    this::showCookieDialog
                            ),
                            PickCookiesDarkDelegateAdapter(
                                    this::showCookieDialog
                            )
                    )

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentUserEditCookieBinding? = null
    private val binding: FragmentUserEditCookieBinding
        get() = _binding!!

    /**
     * Holds the last snackbar built by showLoader; it stays null until the first Loading state, so
     * an earlier Error or Success dismisses nothing.
     */
    var bar: Snackbar? = null

    override val icon: Int? = R.drawable.ic_signup_biscuit
    override val title: Int = R.string.com_valrelor_strings_new_profile_category_biscuits

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserEditCookieBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cookiesRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.cookiesRecycler.adapter = cookiesAdapter

        // The observer is scoped to viewLifecycleOwner, so it stops before onDestroyView nulls the
        // binding that showLoader uses.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> showLoader()
                is State.Error -> bar?.dismiss()
                is State.Success -> bar?.dismiss()
            }

        }

        val allPrompts = env.currentAppConfig.prompts()

        //Убираем куки, которые есть у юзера
        val availablePrompt =  allPrompts
                .filter {
                    // A config prompt is kept only when no user prompt has its key as id. The
                    // alternation is applied after filtering: with config keys a, b and c and b
                    // already answered, a becomes light at index 0 and c becomes dark at index 1.
                    !env.currentUser.user.prompts.any{ prompt ->
                        prompt.id == it.key
                    }
                }
                .toList()
                .mapIndexed { index, pair ->
                    if (index % 2 == 0) CookieAnswerLight(pair) else CookieAnswerDark(
                            pair
                    )
                }

        // Replaces the adapter's contents with the filtered list, computed once per view creation.
        cookiesAdapter.swapData(availablePrompt)
    }

    /**
     * item.first is the prompt key sent to addCookie, and item.second is the prompt text shown as
     * the dialog title.
     */
    private fun showCookieDialog(item: Pair<String, String>) {
        MaterialDialog(requireContext()).customView(R.layout.dialog_fill_cookie).apply {
                    getCustomView().findViewById<TextView>(R.id.cookie_title)!!.text = item.second

                    getCustomView().findViewById<ImageButton>(R.id.close_button)!!.setOnClickListener {
                        dismiss()
                    }

                    var submitRequested = false

                    getCustomView().findViewById<OnceLoaderButton>(R.id.addBiscuit)!!.setOnClickListener {
                        submitRequested = true
                        dismiss()
                    }

                    // The answer is sent from the dismiss callback only after the add button was
                    // tapped; closing with the close button or by cancelling discards typed text,
                    // and an empty field sends nothing.
                    onDismiss {
                        when {
                            // The check is isNotEmpty without trimming, so whitespace-only text
                            // such as a single space is still sent.
                            submitRequested && getCustomView().findViewById<TextInputEditText>(R.id.cookie)!!.text.toString().isNotEmpty() -> {
                                viewModel.addCookie(
                                        item.first,
                                        getCustomView().findViewById<TextInputEditText>(
                                                R.id.cookie
                                        )!!.text.toString()
                                )
                            }
                        }
                    }

                    // Focus is requested on the answer field before show(), so the dialog opens
                    // with that field active.
                    getCustomView().findViewById<TextInputEditText>(R.id.cookie)!!.requestFocus()

                    show()
                }
    }

    private fun showLoader() {
        // The default message and action views are hidden so that only the custom loader layout is
        // visible in the indefinite snackbar.
        bar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE).apply {
            val snackCustomLayout = this.view as Snackbar.SnackbarLayout

            val defaultView =
                    snackCustomLayout.findViewById<View>(com.valrelor.android.R.id.snackbar_text)!!
            defaultView.visibility = View.INVISIBLE

            val actionView =
                    snackCustomLayout.findViewById<View>(com.valrelor.android.R.id.snackbar_action)!!
            actionView.visibility = View.INVISIBLE

            // Inflated with the fragment root for layout parameters but not attached to it,
            // because it is added to the snackbar layout instead.
            val customTextBinding = DataBindingUtil.inflate<ViewSnackLoaderBinding>(
                    LayoutInflater.from(requireContext()), R.layout.view_snack_loader,
                    binding.root as ViewGroup, false
            )

            snackCustomLayout.setPadding(0, 0, 0, 0)
            // Inserted at index 0, ahead of the hidden default children, after the padding is
            // cleared so the loader fills the snackbar.
            snackCustomLayout.addView(customTextBinding.root, 0)
        }
        bar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}
