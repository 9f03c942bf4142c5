/*
 * Pages subscription descriptions in a ViewPager, one page per list entry. Each page inflates a
 * layout, shows the entry's text with its highlighted part in gold, and loads a foreground and a
 * background image through Fresco. Pages are keyed by their root view, and each entry's text
 * doubles as its page title.
 */
package com.valrelor.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.HighlightUtils;
import com.valrelor.android.viewmodels.subscription.datas.SubscriptionDescriptionUIResource;

import java.util.List;

public class SubscriptionDescriptionAdapter extends PagerAdapter {

    /**
     * The count and every page read this list directly, so the list's size must not change while
     * the pager uses it.
     */
    private final List<SubscriptionDescriptionUIResource> mDescriptions;
    private final Context mContext;

    public SubscriptionDescriptionAdapter(Context context, List<SubscriptionDescriptionUIResource> descriptions) {
        mContext = context;
        mDescriptions = descriptions;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot set to false because the view is added to the container
        // explicitly on the next step.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.widget_subscription_description_item, container, false);

        container.addView(layout);

        TextView titleTextView = layout.findViewById(R.id.mTitleTextView);
        SimpleDraweeView resourceSimpleDraweeView = layout.findViewById(R.id.mImageSimpleDraweeView);
        SimpleDraweeView backgroundSimpleDraweeView = layout.findViewById(R.id.mImageBackgroundSimpleDraweeView);

        // HighlightUtils receives the full text, the part to highlight and the resolved gold color
        // value.
        titleTextView.setText(HighlightUtils.apply(mDescriptions.get(position).getText(), mDescriptions.get(position).getHighlight(), androidx.core.content.ContextCompat.getColor(mContext, R.color.com_valrelor_color_gold_center)));
        FrescoUtils.loadResource(mDescriptions.get(position).getResource(), resourceSimpleDraweeView);
        FrescoUtils.loadResource(mDescriptions.get(position).getBackground(), backgroundSimpleDraweeView);

        // The root view is the page key that isViewFromObject compares by identity and destroyItem
        // removes.
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mDescriptions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The description text also serves as the page title.
        return mDescriptions.get(position).getText();
    }
}
