/*
 * Builds a group of plan cards from a list of subscription products and keeps one card selected at
 * a time, reporting the chosen product to a Delegate. The constructors inflate the container
 * layout into this view. setSubscriptionProducts then adds one card per product, in duration
 * order. Clicking a card activates it, deactivates the other children and notifies the delegate.
 * For this reason, setDelegate must be called before products are set or any card is tapped.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.SubscriptionProduct;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SubscriptionPlanView extends LinearLayout {
    /**
     * Kept so that setSubscriptionProducts can inflate the cards later.
     */
    private Context mContext;
    private Delegate mDelegate;

    public SubscriptionPlanView(Context context) {
        super(context);

        mContext = context;

        init(context);
    }

    public SubscriptionPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.widget_subscription_plan, this);
        ButterKnife.bind(this, view);
    }

    public void setSubscriptionProducts(List<SubscriptionProduct> subscriptionProducts) {
        // Sorts the caller's list in place, ascending by duration, so a 12-month plan comes after
        // the 1- and 3-month plans. Collections.sort is stable, so products with equal durations
        // keep their order.
        Collections.sort(subscriptionProducts, (lhs, rhs) -> Integer.valueOf(lhs.getDuration()).compareTo(rhs.getDuration()));

        for (int i = 0; i < subscriptionProducts.size(); i++) {
            // With attachToRoot false, inflate returns the card itself rather than this container.
            // The card still gets layout params suited to this parent, and the next line attaches
            // it explicitly.
            SubscriptionPlanItemView subscriptionPlanItemView = (SubscriptionPlanItemView) LayoutInflater.from(mContext)
                    .inflate(R.layout.widget_subscription_plan_item, this, false);
            addView(subscriptionPlanItemView);

            subscriptionPlanItemView.setOnClickListener(onClickListener());
            subscriptionPlanItemView.setSubscriptionProduct(subscriptionProducts.get(i));
            subscriptionPlanItemView.setPeriod(subscriptionProducts.get(i).getDuration());
            subscriptionPlanItemView.setPrice(
                UiUtils.getAmountWithCurrency(Locale.getDefault(), subscriptionProducts.get(i).getPrice(), subscriptionProducts.get(i).getCurrency()));
            subscriptionPlanItemView.setBestValue(subscriptionProducts.get(i).isBestValue());
            subscriptionPlanItemView.setMostPopular(subscriptionProducts.get(i).isMostPopular());

            // A product flagged as target starts selected and is reported to the delegate at once,
            // so mDelegate must already be set here.
            if (subscriptionProducts.get(i).isTarget()) {
                subscriptionPlanItemView.setActive(true);
                mDelegate.onClickSubscriptionProduct(ObjectUtils.requireNotNull(subscriptionPlanItemView.getSubscriptionProduct()));
            }
        }
    }

    private OnClickListener onClickListener() {
        return v -> {
            SubscriptionPlanItemView subscriptionPlanItemView = (SubscriptionPlanItemView) v;
            subscriptionPlanItemView.setActive(true);

            // Every child is treated as a plan card, and only the cards other than the clicked one
            // are deactivated.
            for (int i = 0; i < getChildCount(); i++) {
                SubscriptionPlanItemView childAt = (SubscriptionPlanItemView) getChildAt(i);
                if (childAt != v) {
                    childAt.setActive(false);
                }

                if (ObjectUtils.isNotNull(subscriptionPlanItemView.getSubscriptionProduct())) {
                    mDelegate.onClickSubscriptionProduct(ObjectUtils.requireNotNull(subscriptionPlanItemView).getSubscriptionProduct());
                }
            }
        };
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public interface Delegate {
        void onClickSubscriptionProduct(SubscriptionProduct target);
    }
}
