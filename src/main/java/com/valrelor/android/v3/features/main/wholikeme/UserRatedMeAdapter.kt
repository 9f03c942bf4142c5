/*
 * Binds a UserRatedMeItem to one list row. It shows name and age, how long ago the like happened
 * and a fixed rated message. It loads the main picture with rounded corners, blurred unless the
 * item is VIP or free. The delegate adapter sends only UserRatedMeItem instances here and keys
 * rows by the rating id. Tapping a row hands the rating back through the item's callback.
 */
package com.valrelor.android.v3.features.main.wholikeme

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import coil.transform.RoundedCornersTransformation
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemUserRatedMeBinding
import com.valrelor.android.ui.kit.helper.gone
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class UserRatedMeAdapter :
    ViewBindingDelegateAdapter<UserRatedMeItem, ItemUserRatedMeBinding>(ItemUserRatedMeBinding::inflate) {

    override fun isForViewType(item: Any): Boolean {
        return item is UserRatedMeItem
    }

    /**
     * Rows are keyed by the rating id, so two items with the same id count as one row.
     */
    override fun UserRatedMeItem.getItemId(): Any = userRating.id

    override fun ItemUserRatedMeBinding.onBind(item: UserRatedMeItem) {
        // The listener is set again on every bind, so a reused row calls the callback of the item
        // it now shows.
        root.setOnClickListener { item.onClick(item.userRating) }
        userName.text = "${item.userRating.firstName}, ${item.userRating.age}"

        // likedAt times 1000 treats it as epoch seconds turned into milliseconds, so 1,000 becomes
        // 1,000,000 ms. PrettyTime then words it relative to now.
        time.text = PrettyTime().format(Date(item.userRating.likedAt * 1000))
        ratedYou.text = root.context.getString(com.valrelor.android.R.string.com_valrelor_strings_label_rated_message)

        // Non-VIP users only see a blurred picture unless the feature is free for them
        if (!item.isVip && !item.freeForWomen) {
            // This branch runs only when both isVip and freeForWomen are false.
            userPicture.context.imageLoader.enqueue(
                ImageRequest.Builder(userPicture.context)
                    .data(item.userRating.mainPicture.medium)
                    .target(userPicture)
                    .apply {
                        transformations(RoundedCornersTransformation(10f), BlurTransformation(root.context))
                        // Hardware bitmaps are turned off in both branches, so the image is
                        // decoded as a regular bitmap.
                        allowHardware(false)
                        crossfade(true)
                    }
                    .build()
            )
        } else {
            userPicture.context.imageLoader.enqueue(
                ImageRequest.Builder(userPicture.context)
                    .data(item.userRating.mainPicture.medium)
                    .target(userPicture)

                    .apply {
                        transformations(RoundedCornersTransformation(10f))
                        allowHardware(false)
                        crossfade(true)
                    }
                    .build()
            )
        }

        // The name and age text is still filled in above and is only hidden here.
        if (item.hideName) userName.gone()
    }
}
