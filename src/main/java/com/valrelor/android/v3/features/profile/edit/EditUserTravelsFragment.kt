/*
 * Travel edit screen on the chip-selection base. It builds CategorizedData from every country
 * CountriesUseful knows, paired with a map from each localized continent title to its list of
 * country ids. It preselects the user's saved travels and forwards each selected or unselected id,
 * and the final confirmation, to the view model. The items are rebuilt on every access and need
 * the fragment to be attached, because requireContext throws otherwise.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData
import com.valrelor.android.v3.libs.CountriesUseful

class EditUserTravelsFragment : EditUserChipSelectionFragment() {
    override val title: Int
        get() = R.string.com_valrelor_strings_new_profile_travels_title

    override val subtitle: Int
        get() = R.string.com_valrelor_strings_new_profile_travels_subtitle
    /**
     * No icon is shown for this screen.
     */
    override val icon: Int?
        get() = null
    // Country ids grouped by continent
    val africa = arrayListOf("t104","t106","t108","t110","t112","t119","t120","t124","t129","t143","t144","t150","t158","t159","t161","t162","t166","t167","t168","t173","t177","t178","t181","t184","t195","t196","t2","t21","t27","t31","t32","t34","t36","t4","t41","t42","t46","t50","t52","t55","t59","t63","t64","t66","t69","t7","t70","t71","t76","t89","t95","t98","t99",)
    val asia = arrayListOf("t1","t105","t107","t11","t117","t122","t128","t130","t131","t133","t139","t14","t142","t16","t163","t169","t17","t174","t175","t176","t179","t180","t185","t193","t194","t22","t24","t29","t33","t38","t43","t44","t53","t77","t78","t79","t80","t83","t86","t87","t88","t9","t90","t93","t94","t97",)
    val europe = arrayListOf("t100","t101","t102","t103","t109","t115","t116","t118","t126","t13","t137","t140","t141","t146","t147","t148","t149","t152","t160","t164","t165","t170","t171","t186","t188","t19","t191","t23","t26","t3","t30","t39","t47","t49","t5","t56","t57","t6","t61","t62","t65","t67","t75","t81","t82","t84","t92","t96",)
    private val northAmerica = arrayListOf("t113","t123","t134","t145","t15","t151","t153","t154","t156","t18","t183","t20","t35","t45","t48","t51","t58","t68","t73","t74","t8","t85",)
    val oceania = arrayListOf("t111","t114","t12","t121","t127","t132","t135","t155","t157","t182","t187","t190","t60","t91",)
    val southAmerica = arrayListOf("t10","t136","t138","t172","t189","t192","t25","t28","t37","t40","t54","t72",)

    override fun init() {
        // Reading items here builds the full categorized data, so init needs an attached context.
        selectInitial(items, env.currentUser.user.travels)
    }

    override val items: CategorizedData get() {
        // mapOf keeps this listed order for the categories, not alphabetical order. If two
        // localized titles were equal, the later entry would replace the earlier one.
        val categoryMap = mapOf(
            getCategoryTitle("Europe") to europe,
            getCategoryTitle("North America") to northAmerica,
            getCategoryTitle("Asia") to asia,
            getCategoryTitle("Africa") to africa,
            getCategoryTitle("Oceania") to oceania,
            getCategoryTitle("South America") to southAmerica,
        )
        // A new CountriesUseful is created on each read of items.
        return CategorizedData(CountriesUseful(this.requireContext()).getAllCountries(), categoryMap)
    }

    /**
     * Maps the fixed English keys to localized strings. Any other key, for example "Antarctica",
     * returns an empty title.
     */
    fun getCategoryTitle(key: String): String {
        return when(key){
            "Europe" -> getString(R.string.com_valrelor_strings_continents_europe)
            "Asia" -> getString(R.string.com_valrelor_strings_continents_asia)
            "North America" -> getString(R.string.com_valrelor_strings_continents_north_america)
            "South America" -> getString(R.string.com_valrelor_strings_continents_south_america)
            "Oceania" -> getString(R.string.com_valrelor_strings_continents_oceania)
            "Africa" -> getString(R.string.com_valrelor_strings_continents_africa)
            else -> ""
        }
    }



    override fun selectMethod(id: String) {
        // Each chip toggle changes a single id. Nothing is saved until validate runs.
        viewModel.selectTravel(id)
    }
    override fun unselectMethod(id: String) {
        viewModel.unselectTravel(id)
    }

    override fun validate() {
        // The save result comes back through the base class's state observer, which finishes the
        // activity on success.
        viewModel.updateTravels()
    }
}
