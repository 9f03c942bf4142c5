/*
 * Shows a screen of purchasable crown plans, plus an optional free "rating" plan, for a layout
 * variant read from shared-preference features. The variant picks the screen layout, the item
 * layout and the item drawables. newInstance packs the purchase context into arguments and
 * onCreate unpacks them. onCreateView inflates the variant's layout, and onActivityCreated first
 * marks the best-value plan and then builds one item view per plan. Item clicks reach this
 * fragment as their listener and are forwarded to PickPlanFragmentListener, together with the
 * stored context.
 */
package com.valrelor.android.ui.fragments.misc;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Optional;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.payment.PurchasedProduct;
import com.valrelor.android.datamodel.premium.DMSubscribePlan;
import com.valrelor.android.datamodel.premium.Plan;
import com.valrelor.android.datamodel.premium.Prices;
import com.valrelor.android.ui.customview.OncePlanItemLinearLayout;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;

import java.util.Collections;
import java.util.List;

import unnamed.DrawListenerFactory;

public class PickPlanFragment extends MotherFragment implements OncePlanItemLinearLayout.OncePlanItemLinearLayoutListener {

	private static final String ARG_PRICES = "ARG_PRICES";
	private static final String ARG_MISSING_CROWNS = "ARG_MISSING_CROWNS";
	private static final String ARG_PURCHASED_PRODUCT = "ARG_PURCHASED_PRODUCT";
	private static final String ARG_PREMIUM_TYPE = "ARG_PREMIUM_TYPE";
	private static final String ARG_MATCH = "ARG_MATCH";
	private static final String ARG_USER = "ARG_USER";

	/**
	 * Optional bindings may be null for layouts that lack these ids, which is why showPlans
	 * null-checks them.
	 */
	@Optional @BindView(R.id.mInviteSeparatorLinearLayout) View mInviteSeparatorLinearLayout;
	@BindView(R.id.mTitlePickPlanTextView) TextView mTitlePickPlanTextView;
	@BindView(R.id.mPickPlanDialogScrollView) ScrollView mPickPlanDialogScrollView;
	@BindView(R.id.mMissingCrownsLayout) LinearLayout mMissingCrownsLayout;
	@BindView(R.id.mMissingCrownsTextView) TextView mMissingCrownsTextView;
	/**
	 * Typed as ViewGroup because a grid variant's container may be a GridLayout, which addPlanView
	 * handles separately.
	 */
	@BindView(R.id.mPlansLinearLayout) ViewGroup mPlansLinearLayout;
	@BindView(R.id.mPlansErrorLinearLayout) LinearLayout mPlansErrorLinearLayout;

	@Optional @BindView(R.id.mSubTitlePickPlanTextView) TextView mSubTitlePickPlanTextView;

	private Prices prices;
	private int missingCrowns;
	private PurchasedProduct purchasedProduct;
	private String premiumType;
	private Match match;
	private User user;

	/**
	 * Becomes true only when a click is forwarded to a listener, and is read through
	 * isPlanSelected.
	 */
	private boolean planSelected = false;

	/**
	 * Guard flag so that equalizeButtonWidthsOnce equalizes at most once per fragment instance.
	 */
	private boolean buttonWidthsEqualized = false;

	/**
	 * Variant 0 both means "no features stored" and selects the old layout, item and blue-border
	 * drawables in the mappings below.
	 */
	private int getPlanLayoutVariant() {
		return SharedPrefsUtils.getInstance().getFeatures() == null ? 0 : SharedPrefsUtils.getInstance().getFeatures().getAndroid_plan_layout().getLayout_value();
	}

	private boolean hasPlanLayoutVariant() {
		return getPlanLayoutVariant() != 0;
	}

	/**
	 * Variants 1 to 3 use the vertical screen layout and 4 to 6 the grid one, and any other value,
	 * including 0, falls back to the old layout.
	 */
	private int getPlanLayoutResource() {
		int resource;
		switch (getPlanLayoutVariant()) {
			case 1:
			case 2:
			case 3:
				resource = R.layout.fragment_pick_plan_new_vertical;
				break;
			case 4:
			case 5:
			case 6:
				resource = R.layout.fragment_pick_plan_new_grid;
				break;
			default:
				resource = R.layout.fragment_pick_plan_old;
		}
		return resource;
	}

