/*
 * Shows a curated user as a blurred, rounded picture and reports taps to the delegate. bindData
 * must run before onBind, which reads the stored user to build the first picture's URL and enqueue
 * a Coil load.
 */
package com.valrelor.android.ui.viewholders.match

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import coil.transform.RoundedCornersTransformation
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.user.CuratedUser

class CuratedBlurredUserViewHolder(
    val view: View,
    val type: String,
    val delegate: CuratedUserViewHolder.Delegate?
) : OnceViewHolder(view) {

    private val container: RelativeLayout by bind(R.id.container_relative_layout)
    private val user: ImageView by bind(R.id.user_image_view)
    private lateinit var curatedUser: CuratedUser

    init {

        // Makes the children clip to the container's background shape; the property exists only
        // from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.clipToOutline = true
        }
    }

    override fun bindData(data: Any?) {
        // Throws if data is null or not a CuratedUser.
        this.curatedUser = requireNotNull(data) as CuratedUser
    }

    override fun onBind() {
        val userPictures = curatedUser.user.pictures

        // With no pictures nothing is loaded and the image view keeps its current content.
        if (userPictures.isNotEmpty()) {
            // Load the first image
            loadFirstImage()
        }

        container.setOnClickListener {
            // The position is read when the tap happens; a null delegate ignores taps.
            delegate?.onCuratedUserClicked(bindingAdapterPosition, curatedUser)
        }
    }

    private fun loadFirstImage() {
        val imageLoader = Coil.imageLoader(user.context)
        val firstPictureData = curatedUser.user.pictures[0]
        val imageUrl = getPictureUrlFromData(firstPictureData)

        val request = ImageRequest.Builder(user.context)
            .data(imageUrl)
            .target(user)
            .allowHardware(false)
            .crossfade(true)
            .transformations(
                RoundedCornersTransformation(10f),
                BlurTransformation(container.context, sampling = 3f)
            )
            .build()
        imageLoader.enqueue(request)
    }

    private fun getPictureUrlFromData(pictureData: PictureData) : String {
        val endpoint = environment().currentAppConfig.pictureBaseUrl()
        return UserUtils.getPictureUrl(
            false,
            endpoint,
            curatedUser.user.id,
            pictureData
        )
    }
}
