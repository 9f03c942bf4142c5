/*
 * Shows a swipeable wallet dialog: a plan-picking page followed by tutorial pages built from
 * HowToUseCrownsFragment, some included only when a user setting or a stored feature flag allows
 * it. initDialog builds each page, hooks its button to a dismiss method and loads the pages into
 * the pager in a fixed order. onSaveInstanceState and onCreate store and restore the child pages
 * under the *_STATE keys and re-hook their buttons. Pressing a tutorial page's button cancels the
 * dialog and records which page did it, and onDialogDisappeared reports all seven flags to the
 * registered listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.premium.Plan;
import com.valrelor.android.ui.adapters.GeneralFragmentAdapter;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherPlanDialogFragment;
import com.valrelor.android.ui.fragments.misc.FacebookCrownsFragment;
import com.valrelor.android.ui.fragments.misc.HowToUseCrownsFragment;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.viewpagerindicator.CirclePageIndicator;

public class WalletDialogFragment extends MotherPlanDialogFragment {
	/**
	 * Public tag of the first pager page, which shows mPickPlanFragment inherited from the parent
	 * dialog.
	 */
	public static final String PICK_PLAN_FRAGMENT = "PICK_PLAN_FRAGMENT";
	/**
	 * Tags handed to the adapter for each page; they are separate from the *_STATE keys below,
	 * which name Bundle entries.
	 */
	private static final String GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT         = "GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT";
	private static final String SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT         = "SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT";
	private static final String PICK_TOMORROW_TUTORIAL_FRAGMENT             = "PICK_TOMORROW_TUTORIAL_FRAGMENT";
	private static final String MORE_PICK_TUTORIAL_FRAGMENT                 = "MORE_PICK_TUTORIAL_FRAGMENT";
	private static final String CHAT_REQUEST_TUTORIAL_FRAGMENT              = "CHAT_REQUEST_TUTORIAL_FRAGMENT";
	private static final String SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT         = "SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT";
	private static final String DM_TUTORIAL_FRAGMENT                        = "DM_TUTORIAL_FRAGMENT";
	private static final String FACEBOOK_CROWNS_FRAGMENT                    = "FACEBOOK_CROWNS_FRAGMENT";
	/**
	 * Bundle keys for saving child pages; onSaveInstanceState and onCreate must use the same key
	 * for each page, or containsKey fails and that page is not restored.
	 */
	private static final String DM_TUTORIAL_FRAGMENT_STATE                  = "DM_TUTORIAL_FRAGMENT_STATE";
	private static final String PICK_TOMORROW_TUTORIAL_FRAGMENT_STATE       = "PICK_TOMORROW_TUTORIAL_FRAGMENT_STATE";
	private static final String GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT_STATE   = "GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT_STATE";
	private static final String SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT_STATE   = "SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT_STATE";
	private static final String MORE_PICK_TUTORIAL_FRAGMENT_STATE           = "MORE_PICK_TUTORIAL_FRAGMENT_STATE";
	private static final String CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE        = "CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE";
	private static final String SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE   = "SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE";
	private static final String FACEBOOK_CROWNS_FRAGMENT_FRAGMENT_STATE     = "FACEBOOK_CROWNS_FRAGMENT_FRAGMENT_STATE";
	/**
	 * Filled by WalletDialogFragment$$ViewInjector and set back to null by its reset, so use these
	 * only while the views are bound.
	 */
	@BindView(R.id.mWalletViewPager) ViewPager      mWalletViewPager;
	@BindView(R.id.mWalletViewPagerIndicator) CirclePageIndicator     mWalletViewPagerIndicator;
	/**
	 * Page fragments, each null until initDialog or onCreate assigns it; the send chat request, DM
	 * and facebook pages stay null when their condition fails.
	 */
	private     HowToUseCrownsFragment                getAnotherMatchFragment;
	private     HowToUseCrownsFragment                premiumLikeMessageFragment;
	private     HowToUseCrownsFragment                pickTomorrowFragment;
	private     HowToUseCrownsFragment                morePickFragment;
	private     HowToUseCrownsFragment                chatRequestFragment;
	private     HowToUseCrownsFragment                sendChatRequestFragment;
	private     HowToUseCrownsFragment                dmTutorialFragment;
	private     FacebookCrownsFragment                facebookCrownsFragment;
	
	/**
	 * Single receiver of the dismissal flags; while it is null, onDialogDisappeared reports
	 * nothing.
	 */
	private     WalletDialogFragmentListener          listener;
	
	/**
	 * Each flag turns true when its page's button dismisses the dialog and is never reset within
	 * this instance; none is written to the saved state, so a recreated dialog starts with all of
	 * them false.
	 */
	private     boolean getAnotherMatchDismissed              = false;
	private     boolean premiumLikeMessageDismissed           = false;
	private     boolean dmTutorialDismissed                   = false;
	private     boolean pickTomorrowDismissed                 = false;
	private     boolean morePickDismissed                     = false;
	private     boolean chatRequestDismissed                  = false;
	private     boolean sendChatRequestDismissed              = false;
	
	/*
	** --------------------------------- LIFECYCLE ---------------------------------
	*/
	
	public static WalletDialogFragment newInstance() {
		return new WalletDialogFragment();
	}
	
	@Override
	public int getLayoutResourceId() {
		return R.layout.dialog_wallet;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Restoration runs only when a saved state exists; on first creation the page fields stay
		// null until initDialog builds them.
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState != null) {
			// Each restored page gets its button listener again, because the listener is a
			// reference to this dialog and is not part of the saved state.
			if (savedInstanceState.containsKey(DM_TUTORIAL_FRAGMENT_STATE)) {
				dmTutorialFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, DM_TUTORIAL_FRAGMENT_STATE);
				setDmTutorialFragmentListener();
			}
			if (savedInstanceState.containsKey(PICK_TOMORROW_TUTORIAL_FRAGMENT_STATE)) {
				pickTomorrowFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, PICK_TOMORROW_TUTORIAL_FRAGMENT_STATE);
				setPickTomorrowListener();
			}
			if (savedInstanceState.containsKey(GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT_STATE)) {
				getAnotherMatchFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT_STATE);
				setGetAnotherListener();
			}
			if (savedInstanceState.containsKey(SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT_STATE)) {
				premiumLikeMessageFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT_STATE);
				setPremiumLikeMessageListener();
			}
			if (savedInstanceState.containsKey(MORE_PICK_TUTORIAL_FRAGMENT_STATE)) {
				morePickFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, MORE_PICK_TUTORIAL_FRAGMENT_STATE);
				setMorePickListener();
			}
			if (savedInstanceState.containsKey(CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE)) {
				chatRequestFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE);
				setChatRequestListener();
			}

			if (savedInstanceState.containsKey(SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE)) {
				sendChatRequestFragment = (HowToUseCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE);
				setSendChatRequestListener();
			}

            // No button listener is attached to this page; the field is restored so
            // onActivityResult can keep forwarding to it.
            if (savedInstanceState.containsKey(FACEBOOK_CROWNS_FRAGMENT_FRAGMENT_STATE)) {
                facebookCrownsFragment = (FacebookCrownsFragment) getChildFragmentManager().getFragment(savedInstanceState, FACEBOOK_CROWNS_FRAGMENT_FRAGMENT_STATE);
            }
		}
	}
	
	/*
	** --------------------------------- UI ---------------------------------
	*/

	@Override
	public void initDialog() {
		// The send chat request page is created only when the stored user's gender is 'm';
		// otherwise the field keeps what onCreate restored, or null.
		if (SharedPrefsUtils.getInstance().getMeUser().getGender() == 'm') {
			// The first character of the label is kept and the rest lowercased, e.g. "SEND
			// REQUEST" becomes "Send request"; an empty label would make substring(0, 1) throw.
			sendChatRequestFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
					0, getString(R.string.com_valrelor_strings_button_dialog_send_chat_request).substring(0, 1) + getString(R.string.com_valrelor_strings_button_dialog_send_chat_request).toLowerCase().substring(1),
					getString(R.string.com_valrelor_strings_label_dialog_send_chat_request_incognito), R.drawable.ic_chat_request_with_stars, getString(R.string.com_valrelor_strings_button_dialog_send_chat_request),
					R.drawable.selector_rounded_orange);
			setSendChatRequestListener();
		}
		// The DM page depends on a stored feature switch rather than on the user's profile.
		if (SharedPrefsUtils.getInstance().isDMFeatureActivated()) {
			// Same case change as above, with substring applied before toLowerCase; for a split
			// after the first character both orders give the same text.
			String title = getString(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_title).substring(0, 1) + getString(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_title).substring(1).toLowerCase();
			dmTutorialFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
					R.drawable.ic_dm_big, title, getString(R.string.com_valrelor_strings_label_dm_onboarding_popup_page_one_subtitle2),
					R.drawable.ic_dm, getString(R.string.com_valrelor_strings_button_dm_onboarding_popup), R.drawable.selector_rounded_orange);
			setDmTutorialFragmentListener();
		}
		pickTomorrowFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
				R.drawable.ic_pick_tomorrow_big, getString(R.string.com_valrelor_strings_label_wallet_subtitle_pick_tomorrow),
				getString(R.string.com_valrelor_strings_label_wallet_caption_pick_tomorrow), R.drawable.ic_pick_tomorrow, getString(R.string.com_valrelor_strings_button_dialog_picktomorrow),
				R.drawable.selector_rounded_blue);
		setPickTomorrowListener();
		
		getAnotherMatchFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
				R.drawable.ic_get_another_match_big, getString(R.string.com_valrelor_strings_label_wallet_subtitle_get_another_match), getString(R.string.com_valrelor_strings_label_wallet_caption_get_another_match),
				R.drawable.ic_flash, getString(R.string.com_valrelor_strings_button_match_get_another_match_now), R.drawable.selector_rounded_blue);
		setGetAnotherListener();
		
		String title;
		String text;
		// 'w' selects the _her strings; any other value gets the _him strings.
		if (SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w') {
			title = getString(R.string.com_valrelor_strings_label_premium_message_explanation_title_her);
			text = getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_her);
		} else {
			title = getString(R.string.com_valrelor_strings_label_premium_message_explanation_title_him);
			text = getString(R.string.com_valrelor_strings_label_premium_message_explanation_text_him);
		}
		
		premiumLikeMessageFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
				R.drawable.ic_big_premium_send_message, title, text,
				R.drawable.ic_send_with_stars, getString(R.string.com_valrelor_strings_button_premium_message_default), R.drawable.selector_rounded_green);
		setPremiumLikeMessageListener();
		
		morePickFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title),
				R.drawable.ic_more_pick_big, getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_title),
				getString(R.string.com_valrelor_strings_label_picktomorrow_more_payment_subtitle),
				R.drawable.ic_more_pick_with_stars, getString(R.string.com_valrelor_strings_button_picktomorrow_more_pick), R.drawable.selector_rounded_blue);
		setMorePickListener();
		
		// Same 'w' test as above, choosing between the _her and _him subtitles.
		String subtitle = SharedPrefsUtils.getInstance().getMeUser().getInterested_in() == 'w' ? getString(R.string.com_valrelor_strings_label_chat_request_wallet_subtitle_her) : getString(R.string.com_valrelor_strings_label_chat_request_wallet_subtitle_him);
		chatRequestFragment = HowToUseCrownsFragment.newInstance(getString(R.string.com_valrelor_strings_label_wallet_title), 0, getString(R.string.com_valrelor_strings_label_chat_request_wallet_title),
				subtitle, R.drawable.ic_chat_request_with_stars, getString(R.string.com_valrelor_strings_button_chat_request_accept), R.drawable.selector_rounded_orange);
		setChatRequestListener();

        // The facebook page appears only when the free plan list is non-empty, its first plan is
        // active and the features flag is enabled; only element 0 is checked. The && chain
        // short-circuits left to right, so the size test runs before get(0).
        if (SharedPrefsUtils.getInstance().getPrices().getPlans_free() != null
                && SharedPrefsUtils.getInstance().getPrices().getPlans_free().size() != 0
                && ((Plan) SharedPrefsUtils.getInstance().getPrices().getPlans_free().get(0)).isActive()
                && SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getActivate_fb_like().isEnabled()) {
            facebookCrownsFragment = FacebookCrownsFragment.newInstance();
            // The event is tracked each time initDialog builds this page.
            Segment.getInstance().track("Show like us on facebook page");
        }

		GeneralFragmentAdapter adapter = new GeneralFragmentAdapter(getChildFragmentManager());
		// addFrag order is the swipe order: pick plan, facebook, DM, send chat request, premium
		// message, pick tomorrow, get another match, more pick, chat request; optional pages are
		// left out without leaving gaps.
		adapter.addFrag(mPickPlanFragment, PICK_PLAN_FRAGMENT);
        if (facebookCrownsFragment != null) {
            adapter.addFrag(facebookCrownsFragment, FACEBOOK_CROWNS_FRAGMENT);
        }
		if (dmTutorialFragment != null) {
			adapter.addFrag(dmTutorialFragment, DM_TUTORIAL_FRAGMENT);
		}
		if (sendChatRequestFragment != null) {
			adapter.addFrag(sendChatRequestFragment, SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT);
		}
		adapter.addFrag(premiumLikeMessageFragment, SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT);
		if (pickTomorrowFragment != null) {
			adapter.addFrag(pickTomorrowFragment, PICK_TOMORROW_TUTORIAL_FRAGMENT);
		}
		adapter.addFrag(getAnotherMatchFragment, GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT);
		if (morePickFragment != null) {
			adapter.addFrag(morePickFragment, MORE_PICK_TUTORIAL_FRAGMENT);
		}
		if (chatRequestFragment != null) {
			adapter.addFrag(chatRequestFragment, CHAT_REQUEST_TUTORIAL_FRAGMENT);
		}
		mWalletViewPager.setAdapter(adapter);
		// A limit of count minus one keeps every page alive while swiping instead of destroying
		// and rebuilding it, e.g. 9 pages give a limit of 8, and the 6 pages always added give 5.
		mWalletViewPager.setOffscreenPageLimit(adapter.getCount() - 1);
		// The indicator is attached after the adapter is set so it reads the final page count.
		mWalletViewPagerIndicator.setViewPager(mWalletViewPager);
	}

	/*
	** --------------------------------- SAVE STATE ---------------------------------
	*/

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// putFragment requires the fragment to be attached to the child manager, so pages that are
		// not added are skipped and onCreate then finds no key for them.
		if (dmTutorialFragment != null && dmTutorialFragment.isAdded())
			getChildFragmentManager().putFragment(outState, DM_TUTORIAL_FRAGMENT_STATE, dmTutorialFragment);
		if (pickTomorrowFragment != null && pickTomorrowFragment.isAdded())
			getChildFragmentManager().putFragment(outState, PICK_TOMORROW_TUTORIAL_FRAGMENT_STATE, pickTomorrowFragment);
		if (getAnotherMatchFragment != null && getAnotherMatchFragment.isAdded())
			getChildFragmentManager().putFragment(outState, GET_ANOTHER_MATCH_TUTORIAL_FRAGMENT_STATE, getAnotherMatchFragment);
		if (premiumLikeMessageFragment != null && premiumLikeMessageFragment.isAdded())
			getChildFragmentManager().putFragment(outState, SEND_LIKE_MESSAGE_TUTORIAL_FRAGMENT_STATE, premiumLikeMessageFragment);
		if (morePickFragment != null && morePickFragment.isAdded())
			getChildFragmentManager().putFragment(outState, MORE_PICK_TUTORIAL_FRAGMENT_STATE, morePickFragment);
		if (chatRequestFragment != null && chatRequestFragment.isAdded())
			getChildFragmentManager().putFragment(outState, CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE, chatRequestFragment);
		if (sendChatRequestFragment != null && sendChatRequestFragment.isAdded())
			getChildFragmentManager().putFragment(outState, SEND_CHAT_REQUEST_TUTORIAL_FRAGMENT_STATE, sendChatRequestFragment);
        if (facebookCrownsFragment != null && facebookCrownsFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, FACEBOOK_CROWNS_FRAGMENT_FRAGMENT_STATE, facebookCrownsFragment);
        }
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the facebook page receives forwarded activity results; the tutorial pages get none
        // from here.
        if (facebookCrownsFragment != null) {
            facebookCrownsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
	** --------------------------------- DM TUTORIAL FRAGMENT METHOD ---------------------------------
	*/

	public void setDmTutorialFragmentListener() {
		// The method reference holds this dialog, so it has to be set again on every newly built
		// or restored page; calling this while dmTutorialFragment is null throws.
		dmTutorialFragment.setHowToUseCrownsListener(this::dismissDmTutorial);
	}
	
	public void dismissDmTutorial() {
		// Every dismiss method follows this pattern: cancel the dialog, then mark which page's
		// button caused it so onDialogDisappeared can report it.
		cancel();
		dmTutorialDismissed = true;
	}
	
	/*
	** --------------------------------- PICK TOMORROW FRAGMENT METHOD ---------------------------------
	*/

	public void setPickTomorrowListener() {
		pickTomorrowFragment.setHowToUseCrownsListener(this::dismissPickTomorrow);
	}
	
	public void dismissPickTomorrow() {
		cancel();
		pickTomorrowDismissed = true;
	}
	
	/*
	** --------------------------------- GET ANOTHER MATCH FRAGMENT METHOD ---------------------------------
	*/

	public void setGetAnotherListener() {
		getAnotherMatchFragment.setHowToUseCrownsListener(this::dismissGetAnotherMatch);
	}
	
	public void dismissGetAnotherMatch() {
		cancel();
		getAnotherMatchDismissed = true;
	}
	
	/*
	** --------------------------------- PREMIUM LIKE MESSAGE FRAGMENT METHOD ---------------------------------
	*/

	public void setPremiumLikeMessageListener() {
		premiumLikeMessageFragment.setHowToUseCrownsListener(this::dismissPremiumLikeMessage);
	}
	
	public void dismissPremiumLikeMessage() {
		cancel();
		premiumLikeMessageDismissed = true;
	}
	
	/*
	** --------------------------------- MORE PICK FRAGMENT METHOD ---------------------------------
	*/

	public void setMorePickListener() {
		morePickFragment.setHowToUseCrownsListener(this::dismissMorePick);
	}
	
	public void dismissMorePick() {
		cancel();
		morePickDismissed = true;
	}
	
	/*
	** --------------------------------- CHAT REQUEST FRAGMENT METHOD ---------------------------------
	*/

	public void setChatRequestListener() {
		chatRequestFragment.setHowToUseCrownsListener(this::dismissChatRequest);
	}
	
	public void dismissChatRequest() {
		cancel();
		chatRequestDismissed = true;
	}

	/*
	** --------------------------------- SEND CHAT REQUEST FRAGMENT METHOD ---------------------------------
	*/

	public void setSendChatRequestListener() {
		// Called only after sendChatRequestFragment has been built or restored, since this page is
		// optional.
		sendChatRequestFragment.setHowToUseCrownsListener(this::dismissSendChatRequest);
	}

	public void dismissSendChatRequest() {
		cancel();
		sendChatRequestDismissed = true;
	}
	
	/*
	** --------------------------------- LISTENER ---------------------------------
	*/

	public interface WalletDialogFragmentListener {

        /**
         * Flags arrive in this fixed order, the same order as the call in onDialogDisappeared; the
         * last one belongs to the DM page.
         */
        void onWalletDialogFragmentDisappearedListener(boolean hasDismissedGetAnotherDialog,
                                                       boolean hasDismissedPickTomorrowDialog,
                                                       boolean hasDismissedPremiumMessageDialog,
                                                       boolean hasDismissedMorePickDialog,
                                                       boolean hasDismissedChatRequest,
                                                       boolean hasDismissedSendChatRequest,
                                                       boolean hasDismisseDM);
    }

    @Override
    protected void onDialogDisappeared() {
        // All seven flags are passed in one call, each false unless its page's button was pressed
        // during this instance.
        if (listener != null)
            listener.onWalletDialogFragmentDisappearedListener(getAnotherMatchDismissed, pickTomorrowDismissed,
                    premiumLikeMessageDismissed, morePickDismissed, chatRequestDismissed, sendChatRequestDismissed, dmTutorialDismissed);
    }

    /**
     * Replaces any earlier listener; passing null turns the report off.
     */
    public void setSelectPlansDialogFragmentListener(WalletDialogFragmentListener listener) {
        this.listener = listener;
    }
}
