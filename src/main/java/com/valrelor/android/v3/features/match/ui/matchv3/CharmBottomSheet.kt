/*
 * Bottom sheet that offers to send a charm or a chat request to a profile, optionally with a plain
 * like instead. newInstance puts the profile and the mode into the fragment arguments, keeps the
 * two click callbacks in fields through setListener, and shows the sheet. onViewCreated reads the
 * arguments back and adjusts the badge, icon, texts and header for the mode. Either button runs
 * its callback, if one is set, and then dismisses the sheet.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrelor.android.R
import com.valrelor.android.libs.Environment
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.ui.kit.helper.gone
import java.io.Serializable
import javax.inject.Inject

class CharmBottomSheet : BottomSheetDialogFragment() {

    /**
     * Both callbacks start as null and are set only through setListener. While they are null, a
     * click only dismisses the sheet.
     */
    private var charmClicked: (() -> Unit)?=null
    private var justLikeClick: (() -> Unit)?=null


    @Inject
    lateinit var env: Environment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Applies the custom bottom sheet theme. It is set in onCreate because the style must be
        // in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.match_bottom_sheet, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required. requireArguments throws if no arguments were set, and a
        // missing key makes the cast to a non-null type fail.
        val openMode = requireArguments().getSerializable(KEY_MODE) as Mode
        val profile = requireArguments().getSerializable(KEY_DATA) as ProfileToDisplay
        val sendCharm = view.findViewById<OnceLoaderButton>(R.id.sendCharm)!!
        val justLike =  view.findViewById<Button>(R.id.justLike)!!
        val sendTxt = view.findViewById<TextView>(R.id.send_txt)!!
        val sendDesc = view.findViewById<TextView>(R.id.send_desc)!!
        val topBg =  view.findViewById<FrameLayout>(R.id.top_bg)!!
        val topic = view.findViewById<ImageView>(R.id.top_ic)!!

        // CHARM_LIKE only adds the "1" badge and the crown to the layout's own texts and keeps the
        // like button. The other two modes hide the like button.
        when(openMode){
            Mode.CHARM_LIKE -> {
                sendCharm.setMiniText("1")
                sendCharm.setIconLeft(R.drawable.ic_new_crown)

            }
            Mode.ONLY_CHARM -> {
                sendCharm.setMiniText("1")
                sendCharm.setIconLeft(R.drawable.ic_new_crown)
                // Profiles with gender "w" get the "her" explanation, and any other value gets the
                // "him" text.
                sendDesc.text = if (profile.gender=="w") {getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_her)} else {getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_him)}
                justLike.gone()

            }
            Mode.CHAT_REQUEST -> {
                sendCharm.setBackground(R.drawable.bg_red_gradient_no_border)
                // The badge shows the profile's price here, instead of the fixed 1 used by the
                // charm modes.
                sendCharm.setMiniText(profile.price.toString())
                sendCharm.setIconLeft(R.drawable.ic_new_crown)
                sendTxt.setText("Send a Chat Request")
                sendDesc.setText("blablabla send a cr")
                topBg.background = ContextCompat.getDrawable(requireContext(),R.drawable.circle_bg_red_gradient_no_border)
                topic.setImageResource(R.drawable.ic_chat_request)
                sendCharm.setText("Send chat request")
                justLike.gone()
            }
        }
        // This is the same view as sendCharm above. The callback runs before the sheet is
        // dismissed.
        view.findViewById<OnceLoaderButton>(R.id.sendCharm)!!.apply{
            setOnClickListener {
                charmClicked?.invoke()
                dismiss()
            }


        }

        view.findViewById<Button>(R.id.justLike)!!.apply{
            setOnClickListener {
                justLikeClick?.invoke()
                dismiss()
            }
        }
    }


    fun setListener(charmClicked: () -> Unit, justLikeClick: () -> Unit){
        this.charmClicked = charmClicked
        this.justLikeClick = justLikeClick
    }

    enum class Mode : Serializable {
        CHARM_LIKE,
        ONLY_CHARM,
        CHAT_REQUEST
    }

    companion object {
        const val TAG = "ModalBottomSheet"
        const val KEY_DATA = "data"
        const val KEY_MODE = "mode"

        /**
         * Creates, configures and shows the sheet in one call, under TAG. Nothing is returned, so
         * the caller keeps no reference to the fragment.
         */
        fun newInstance(
            data: ProfileToDisplay,
            mode: Mode,
            charmClicked: () -> Unit,
            justLikeClick: () -> Unit,
            fragmentManager: FragmentManager,

            ) {
            val fragment = CharmBottomSheet()
            fragment.arguments = bundleOf(
                KEY_DATA to data,
                KEY_MODE to mode
            )
            fragment.setListener(charmClicked, justLikeClick)
            fragment.show(fragmentManager, CharmBottomSheet.TAG)
        }
    }
}
