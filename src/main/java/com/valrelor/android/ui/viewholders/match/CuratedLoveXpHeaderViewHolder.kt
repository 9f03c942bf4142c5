/*
 * Fills a header card with the title, description, icon and background for one of three chemistry
 * match types. The type passed to the constructor is replaced by the string handed to bindData,
 * and onBind picks the card content from that value.
 */
package com.valrelor.android.ui.viewholders.match

import android.view.View
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.ui.kit.other.CardViewTextAndIcon

class CuratedLoveXpHeaderViewHolder(
    val view: View,
    var type: String
) : OnceViewHolder(view) {

    private val top: CardViewTextAndIcon by bind(R.id.top)

    override fun bindData(data: Any?) {
        // Throws if data is null or not a String; any string is accepted here, even one that
        // onBind does not handle.
        this.type = requireNotNull(data) as String
    }

    override fun onBind() {
        // Only the three listed strings change the card; any other value leaves it as it was.
        when (this.type) {
            "chemistry_magnetic" -> {
                top.apply {
                    setTitle(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_magn_name))
                    setDesc(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_magn_description))
                    setIcon(com.valrelor.android.R.drawable.ic_magnetic)
                    setBg(com.valrelor.android.R.drawable.bg_purple_gradient_no_border)
                }
            }
            "chemistry_explosive" -> {
                // For example, "chemistry_explosive" gives the explosive name and description, the
                // ic_explosive icon and the yellow gradient background.
                top.apply {
                    setTitle(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_expl_name))
                    setDesc(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_expl_description))
                    setIcon(com.valrelor.android.R.drawable.ic_explosive)
                    setBg(com.valrelor.android.R.drawable.bg_yellow_gradient_no_border)
                }
            }
            "chemistry_chemical" -> {
                top.apply {
                    setTitle(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_chem_name))
                    setDesc(context().getString(com.valrelor.android.R.string.com_valrelor_strings_experiment_match_type_type_chem_description))
                    setIcon(com.valrelor.android.R.drawable.ic_chemical)
                    setBg(com.valrelor.android.R.drawable.bg_blue_gradient_no_border)
                }
            }
        }
    }
}
