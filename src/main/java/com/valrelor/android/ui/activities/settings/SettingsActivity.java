/*
 * Android settings screen that forwards each tapped row and each notification toggle to a
 * SettingsViewModel's inputs, and renders that view model's output and error streams as navigation
 * through the injected Router, dialogs, toasts and view visibility. onCreate must run in a set
 * order: attach the view model, bind views and strings, inject, subscribe every stream, and only
 * then fire the initial inputs. The delete-account confirmation and the voucher entry share one
 * text-dialog field. After the activity is recreated, listeners are reattached to dialogs still
 * held by the dialog handler.
 */
package com.valrelor.android.ui.activities.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.UserNotificationSettings;
import com.valrelor.android.models.user.UserVoucherResult;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InviteRealLifeCrushDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.viewmodels.settings.SettingsViewModel;
import com.uber.autodispose.AutoDispose;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Holds no business logic of its own; every decision comes from the view model, and this class
 * only maps its emissions onto widgets and screens.
 */
public class SettingsActivity extends MotherActivity<SettingsViewModel> {

	/**
	 * Filled by component().inject in onCreate, so it is null for any code that runs before that
	 * call.
	 */
	@Inject
	protected Router mRouter;

	@BindString(R.string.com_valrelor_strings_label_settings_account_disabled)
	protected String mAccountDisableText;

	@BindString(R.string.com_valrelor_strings_word_ok)
	protected String mButtonOKText;

	@BindView(R.id.mAccountSubtitle)
	protected TextView mAccountSubtitle;

	@BindView(R.id.mEmailSettingsItem)
	protected OnceSettingsItemLinearLayout mEmailSettingsItem;

	@BindString(R.string.com_valrelor_strings_label_settings_confirmation_mail_sent)
	protected String mConfirmationEmailSent;

	@BindView(R.id.mFaqSettingsItem)
	protected OnceSettingsItemLinearLayout mFaqSettingsItem;

	/**
	 * Passed with mTitleWebViewFaq into onFaqClicked; the view model sends the pair back as
	 * (title, url) to showWebView or showWebViewWithOSS.
	 */
	@BindString(R.string.com_valrelor_strings_url_faq)
	protected String mUrlWebViewFaq;

	@BindString(R.string.com_valrelor_strings_title_faq)
	protected String mTitleWebViewFaq;

	@BindView(R.id.mContactUsSettingsItem)
	protected OnceSettingsItemLinearLayout mContactUsSettingsItem;

	@BindView(R.id.mTermsOfServiceSettingsItem)
	protected OnceSettingsItemLinearLayout mTermsOfServiceSettingsItem;

	@BindString(R.string.com_valrelor_strings_url_termsofservice)
	protected String mUrlWebViewTerms;

	@BindString(R.string.com_valrelor_strings_title_termsofservice)
	protected String mTitleWebViewTerms;

	@BindView(R.id.mLogoutSettingsItem)
	protected OnceSettingsItemLinearLayout mLogoutSettingsItem;

	@BindView(R.id.mDisableAccountSettingsItem)
	protected OnceSettingsItemLinearLayout mDisableAccountSettingsItem;

	@BindView(R.id.mInviteRealLifeCrushSettingsItem)
	protected OnceSettingsItemLinearLayout mInviteRealLifeCrushSettingsItem;

	@BindView(R.id.mDeleteAccountSettingsItem)
	protected OnceSettingsItemLinearLayout mDeleteAccountSettingsItem;

	/**
	 * Shown or hidden together with mDeleteAccountSettingsItem by enableDeveloperOptions.
	 */
	@BindView(R.id.mResetLocalVipSettingsItem)
	protected OnceSettingsItemLinearLayout mResetLocalVipSettingsItem;

	@BindString(R.string.com_valrelor_strings_label_settings_areyousuredeleteaccount)
	protected String mTitleConfirmationDeleteAccountText;

	/**
	 * The three notification toggles get their state from initNotificationsSettings, and each
	 * change is sent back to the view model through the listeners set in onCreate.
	 */
	@BindView(R.id.mMatchConnectionAppNotificationsSettingsItem)
	protected OnceSettingsItemLinearLayout mMatchConnectionAppNotificationsSettingsItem;

	@BindView(R.id.mMatchConnectionMailNotificationsSettingsItem)
	protected OnceSettingsItemLinearLayout mMatchConnectionMailNotificationsSettingsItem;