	/**
	 * Item layouts follow the same grouping as getPlanLayoutResource, so a grid screen always gets
	 * vertical items and a vertical screen horizontal ones.
	 */
	private int getPlanItemLayoutResource() {
		int resource;
		switch (getPlanLayoutVariant()) {
			case 1:
			case 2:
			case 3:
				resource = R.layout.widget_plan_item_new_horizontal;
				break;
			case 4:
			case 5:
			case 6:
				resource = R.layout.widget_plan_item_new_vertical;
				break;
			default:
				resource = R.layout.widget_plan_buy_crowns_item;
		}
		return resource;
	}

	/**
	 * Pairs variants across the two groups: 1 and 4 are blue, 2 and 5 are green, and everything
	 * else (0, 3, 6, unknown) is blue-bordered. For example, variant 5 gives the grid layout,
	 * vertical items, a green selector and a white highlight.
	 */
	private int getPlanBackgroundResource() {
		int backgroundResource;
		switch (getPlanLayoutVariant()) {
			case 1:
			case 4:
				backgroundResource = R.drawable.selector_rounded_blue;
				break;
			case 2:
			case 5:
				backgroundResource = R.drawable.selector_rounded_green;
				break;
			default:
				backgroundResource = R.drawable.selector_rounded_blue_border;
		}
		return backgroundResource;
	}

	/**
	 * Returns either a drawable or a color resource id, depending on the variant, and the item
	 * view receives it as an int.
	 */
	private int getPlanHighlightResource() {
		int resource;
		switch (getPlanLayoutVariant()) {
			case 0:
			case 3:
			case 6:
				resource = R.drawable.selector_blue_white;
				break;
			default:
				resource = R.color.white;
		}
		return resource;
	}

