/*
 * Shows a dialog whose banner image, title and subtitle are picked by a type string passed in
 * through the fragment arguments, and sends button taps and dismissal through a view model.
 * newInstance stores the type, onCreate reads it back, and onViewCreated uses it to fill the
 * banner views and wire up the subscriptions. The button-clicked output of the view model cancels
 * the dialog. The dialog-disappeared output is passed on to the optional delegate along with a
 * boolean. The base class's onDialogDisappear hook feeds the disappearance back into the view
 * model.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import autodispose2.AutoDispose.autoDisposable

import com.valrelor.android.R
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.CuratedIncentiveDialogViewModel

/**
 * CuratedIncentiveDialogFragment
 * Shows the curated incentive banner and texts matching the given type
 */
class CuratedIncentiveDialogFragment : BlurFallingDialogFragment<CuratedIncentiveDialogViewModel>() {
    companion object {
        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * Keeps the type in the argument bundle rather than a field, so it is restored along with
         * the arguments when the framework re-creates the fragment.
         */
        fun newInstance(type: String): CuratedIncentiveDialogFragment {
            val fragment = CuratedIncentiveDialogFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
    // Delegate dialog
    private var mDelegate: Delegate? = null

    /**
     * Stays null when no type argument was given, and then the banner block below is skipped,
     * leaving whatever the layout itself shows.
     */
    private var type : String? = null

    /**
     * The delegate is a plain field that is not saved anywhere, so a re-created fragment has none
     * until this is called again. Disappear events then fall through the safe call and are lost.
     */
    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(KEY_TYPE)
    }

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_curated_incentive
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached before the view is inflated so that it already exists when
        // onViewCreated subscribes to its outputs.
        attachViewModel({ env, scope -> CuratedIncentiveDialogViewModel(env, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set card transparent
        mDialogBlurFallingContentFrameLayout.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        // Lets a tap outside the card dismiss the dialog as well, which is another route besides
        // the buttons.
        setBackgroundDismissable(true)
        // Cancel the dialog once the button was clicked
        viewModel.outputs.onButtonClicked()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe { _ ->
                cancel()
            }

        // The boolean comes from the view model and is handed to the delegate unchanged. Both
        // subscriptions are disposed through scopeProvider, so events arriving after teardown do
        // not reach cancel() or the delegate.
        viewModel.outputs.onDialogDisappeared()
            .compose(Transformers.observeForUI())
            .to(autoDisposable(scopeProvider))
            .subscribe { clicked ->
                this.mDelegate?.onDialogDisappeared(clicked)
            }

        // Banner views
        val mUserImageViewBackground : ImageView = view.findViewById<ImageView>(R.id.mCuratedBackgoundDialogImageView)!!
        val mCuratedUsersDialogTitleTextView : TextView = view.findViewById<TextView>(R.id.mCuratedUsersDialogTitleTextView)!!
        val mCuratedUsersDialogSubTitleTextView : TextView = view.findViewById<TextView>(R.id.mCuratedUsersDialogSubTitleTextView)!!

        // Banner image and texts for the curated type
        type?.let {
            // Exact, case-sensitive match on the type. For example, "chat" selects
            // banner_curated_chat and the chat title and subtitle strings. "Chat" or any other
            // unlisted value goes to the empty else branch, so no view is changed.
            when (it) {
                "new"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_new)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_new_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_new_subtitle)

                }
                "chat"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_chat)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_chat_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_chat_subtitle)


                }
                "alone"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_alone)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_alone_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_alone_subtitle)

                }
                "close"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_close)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_close_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_close_subtitle)

                }
                "attractive"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_attractive)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_attractive_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_attractive_subtitle)

                }
                "serious"->{
                    mUserImageViewBackground.setImageResource(R.drawable.banner_curated_serious)
                    mCuratedUsersDialogTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_serious_title)
                    mCuratedUsersDialogSubTitleTextView.setText(R.string.com_valrelor_strings_label_curated_type_serious_subtitle)

                }
                else -> {}
            }
        }


        val mShowCuratedDialogButton : OnceLoaderButton = view.findViewById<OnceLoaderButton>(R.id.mShowCuratedDialogButton)!!
        // Both this button and the close button below send the same onClickButton input, so the
        // view model receives identical events from either of them.
        mShowCuratedDialogButton.setOnClickListener { viewModel.inputs.onClickButton() }
        val mCloseButton : ImageButton = view.findViewById<ImageButton>(R.id.mCloseButton)!!
        mCloseButton.setOnClickListener { viewModel.inputs.onClickButton() }
    }

    /**
     * Base-class hook that runs once the dialog layout has been dismissed, whether by button,
     * background tap or cancel().
     */
    override fun onDialogDisappear() {
        // Layout has been dismissed, inform the view model
        viewModel.inputs.onDialogDisappear()
    }

    /**
     * Implemented by the caller to learn when the dialog has gone. The clicked flag is whatever
     * value the view model's onDialogDisappeared output carries.
     */
    interface Delegate {
        fun onDialogDisappeared(clicked: Boolean)
    }
}
