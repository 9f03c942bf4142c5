/*
 * Builds each pager page from the matching SubPagerItem by inflating item_sub_pager and filling
 * its image and text. The inflated view is itself the page key, so isViewFromObject compares it
 * with the view and destroyItem removes that same view.
 */
package com.valrelor.android.v3.features.subscription.pick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.valrelor.android.R

class SubViewPagerAdapter(
    var items: List<SubPagerItem>
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // It is inflated unattached and then added by hand, as PagerAdapter expects the adapter to
        // add its page.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_sub_pager, container, false) as ViewGroup
        container.addView(view)

        // The !! throws if the layout lacks item_img or item_txt.
        val itemImg = view.findViewById<ImageView>(R.id.item_img)!!
        val itemTxt = view.findViewById<TextView>(R.id.item_txt)!!
        
        val item = items[position]
        itemImg.setImageDrawable(item.img)
        itemTxt.text = item.text

        return view
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, some: Any): Boolean = view == some

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