	/**
	 * Prices and missingCrowns are always stored, while each nullable value is stored only when
	 * non-null. onCreate then finds no key for it and leaves the field null.
	 */
	public static PickPlanFragment newInstance(Prices prices, int missingCrowns, @Nullable PurchasedProduct purchasedProduct, @Nullable String premiumType, @Nullable Match match, @Nullable User user) {
		PickPlanFragment fragment = new PickPlanFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PRICES, prices);
		args.putInt(ARG_MISSING_CROWNS, missingCrowns);
		if (purchasedProduct != null) {
			args.putParcelable(ARG_PURCHASED_PRODUCT, purchasedProduct.toParcel());
		}
		if  (premiumType != null) {
			args.putString(ARG_PREMIUM_TYPE, premiumType);
		}
		if (match != null) {
			args.putParcelable(ARG_MATCH, match.toParcel());
		}
		if (user != null) {
			args.putParcelable(ARG_USER, user.toParcel());
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// Prices is read without a null check, so the arguments are expected to come from
			// newInstance.
			prices = (Prices) args.getSerializable(ARG_PRICES);
			// An empty or null plan list is only reported here; markBestOffer and showPlans treat a
			// null list as an empty one.
			if (prices.getPlans() == null || prices.getPlans().size() == 0) {
				OLog.reportText("WARNING NO PLANS AVAILABLE", Thread.currentThread().getStackTrace());
			}
			missingCrowns = args.getInt(ARG_MISSING_CROWNS);
			// containsKey mirrors the conditional puts in newInstance, so absent values stay null
			// instead of being unparcelled.
			if (args.containsKey(ARG_PURCHASED_PRODUCT)) {
				purchasedProduct = PurchasedProduct.fromParcel(args.getParcelable(ARG_PURCHASED_PRODUCT));
			}
			if (args.containsKey(ARG_PREMIUM_TYPE)) {
				premiumType = args.getString(ARG_PREMIUM_TYPE);
			}
			if (args.containsKey(ARG_MATCH)) {
				match = Match.fromParcel(args.getParcelable(ARG_MATCH));
			}
			if (args.containsKey(ARG_USER)) {
				user = User.fromParcel(args.getParcelable(ARG_USER));
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflateAndInject(getPlanLayoutResource(), inflater, container);
		// Registers a draw listener built for this fragment on the container's view tree on every
		// view creation.
		container.getViewTreeObserver().addOnDrawListener(DrawListenerFactory.create(this));
		// Logs the active variant each time the view is created.
		Segment.getInstance().track("Display pick plans", "variant", getPlanLayoutVariant());
		return view;
	}

	public void equalizeButtonWidthsOnce() {
		if (!buttonWidthsEqualized) {
			// The flag is set before equalizing, so any later call, including one made during the
			// work, returns without repeating it.
			buttonWidthsEqualized = true;
			equalizeButtonWidths();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs before showPlans so that the items are built from plans that already carry their
		// extra-percent and best-offer values.
		markBestOffer();

		showPlans();
	}

	private void markBestOffer() {
		List<Plan> planList = prices.getPlans();
		// With no plan list, or zero or one plan, no comparison is possible, so no plan is marked
		// as best offer.
		if (planList != null && planList.size() > 1) {
			// The first plan is the reference for the credit-per-price ratio
			Plan refPlan = prices.getPlans().get(0);
			int refCredit = refPlan.getCredit();
			double refPrice = refPlan.getPrice();

			// Calculate bonus credit percentage compared to ref plan
			for (Plan plan : planList) {
				// Scales the reference ratio to this plan's price. With a reference of 10 credits
				// for 1.0 and a plan of 50 credits for 4.0, the base is 40 and the extra is (50/40
				// - 1) * 100 = 25%. The reference plan itself always gets 0%.
				double planBaseCredits = plan.getPrice() * refCredit / refPrice;
				plan.setExtraCrownsPercent((plan.getCredit() / planBaseCredits - 1) * 100);
			}

			// Set best offer plan
			Plan offerPlan = null;
			for (Plan plan : planList) {
				// The strict comparison keeps the earliest plan on ties, so if all ratios are
				// equal the reference plan is marked.
				if (offerPlan == null || plan.getExtraCrownsPercent() > offerPlan.getExtraCrownsPercent()) {
					offerPlan = plan;
				}
			}
			if (offerPlan != null) {
				offerPlan.setBestOffer(true);
			}
		}
	}

	private void showPlans() {
		// Skips everything when the views are not bound or no prices were passed.
		if (mPickPlanDialogScrollView != null && prices != null) {
			// A positive missing-crown count replaces the title and subtitle with the
			// missing-crowns block, and zero or less shows the titles instead.
			if (missingCrowns > 0) {
				mTitlePickPlanTextView.setVisibility(View.GONE);
				if (mSubTitlePickPlanTextView != null) {
					mSubTitlePickPlanTextView.setVisibility(View.GONE);
				}
				mMissingCrownsLayout.setVisibility(View.VISIBLE);
			} else {
				mTitlePickPlanTextView.setVisibility(View.VISIBLE);
				if (mSubTitlePickPlanTextView != null) {
					mSubTitlePickPlanTextView.setVisibility(View.VISIBLE);
				}
				mMissingCrownsLayout.setVisibility(View.GONE);
			}

			// Uses the singular string for exactly 1 and the plural one above 1. For zero or less
			// the text is left as the layout has it.
			if (missingCrowns == 1) {
				mMissingCrownsTextView.setText(String.format(getString(R.string.com_valrelor_strings_label_plans_title_missing_crown), missingCrowns));
			} else if (missingCrowns > 1) {
				mMissingCrownsTextView.setText(String.format(getString(R.string.com_valrelor_strings_label_plans_title_missing_crowns_plural), missingCrowns));
			}

			LayoutInflater layoutInflater = LayoutInflater.from(getContext());
			boolean hasPlans = false;
			boolean hasRatePlan = false;

			for (Plan plan : prices.getPlans() != null ? prices.getPlans() : Collections.<Plan>emptyList()) {
				// Inflated against the container for layout params but not attached, because
				// addPlanView chooses the position.
				OncePlanItemLinearLayout planItemLayout = (OncePlanItemLinearLayout) layoutInflater.inflate(getPlanItemLayoutResource(), mPlansLinearLayout, false);
				planItemLayout.setPremiumPlan(plan, hasPlanLayoutVariant(), getPlanBackgroundResource(), getPlanHighlightResource());
				planItemLayout.setOncePlanItemLinearLayoutListener(this);

				addPlanView(planItemLayout);

				hasPlans = true;
			}

			for (Plan plan : prices.getPlans_free() != null ? prices.getPlans_free() : Collections.<Plan>emptyList()) {
				// Only an active free plan named "rating" is shown, and every other free plan is
				// ignored.
				if (plan.getName().equals("rating") && plan.isActive()) {
					OncePlanItemLinearLayout planItemLayout = (OncePlanItemLinearLayout) layoutInflater.inflate(getPlanItemLayoutResource(), mPlansLinearLayout, false);
					planItemLayout.setFreePlan(plan, hasPlanLayoutVariant(), getPlanBackgroundResource(), getPlanHighlightResource());
					planItemLayout.setOncePlanItemLinearLayoutListener(this);

					addPlanView(planItemLayout);

					hasRatePlan = true;
				}
			}

			// The separator appears only when paid plans and the rating plan are both shown.
			if (hasPlans && hasRatePlan && mInviteSeparatorLinearLayout != null) {
				mInviteSeparatorLinearLayout.setVisibility(View.VISIBLE);
			}

			// The error block is hidden as soon as any item was added. With no items it keeps the
			// visibility set in the layout.
			if (hasPlans || hasRatePlan) {
				mPlansErrorLinearLayout.setVisibility(View.GONE);
			}
		}
	}

	private void addPlanView(OncePlanItemLinearLayout planItemLayout) {
		if (mPlansLinearLayout instanceof GridLayout) {
			// Position comes from the current child count: 0 gives column 0 and row 0, 1 gives
			// column 1 and row 0, 2 gives column 0 and row 1, and 3 gives column 1 and row 1. Any
			// non-item children are counted too.
			int columnIndex = mPlansLinearLayout.getChildCount() % 2 == 0 ? 0 : 1; // left, right, left, ...
			int rowIndex = mPlansLinearLayout.getChildCount() < 2 ? 0 : 1; // first, first, second, second, ...

			GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			// FILL with weight 1 lets both columns share the grid's width equally.
			layoutParams.columnSpec = GridLayout.spec(columnIndex, GridLayout.FILL, 1f);
			layoutParams.rowSpec = GridLayout.spec(rowIndex);
			planItemLayout.setLayoutParams(layoutParams);

			// Inserts before the current last child, so whatever child was last stays last. In an
			// empty container the item goes at index 0.
			mPlansLinearLayout.addView(planItemLayout, Math.max(0, mPlansLinearLayout.getChildCount() - 1));
		} else {
			mPlansLinearLayout.addView(planItemLayout, Math.max(0, mPlansLinearLayout.getChildCount() - 1));
		}
	}

	/**
	 * A first pass takes the largest button width among the plan items, and a second pass applies
	 * it to each of them, so all buttons match the widest one. Children that are not plan items
	 * are skipped in both passes.
	 */
	private void equalizeButtonWidths() {
		int maxButtonWidth = 0;
		for (int i = 0; i < mPlansLinearLayout.getChildCount(); i++) {
			if (mPlansLinearLayout.getChildAt(i) instanceof OncePlanItemLinearLayout) {
				maxButtonWidth = Math.max(maxButtonWidth, ((OncePlanItemLinearLayout) mPlansLinearLayout.getChildAt(i)).getButtonWidth());
			}
		}

		for (int i = 0; i < mPlansLinearLayout.getChildCount(); i++) {
			if (mPlansLinearLayout.getChildAt(i) instanceof OncePlanItemLinearLayout) {
				((OncePlanItemLinearLayout) mPlansLinearLayout.getChildAt(i)).setButtonWidth(maxButtonWidth);
			}
		}
	}

	public boolean isPlanSelected() {
		return planSelected;
	}

	public void setSelectPlansFragmentListener(PickPlanFragmentListener listener) {
		this.listener = listener;
	}

	private PickPlanFragmentListener listener;

	@Override
	public void onPlanClicked(Plan plan) {
		// Without a listener a click does nothing and planSelected stays false.
		if (listener != null) {
			planSelected = true;
			Segment.getInstance().track("Plan clicked A/B Test", "variant_" + getPlanLayoutVariant(), plan.getName());
			// The rating plan goes to the invite callback and every other plan to onPlanSelected.
			// Both receive the context from the arguments, with null for anything not passed.
			if (plan.getName().equals("rating")) {
				listener.onInviteSelected(purchasedProduct, premiumType, match, user);
			} else {
				listener.onPlanSelected(plan, purchasedProduct, premiumType, match, user);
			}
		}
	}

	@Override
	public void onSubscribePlanClicked(DMSubscribePlan dmSubscribePlan) {
		// NO OPE
	}

	/**
	 * Receives the user's choice together with the purchase context that was given to newInstance.
	 */
	public interface PickPlanFragmentListener {
		void onInviteSelected(PurchasedProduct purchasedProduct, String premiumType, Match match, User user);
		void onPlanSelected(Plan plan, PurchasedProduct purchasedProduct, String premiumType, Match match, User user);
	}
}
