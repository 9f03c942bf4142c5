/*
 * Shows a blurred falling dialog whose picture depends on whether the current user counts as a
 * woman, with one action button and one close button. Neither interaction reaches the delegate
 * directly: the action button's click goes into the view model, and only its onButtonClicked
 * output cancels the dialog. When the base class reports disappearance, onDialogDisappear feeds
 * the view model, and its onDialogDisappeared output is what notifies the delegate. Both
 * subscriptions observe on the UI thread and are disposed through scopeProvider.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import autodispose2.autoDispose
import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.loadResource
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.viewmodels.misc.AddPicturesDialogViewModel

class AddPicturesDialogFragment : BlurFallingDialogFragment<AddPicturesDialogViewModel>() {

  /**
   * Notified only through the view model's onDialogDisappeared output, never straight from
   * cancel().
   */
  interface Delegate {
    fun onDialogDisappeared()
  }

  /**
   * Optional; when no delegate is set, the disappearance is simply not reported.
   */
  private var mDelegate: Delegate? = null

  companion object {
    fun newInstance() = AddPicturesDialogFragment()
  }

  fun setDelegate(delegate: Delegate) {
    mDelegate = delegate
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The view model is attached before the base class builds the view, so it is ready when
    // onViewCreated subscribes to its outputs.
    attachViewModel({ environment, scope -> AddPicturesDialogViewModel(environment, scope) }, savedInstanceState)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.outputs.onButtonClicked()
        .compose(Transformers.observeForUI())
        .autoDispose(scopeProvider)
        .subscribe {
          cancel()
        }

    viewModel.outputs.onDialogDisappeared()
        .compose(Transformers.observeForUI())
        .autoDispose(scopeProvider)
        .subscribe {
          mDelegate?.onDialogDisappeared()
        }

    // Every user the predicate does not count as a woman, whatever the reason, gets the
    // not_enough_pic_m drawable.
    if (GenderPredicate.isAWoman(environment().currentUser.user)) {
      view.findViewById<SimpleDraweeView>(R.id.mMoreRatingCTAImageView)!!.loadResource(R.drawable.not_enough_pic_f)
    } else {
      view.findViewById<SimpleDraweeView>(R.id.mMoreRatingCTAImageView)!!.loadResource(R.drawable.not_enough_pic_m)
    }
    // The click only feeds the view model; the dialog closes when onButtonClicked emits.
    view.findViewById<OnceLoaderButton>(R.id.mMoreRatingButton)!!.setOnClickListener {
      viewModel.inputs.onClickButton()
    }
    view.findViewById<ImageButton>(R.id.mCloseButton)!!.setOnClickListener {
      // Closing dismisses the dialog; the delegate is told later, when the view model reports the
      // dialog has disappeared.
      cancel()
    }
  }

  override fun layoutResourceToInflate() = R.layout.dialog_add_pictures

  /**
   * Base-class hook that starts the chain ending at the delegate call in onViewCreated.
   */
  override fun onDialogDisappear() {
    viewModel.inputs.onDialogDisappear()
  }
}
