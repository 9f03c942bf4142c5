/*
 * Builds a Dialog styled OnceLoadingDialog that shows the dialog_progress layout.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.valrelor.android.R

class LoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.OnceLoadingDialog)

        // When the fragment has no activity, the dialog is returned without content.
        activity?.also {
            val inflater = requireActivity().layoutInflater
            dialog.setContentView(inflater.inflate(R.layout.dialog_progress, null))
            // Tapping outside dismisses unless arguments set KEY_DIALOG_CANCELABLE to false.
            // Missing arguments or a missing key mean true.
            dialog.setCanceledOnTouchOutside(arguments?.getBoolean("KEY_DIALOG_CANCELABLE", true) ?: true)
        }

        return dialog
    }
}