	@BindView(R.id.mMessageAppNotificationsSettingsItem)
	protected OnceSettingsItemLinearLayout mMessageAppNotificationsSettingsItem;

	@BindString(R.string.com_valrelor_strings_label_settings_reasonatleast10)
	protected String mReasonToShortText;

	@BindString(R.string.com_valrelor_strings_label_settings_email_placeholder)
	protected String mSettingEmailPlacehoderText;

	@BindString(R.string.com_valrelor_strings_label_navbar_settings)
	protected String mSettingsToolBarTitle;

	@BindView(R.id.mSettingAppVersionTextView)
	protected TextView mSettingAppVersionTextView;

	@BindView(R.id.mUseVoucherSettingsItem)
	protected OnceSettingsItemLinearLayout mUseVoucherSettingsItem;

	@BindView(R.id.mSettingsEmailBadgeTextView)
	protected TextView mSettingsEmailBadgeTextView;

	@BindView(R.id.mToolbarView)
	protected ToolbarView mToolbarView;

	/**
	 * Tag for the disable-account choice dialog, which is shown through the fragment manager
	 * directly rather than through mDialogHandler.
	 */
	private final static String MULTI_CHOICE_DIALOG_TAG = "MULTI_CHOICE_DIALOG_TAG";

	/**
	 * Shared by the delete-account confirmation and the voucher entry; whichever was shown last is
	 * held here, and cancelDeleteDialog and consumeVoucherSuccessfully both act on that one
	 * reference.
	 */
	private EnterTextDialogFragment mEnterTextDialogFragment;

	@OnClick(R.id.mEmailSettingsItem)
	protected void onEmailClicked() {
		viewModel.inputs.onEmailClicked();
	}

	@OnClick(R.id.mCrownGuideSettingsItem)
	protected void onCrownGuideClicked() {
		viewModel.inputs.onCrownGuideClicked();
	}

	@OnClick(R.id.mFaqSettingsItem)
	protected void onFaqClicked() {
		// Title and URL are handed over in this order, so the Pair that comes back has the title
		// first and the URL second.
		viewModel.inputs.onFaqClicked(mTitleWebViewFaq, mUrlWebViewFaq);
	}

	@OnClick(R.id.mContactUsSettingsItem)
	protected void onContactUsClicked() {
		viewModel.inputs.onContactUsClicked();
	}

	@OnClick(R.id.mTermsOfServiceSettingsItem)
	protected void onTermsOfServiceClicked() {
		viewModel.inputs.onTermsOfServiceClicked(mTitleWebViewTerms, mUrlWebViewTerms);
	}

	@OnClick(R.id.mLogoutSettingsItem)
	protected void onLogoutClicked() {
		viewModel.inputs.onLogoutClicked();
	}

	@OnClick(R.id.mDisableAccountSettingsItem)
	protected void onDisableAccountClicked() {
		viewModel.inputs.onDisableAccountClicked();
	}

	@OnClick(R.id.mInviteRealLifeCrushSettingsItem)
	protected void onClickInviteRealLifeCrush() {
		viewModel.inputs.onClickInviteRealLifeCrush();
	}

	@OnClick(R.id.mUseVoucherSettingsItem)
	protected void onUseVoucherClicked() {
		viewModel.inputs.onUseVoucherClicked();
	}

	@OnClick(R.id.mResetLocalVipSettingsItem)
	protected void onResetLocalVipClicked() {
		viewModel.inputs.onResetLocalVipClicked();
	}

	@OnClick(R.id.mDeleteAccountSettingsItem)
	protected void onDeleteAccountClicked() {
		viewModel.inputs.onDeleteAccountClicked();
	}


	@Override
	public void onCreate(final Bundle savedInstance) {
		// The view model is attached first, from savedInstance, because every later step in this
		// method reads viewModel.
		attachViewModel(SettingsViewModel::new, savedInstance);
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_settings);

		// Binding must come before the toolbar setup below, which reads mToolbarView and
		// mSettingsToolBarTitle.
		ButterKnife.bind(this);
		component().inject(this);

		mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
		// Toolbar back presses go to the view model, which answers through outputs.back(), so back
		// handling stays in one place.
		mToolbarView.setBackDelegate(viewModel.inputs);
		mToolbarView.setTitle(mSettingsToolBarTitle);
		mSettingAppVersionTextView.setText("Version: 2.69.1913");

