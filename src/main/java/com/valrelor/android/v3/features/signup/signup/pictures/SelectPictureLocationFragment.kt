/*
 * A bottom sheet that offers three picture sources. A tap reports the chosen Destinations value
 * through onSelect and then closes the sheet. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrelor.android.databinding.FragmentSelectPictureLocationBinding

class SelectPictureLocationFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSelectPictureLocationBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    /**
     * The caller assigns this before a tap. With the default no-op, a tap only dismisses the
     * sheet.
     */
    var onSelect: (Destinations) -> Unit = {}

    enum class Destinations {
        FROM_FB, FROM_CAMERA, FROM_GALLERY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectPictureLocationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fromFacebook.setOnClickListener {
            // The callback runs before dismiss(), so the choice is reported while the sheet is
            // still showing.
            onSelect(Destinations.FROM_FB)
            dismiss()
        }
        binding.fromCamera.setOnClickListener {
            onSelect(Destinations.FROM_CAMERA)
            dismiss()
        }
        binding.fromGalery.setOnClickListener {
            onSelect(Destinations.FROM_GALLERY)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // the destroyed view hierarchy.
        _binding = null
    }
}
