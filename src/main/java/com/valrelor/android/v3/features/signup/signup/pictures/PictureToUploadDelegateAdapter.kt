/*
 * Shows a chosen local image file as a tile with a delete button. The image loads from a file Uri.
 * Tapping delete passes the bound File back to the constructor's listener.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import android.net.Uri
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.WidgetSquaredMyPicture2Binding
import com.valrelor.android.libs.extensions.load
import com.valrelor.android.ui.kit.helper.visible
import java.io.File

class PictureToUploadDelegateAdapter(
    private val clickListener: (picture: File) -> Unit
) :
    ViewBindingDelegateAdapter<File, WidgetSquaredMyPicture2Binding>(
        WidgetSquaredMyPicture2Binding::inflate
    ) {

    override fun WidgetSquaredMyPicture2Binding.onBind(item: File) {
        mMyPictureSimpleDraweeView.visible()
        mMyPictureDeleteImageView.visible()
        mMyPictureSimpleDraweeView.load(uri = Uri.fromFile(item))
        mMyPictureDeleteImageView.setOnClickListener { clickListener(item) }
    }

    override fun isForViewType(item: Any): Boolean = item is File

    /**
     * Keying on the absolute path makes two File objects for the same path count as one item.
     */
    override fun File.getItemId(): Any = absolutePath

}