		//region ViewModel Observers
		viewModel.outputs.back()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(empty -> this.back());

		// Every subscription is moved to the UI thread by observeForUI, because its handler
		// touches views, and is bound by AutoDispose to this activity's scope provider, so no
		// subscription outlives the activity.
		viewModel.outputs.enableEmailViews()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::enableEmailViews);

		viewModel.outputs.initEmail()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::initEmail);

		viewModel.outputs.initNotificationsSettings()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::initNotificationsSettings);

		viewModel.outputs.enableDeveloperOptions()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::enableDeveloperOptions);

		// The deep-link string on this stream goes to shouldDisplayDeveloperOptions, which builds
		// a DEEP_LINK info dialog from it.
		viewModel.outputs.showInfoDialogFragment()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::shouldDisplayDeveloperOptions);

		viewModel.outputs.showLoadingDialog()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::displayLoadingDialog);

		viewModel.outputs.showUpdateMailActivity()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showUpdateMailActivity);

		// doOnNext writes the new email into the row first, so the row already shows the updated
		// value when the confirmation toast appears.
		viewModel.outputs.updateSettingsEmailSuccessfully()
						.compose(Transformers.observeForUI())
						.doOnNext(this::initEmail)
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.updateSettingsEmailSuccessfullyToast());

		viewModel.outputs.showCrownGuideActivity()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showCrownGuideActivity());

		viewModel.outputs.showWebView()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showWebView);

		viewModel.outputs.showWebViewWithOSS()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showWebViewWithOSS);

		viewModel.outputs.showContactUsActivity()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showContactUsActivity());

		viewModel.outputs.showLogoutQuestionDialogFragment()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showLogoutQuestionDialogFragment());

		viewModel.outputs.logout()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.logout());

		viewModel.outputs.showDisableAccountDialogFragment()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showDisableAccountDialogFragment);

		// On success the confirmation toast is shown first, then logout clears notifications and
		// leaves for the welcome screen.
		viewModel.outputs.disableUserSuccessFully()
						.compose(Transformers.observeForUI())
						.doOnNext(__ -> this.showDisableAccountSuccessfullyToast())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.logout());

		viewModel.outputs.resetLocalVipSuccessfully()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.resetLocalVipSuccessfully());

		viewModel.outputs.showDeleteAccountConfirmationDialogFragment()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showDeleteAccountConfirmationDialogFragment());

		viewModel.outputs.showDeleteAccountReasonToShortToast()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showDeleteAccountReasonToShortToast());

		// The filter drops the event while no text dialog has been created, since
		// cancelDeleteDialog dereferences mEnterTextDialogFragment.
		viewModel.outputs.cancelDeleteDialog()
						.compose(Transformers.observeForUI())
						.filter(__ -> ObjectUtils.isNotNull(mEnterTextDialogFragment))
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.cancelDeleteDialog());

		// Unlike disabling, deleting the account shows no toast and goes straight to logout.
		viewModel.outputs.deleteAccountSuccessfully()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.logout());

		viewModel.outputs.enableRealLifeCrush()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::enableRealLifeCrushView);

		viewModel.outputs.showInviteRealLifeCrush()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showRealLifeCrushInviteDialog());

		viewModel.outputs.sendInviteRealLifeCrushSuccessfully()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.showToastInviteSuccessfullySent());

		viewModel.outputs.enableVoucherView()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::enableVoucherView);

		viewModel.outputs.startVoucherSettingsFlow()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(__ -> this.startVoucherSettingsFlow());

		viewModel.outputs.consumeVoucherSuccessfully()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::consumeVoucherSuccessfully);

		// All six error streams end in showErrorToast, which also dismisses the loading dialog, so
		// a failed request does not leave the progress indicator on screen.
		viewModel.errors.fetchUserMeError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);

		viewModel.errors.updateSettingsNotificationsError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);

		viewModel.errors.updateSettingsEmailError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);

		viewModel.errors.disableUserError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);

		viewModel.errors.deleteAccountError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);

		viewModel.errors.consumeVoucherApiError()
						.compose(Transformers.observeForUI())
						.as(AutoDispose.autoDisposable(getScopeProvider()))
						.subscribe(this::showErrorToast);
		//endregion

		//region Widgets
		mMatchConnectionAppNotificationsSettingsItem.setOnCheckedChangedListener((buttonView, isChecked) ->
				viewModel.inputs.matchConnectionAppNotificationsSettingsItem(isChecked));

		// Each toggle sends only its new checked state; if saving fails, the message comes back
		// through updateSettingsNotificationsError.
		mMatchConnectionMailNotificationsSettingsItem.setOnCheckedChangedListener((buttonView, isChecked) ->
				viewModel.inputs.matchConnectionMailNotificationsSettingsItem(isChecked));

		mMessageAppNotificationsSettingsItem.setOnCheckedChangedListener((buttonView, isChecked) ->
				viewModel.inputs.messageAppNotificationsSettingsItem(isChecked));
		//endregion

		viewModel.inputs.displayRealLifeCrush();
		// These initial requests are fired only after every output above is subscribed, so any
		// emission they trigger has a subscriber to reach.
		viewModel.inputs.displayDeveloperOptions();
		viewModel.inputs.initUserMe();
		viewModel.inputs.shouldDisplayVoucherView();

		// Check if an enter text dialog was displayed.
		// If yes, then replace by this instance and set the listener.
		if (savedInstance != null) {
			// A dialog rebuilt after recreation no longer has the listener set through its setter,
			// so the one found in the dialog handler is stored again and wired back to
			// viewModel.inputs.
			if (mDialogHandler.getDialog() instanceof EnterTextDialogFragment) {
				mEnterTextDialogFragment = (EnterTextDialogFragment) mDialogHandler.getDialog();
				mEnterTextDialogFragment.setEnterTextDialogFragmentListener(viewModel.inputs);
			}

			// Check if logout dialog is displayed
			if (mDialogHandler.getDialog() instanceof QuestionDialogFragment) {
				QuestionDialogFragment questionDialogFragment =
							(QuestionDialogFragment) mDialogHandler.getDialog();

				QuestionDialogFragment.TYPE type = questionDialogFragment.getType();

				// Only a LOGOUT question dialog is rewired here; question dialogs of any other
				// type are left unchanged.
				if (type == QuestionDialogFragment.TYPE.LOGOUT) {
					questionDialogFragment.setQuestionDialogFragmentListener(viewModel.inputs);
				}
			}
		}
	}

	@Override
	public Pair<Integer, Integer> exitTransition() {
		// Supplies the activity's exit animation pair from TransitionUtils.
		return TransitionUtils.exit();
	}

	//region ViewModel Actions
	//region Private
	private void enableDeveloperOptions(boolean display) {
		// A single flag controls both developer-only rows, so they are always shown or hidden
		// together.
		mDeleteAccountSettingsItem.setVisibility(display ? View.VISIBLE : View.GONE);
		mResetLocalVipSettingsItem.setVisibility(display ? View.VISIBLE : View.GONE);
	}

	/**
	 * Despite its name, this method shows a DEEP_LINK info dialog with the given string and the OK
	 * label. The call is posted on a view with a 200 ms delay, so it runs on the UI thread after
	 * that pause.
	 */
	private void shouldDisplayDeveloperOptions(String deepLink) {
		final InfoDialogFragment infoDialogFragment =
					InfoDialogFragment.newInstance(InfoDialogFragment.TYPE.DEEP_LINK,
								deepLink,
								mButtonOKText,
								0);

		mEmailSettingsItem.postDelayed(() ->
					mDialogHandler.displayDialog(infoDialogFragment), 200);
	}

	/**
	 * The loading dialog is dismissed before the toast, so every request error also ends any
	 * spinner shown for that request.
	 */
	private void showErrorToast(ErrorEnvelope errorEnvelope) {
		dismissLoadingDialog();
		ToastUtils.showToastLong(this, errorEnvelope.getMessage());
	}

	/**
	 * Maps the view model's boolean onto the base class's show and dismiss calls: true shows the
	 * loading dialog, false dismisses it.
	 */
	private void displayLoadingDialog(boolean show) {
		if (show) {
			showLoadingDialog();
		} else {
			dismissLoadingDialog();
		}
	}

	private void initEmail(String email) {
		mEmailSettingsItem.setValueText(email);
	}

	/**
	 * Expects settings.getMatch() and settings.getMessage() to be non-null; the match group drives
	 * two toggles (push and email) and the message group drives one (push).
	 */
	private void initNotificationsSettings(UserNotificationSettings settings) {
		mMatchConnectionAppNotificationsSettingsItem.setChecked(settings.getMatch().isPushEnable());
		mMatchConnectionMailNotificationsSettingsItem.setChecked(settings.getMatch().isEmailEnable());
		mMessageAppNotificationsSettingsItem.setChecked(settings.getMessage().isPushEnable());
	}

	/**
	 * The email carried by the stream is not used; the router opens the update-email screen with
	 * only this activity.
	 */
	private void showUpdateMailActivity(String email) {
		mRouter.goToUpdateEmail(this);
	}

	private void updateSettingsEmailSuccessfullyToast() {
		ToastUtils.showToastLong(this, mConfirmationEmailSent);
	}

	/**
	 * getFirst() is the title and getSecond() the URL, matching the argument order used in
	 * onFaqClicked and onTermsOfServiceClicked.
	 */
	private void showWebView(Pair<String, String> titleAndUrl) {
		mRouter.goToWebView(this, titleAndUrl.getFirst(), titleAndUrl.getSecond());
	}

	private void showWebViewWithOSS(Pair<String, String> titleAndUrl) {
		mRouter.goToWebViewWithOSS(this, titleAndUrl.getFirst(), titleAndUrl.getSecond());
	}

	private void showContactUsActivity() {
		mRouter.goToContactUs(this);
	}

	private void showLogoutQuestionDialogFragment() {
		final QuestionDialogFragment fragment =
					QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.LOGOUT, null);
		fragment.setQuestionDialogFragmentListener(viewModel.inputs);
		mDialogHandler.displayDialog(fragment);
	}

	/**
	 * Every path out of the account ends here: logout, successful disable and successful delete.
	 * It first cancels all of this app's shown notifications, then after 500 ms opens the welcome
	 * screen and finishes this activity.
	 */
	private void logout() {
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

		mTermsOfServiceSettingsItem.postDelayed(() -> {
			this.mRouter.goToWelcome(this);
			this.finish();
		}, 500);
	}

	/**
	 * Picking a choice dismisses the dialog and sends its value to onDisableUserClicked;
	 * cancelling only dismisses it, so the view model hears nothing.
	 */
	private void showDisableAccountDialogFragment(List<MultiChoiceDialogFragment.ChoiceValue> choices) {
		final MultiChoiceDialogFragment multiChoiceDialogFragment = new MultiChoiceDialogFragment();

		final MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener listener =
					new MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener() {
						@Override
						public void onChoiceClicked(String tag, String value) {
							multiChoiceDialogFragment.dismiss();
							viewModel.inputs.onDisableUserClicked(value);
						}

						@Override
						public void onCanceled() {
							multiChoiceDialogFragment.dismiss();
						}
					};

		multiChoiceDialogFragment.setMultiChoiceDialogFragmentListener(listener);
		// The choices list comes straight from the view model's stream; no preselected value is
		// passed.
		multiChoiceDialogFragment.addChoicesItems(choices, null);
		multiChoiceDialogFragment.show(getSupportFragmentManager(), MULTI_CHOICE_DIALOG_TAG);
	}

	private void showDisableAccountSuccessfullyToast() {
		ToastUtils.showToastLong(this, mAccountDisableText);
	}

	private void resetLocalVipSuccessfully() {
		ToastUtils.showToastShort(this, "Vip reset!");
	}

	/**
	 * The confirmation is a text-entry dialog with the title only and an empty hint and prefill.
	 * viewModel.inputs receives the entered reason, and a reason the view model rejects comes back
	 * through showDeleteAccountReasonToShortToast.
	 */
	private void showDeleteAccountConfirmationDialogFragment() {
		mEnterTextDialogFragment = EnterTextDialogFragment.newInstance(mTitleConfirmationDeleteAccountText,
					"",
					"");

		mEnterTextDialogFragment.setEnterTextDialogFragmentListener(viewModel.inputs);
		mDialogHandler.displayDialog(mEnterTextDialogFragment);
	}

	private void showDeleteAccountReasonToShortToast() {
		ToastUtils.showToastLong(this, mReasonToShortText);
	}

	/**
	 * Reached only through the filtered cancelDeleteDialog stream, so mEnterTextDialogFragment is
	 * non-null here.
	 */
	private void cancelDeleteDialog() {
		mEnterTextDialogFragment.cancel();
	}

	private void showCrownGuideActivity() {
		mRouter.goToHowToUseCrown(this);
	}

	/**
	 * Both branches make the account subtitle and the email row visible; only the false branch
	 * also replaces the row's text with the placeholder string.
	 */
	private void enableEmailViews(boolean enable) {
		if (enable) {
			mAccountSubtitle.setVisibility(View.VISIBLE);
			mEmailSettingsItem.setVisibility(View.VISIBLE);
		} else {
			mAccountSubtitle.setVisibility(View.VISIBLE);
			mEmailSettingsItem.setVisibility(View.VISIBLE);
			mEmailSettingsItem.setText(mSettingEmailPlacehoderText);
		}
	}

	/**
	 * Shows the invite row when enable is true and removes it from layout (GONE) when false.
	 */
	private void enableRealLifeCrushView(boolean enable) {
		if (enable) {
			mInviteRealLifeCrushSettingsItem.setVisibility(View.VISIBLE);
		} else {
			mInviteRealLifeCrushSettingsItem.setVisibility(View.GONE);
		}
	}

	/**
	 * The invite dialog reports to viewModel.inputs, and a sent invite returns through
	 * sendInviteRealLifeCrushSuccessfully as a toast.
	 */
	private void showRealLifeCrushInviteDialog() {
		final InviteRealLifeCrushDialogFragment inviteRealLifeCrushDialogFragment =
					InviteRealLifeCrushDialogFragment.newInstance();
		inviteRealLifeCrushDialogFragment.setDelegate(viewModel.inputs);
		mDialogHandler.displayDialog(inviteRealLifeCrushDialogFragment);
	}

	private void showToastInviteSuccessfullySent() {
		ToastUtils.showToastLong(this,
					R.string.com_valrelor_strings_label_settings_invite_real_life_crush_invite_successfully_sent);
	}

	/**
	 * The voucher row is laid out only when the view model enables it; GONE removes its space from
	 * the list.
	 */
	private void enableVoucherView(boolean enable) {
		mUseVoucherSettingsItem.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Overwrites mEnterTextDialogFragment, so a delete dialog stored there earlier is no longer
	 * referenced. Confirm and cancel both just close the dialog; the code is acted on only in the
	 * disappear callback.
	 */
	private void startVoucherSettingsFlow() {
		mEnterTextDialogFragment = EnterTextDialogFragment.newInstance(
					getString(R.string.com_valrelor_strings_label_settings_fill_in_your_code),
					getString(R.string.com_valrelor_strings_label_settings_hint_voucher),
					"");
		mEnterTextDialogFragment.setEnterTextDialogFragmentListener(new
					EnterTextDialogFragment.EnterTextDialogFragmentListener() {
						@Override
						public void onConfirm(String string) {
							SettingsActivity.this.mEnterTextDialogFragment.cancel();
						}

						@Override
						public void onCanceled() {
							SettingsActivity.this.mEnterTextDialogFragment.cancel();
						}

						@Override
						public void onEnterTextDialogFragmentDisappeared(boolean isConfirmed, boolean shouldContinue,
									String text) {
							// Only a confirmed close sends the code. It shows the loading dialog
							// and passes the text upper-cased in the default locale, so "ab12cd"
							// is sent as "AB12CD". The loading dialog is closed again by
							// consumeVoucherSuccessfully or, on failure, by showErrorToast.
							if (isConfirmed) {
								SettingsActivity.this.showLoadingDialog();
								SettingsActivity.this.viewModel.inputs.voucherCode(text.toUpperCase(Locale.getDefault()));
							}
						}
					});

		mEnterTextDialogFragment.show(getSupportFragmentManager(), "VOUCHER_DIALOG");
	}

	/**
	 * Closes the voucher text dialog held in the shared field, dismisses the loading dialog, then
	 * shows the received credit amount in a separate dialog tagged CROWNS_RECEIVED_DIALOG.
	 */
	private void consumeVoucherSuccessfully(final UserVoucherResult userVoucherResult) {
		mEnterTextDialogFragment.dismiss();
		dismissLoadingDialog();
		CrownsReceivedDialogFragment
					.newInstance(userVoucherResult.getCredit())
					.show(getSupportFragmentManager(), "CROWNS_RECEIVED_DIALOG");
	}
	//endregion
	//endregion
}
