package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewSectionProfileInfoBinding
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.v3.ui.recycler.item.SectionUserProfileInfos

/**
 * Class qui adapte la vue pour la section des informations
 */
class SectionUserProfileInfosAdapter : ViewBindingDelegateAdapter<SectionUserProfileInfos, ViewSectionProfileInfoBinding>(
            ViewSectionProfileInfoBinding::inflate
        ) {

    /**
     * La vue sera utilisé pour un item de type SectionUserProfileInfos
     * @param item Any
     * @return Boolean
     */
    override fun isForViewType(item: Any): Boolean {


        return item is SectionUserProfileInfos
    }

    /**
     * Id de la section
     * @receiver SectionUserProfileInfos
     * @return Any
     */
    override fun SectionUserProfileInfos.getItemId(): Any {
        // Key is first name joined with age, e.g. "Anna" and 30 give "Anna30"; two users with the
        // same name and age share an id.
        return userMe.firstName + userMe.age
    }

    /**
     * Methode d'adaption de la vue
     * @receiver ViewSectionProfileInfoBinding
     * @param item SectionUserProfileInfos
     */
    override fun ViewSectionProfileInfoBinding.onBind(item: SectionUserProfileInfos) {

        // The comma goes on the name so the name and age views read as "Anna, 30".
        profileName.text = item.userMe.firstName + ", "
        profileAge.text = item.userMe.age.toString()

        profileLocation.text = item.userMe.locationName

        profileLocation.setOnClickListener {
            item.locationClick()
        }

        profileAge.setOnClickListener {
            item.ageClick()
        }

        userGender.setOnClickListener {
            item.genderClick()
        }

        // Any gender other than WOMAN or MAN leaves the icon as it was, which may be the previous
        // user's when the view is reused.
        when(item.userMe.gender){
            Gender.WOMAN -> {
                userGender.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_female))
            }
            Gender.MAN -> {
                userGender.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_male))
            }
            else -> {}

        }
    }
}
