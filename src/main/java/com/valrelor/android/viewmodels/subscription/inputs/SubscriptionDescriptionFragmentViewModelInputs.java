/*
 * Input side that takes ViewPager page-change callbacks plus requests to initialise the index and
 * subscribe a plan.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

import androidx.viewpager.widget.ViewPager;

public interface SubscriptionDescriptionFragmentViewModelInputs extends ViewPager.OnPageChangeListener {
   void initViewPagerIndex();

   void subscribePlan();
}
