/*
 * Shows a UserPicturesItem as a three-column grid inside a nested RecyclerView. Each bind builds a
 * new CompositeDelegateAdapter whose picture and placeholder delegates route remove clicks and
 * empty-slot clicks to the item's callbacks. It then sets up the grid, if needed, and fills it
 * from buildView. onRecycled detaches the inner adapter.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewPictureUploadBinding
import com.valrelor.android.v3.features.signup.signup.pictures.GridSpacingItemDecoration
import com.valrelor.android.v3.features.signup.signup.pictures.PicturePlaceholderDelegateAdapter
import com.valrelor.android.v3.features.signup.signup.pictures.PlaceholderData
import com.valrelor.android.v3.features.signup.signup.pictures.UserPicturesDelegateAdapter
import com.valrelor.android.v3.ui.recycler.item.UserPictureWrapper
import com.valrelor.android.v3.ui.recycler.item.UserPicturesItem

class UserPicturesAdapter :
    ViewBindingDelegateAdapter<UserPicturesItem, ViewPictureUploadBinding>(ViewPictureUploadBinding::inflate) {

    override fun isForViewType(item: Any): Boolean {
        return item is UserPicturesItem
    }

    /**
     * The id comes from the file list's string form, so any change to the list yields a new id.
     */
    override fun UserPicturesItem.getItemId(): Any = files.toString()

    override fun ViewPictureUploadBinding.onBind(item: UserPicturesItem) {
        val adapter = CompositeDelegateAdapter(
            UserPicturesDelegateAdapter {
                item.removeClick(it)
            },
            PicturePlaceholderDelegateAdapter {
                item.emptyClick()
            },
        )

        // The layout manager and spacing decoration are added only on the first bind, so a rebound
        // view does not collect extra decorations.
        if (pictureRecycler.layoutManager !is GridLayoutManager) {
            pictureRecycler.layoutManager = GridLayoutManager(root.context, 3)
            pictureRecycler.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    root.context.resources
                        .getDimension(R.dimen.margin_big)
                        .toInt(),
                    true,
                    0,
                )
            )
        }
        pictureRecycler.adapter = adapter
        adapter.swapData(buildView(item))
    }

    fun buildView(item: UserPicturesItem): java.util.ArrayList<Any> {
        val mini = item.minimum
        val filesCount = item.files.size
        val fullArray = java.util.ArrayList<Any>()

        // A lone file is wrapped with false; when there are several files, each one gets true.
        if (item.files.size == 1) {
            fullArray.add(
                UserPictureWrapper(item.files.first(), false)
            )
        } else {
            fullArray.addAll(item.files.map {
                UserPictureWrapper(it, true)
            })
        }

        // The grid fills six slots in all. For example, with minimum 3 and 1 file, 2 required
        // placeholders and 3 optional placeholders are added. With six or more files, no
        // placeholders are added.
        var maxFileCount = 6 - filesCount
        val missingMinFiles = mini - filesCount
        if (missingMinFiles > 0) {
            maxFileCount -= missingMinFiles
        }

        // Required placeholders are flagged true and numbered from 1; the optional ones below
        // restart at 1 with the flag set to false.
        if (missingMinFiles > 0) {
            for (i in 1..missingMinFiles) {
                fullArray.add(PlaceholderData(i, true))
            }
        }

        if (maxFileCount > 0) {
            for (i in 1..maxFileCount) {
                fullArray.add(PlaceholderData(i, false))
            }
        }

        return fullArray
    }

    /**
     * Clearing the inner adapter on recycle lets the next bind attach a fresh one.
     */
    override fun ViewPictureUploadBinding.onRecycled() {
        pictureRecycler.adapter = null
    }
}
