/*
 * Turns settings-screen input into SettingsScreenAction values on actions. Public methods push
 * into private PublishSubjects, and the Rx chains built in init map each push to analytics,
 * changes to the local user or storage, API calls and finally an action set after
 * observeOn(scheduler). The API calls run inside switchMap, so a newer request replaces an
 * unfinished older one. Their helpers compose Transformers.pipeApiErrorsTo with an error subject
 * that init also maps to an action. Logout, disable and delete all run logoutClean, which tears
 * down the local session and stored data.
 */
package com.valrelor.android.v3.features.settings

import android.os.Bundle
import android.os.Parcelable

import com.facebook.login.LoginManager
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.ActivityRequestCodes
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.CurrentLoginSignupType
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.database.OnceDBType
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.EmailPredicate
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.BooleanUtils
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.Empty
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.UserNotificationSettings
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.network.websocket.ChatHelper
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Built by injection. Every service comes from environment, and scheduler is the main-thread
 * scheduler the chains move to before their final subscribers set actions, since LiveData values
 * must be set on the main thread. l is only handed to BaseViewModel.
 */
class SettingsViewModel @Inject constructor(
    val environment: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * The screen observes this for the actions this class produces. Assigning its value must
     * happen on the main thread, which is why the final subscribers sit behind
     * observeOn(scheduler).
     */
    val actions: LiveEvent<SettingsScreenAction> = LiveEvent()

    /**
     * Collaborators are read from environment once, at construction, and the chains in init
     * capture these fields. mCurrentUser is read for user data and is also mutated by the
     * notification, email, VIP and logout steps.
     */
    var mCurrentUser: CurrentUserType = environment.currentUser
    val mApiOnce: ApiOnceType = environment.apiOnce
    val mSharedPrefsUtils: SharedPrefsUtils = environment.sharedPrefsUtils
    val mAnalytics: Analytics = environment.analytics
    val mOnceDB: OnceDBType = environment.onceDB
    val mChatHelper: ChatHelper = environment.chatHelper
    val mCurrentLoginSignup: CurrentLoginSignupType = environment.currentLoginSignup
    val mCurrentAppConfig: CurrentAppConfigType = environment.currentAppConfig
    val mEventStore: EventStoreType = environment.eventStore

    /* Subjects */
    private val mShouldDisplayDeveloperOptions: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Fired by initUserMe. The current user reaches the email and notification chains only through
     * this trigger.
     */
    private val mInitUserMe: PublishSubject<Boolean> = PublishSubject.create()
    private val mMatchConnectionAppNotificationsSettingsItem: PublishSubject<Boolean> = PublishSubject.create()
    private val mMatchConnectionMailNotificationsSettingsItem: PublishSubject<Boolean> = PublishSubject.create()
    private val mMessageAppNotificationsSettingsItem: PublishSubject<Boolean> = PublishSubject.create()
    private val mFetchUserMeError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mUpdateSettingsNotificationsError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mUpdateSettingsEmailError: PublishSubject<ErrorEnvelope> = PublishSubject.create()

    private val mEmailClick: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The Pair subjects here carry a title and a url, passed unchanged to the web view actions.
     */
    private val mFaqClick: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private val mManifestoClick: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private val mTermsOfServiceClick: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private val mContactUsClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mLogoutClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mLogoutAcceptedClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mLogout: PublishSubject<Boolean> = PublishSubject.create()
    private val mDisableAccountClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mDisableUserError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    /**
     * Carries the reason key the user picked from the choices built by
     * buildDeactivateMyAccountChoices.
     */
    private val mDisableUserClick: PublishSubject<String> = PublishSubject.create()
    private val mResetLocalVipClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mDeleteAccountClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mCancelDeleteDialog: PublishSubject<Boolean> = PublishSubject.create()
    private val mDeleteAccountSubmit: PublishSubject<String> = PublishSubject.create()
    /**
     * mConfirmDelete receives every text entered in the delete dialog so its length can be
     * checked. mDeleteAccountSubmit receives only the text sent once the dialog closes with OK,
     * and only that path calls the API.
     */
    private val mConfirmDelete: PublishSubject<String> = PublishSubject.create()
    private val mShowDeleteAccountReasonToShortToast: PublishSubject<Boolean> = PublishSubject.create()
    private val mDeleteAccountError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mDeleteAccountSuccessfully: PublishSubject<Boolean> = PublishSubject.create()
    private val mCrownGuideClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mShouldDisplayVoucherView: PublishSubject<Boolean> = PublishSubject.create()
    private val mShouldDisplayManifestoView: PublishSubject<Boolean> = PublishSubject.create()

    private val mUseVoucherClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mVoucherCode: PublishSubject<String> = PublishSubject.create()
    /**
     * Success and error outputs of consumeVoucher. Both are turned into actions at the end of
     * init.
     */
    private val mConsumeVoucherSuccessfully: PublishSubject<UserVoucherResult> = PublishSubject.create()
    private val mConsumeVoucherApiError: PublishSubject<ErrorEnvelope> = PublishSubject.create()

    /* Observables */
    private lateinit var mEnableManifestoView: Observable<Boolean>
    /**
     * Kotlin requires these non-lateinit vars to be assigned in init before the constructor
     * finishes.
     */
    private var mStartVoucherSettingsFlow: Observable<Boolean>
    private var mShowCrownGuide: Observable<Boolean>
    private var mShowDeleteAccountConfirmationDialogFragment: Observable<Boolean>

    init {

        // TRACK SETTINGS SCREEN
        mAnalytics.track(Events.SETTINGS_SCREEN_SETTINGS)

        // Each trigger re-reads the app config features, so the answer reflects the config at call
        // time, not at construction.
        mShouldDisplayVoucherView
            .map { FeaturesPredicate.isVouchersEnable(mCurrentAppConfig.features()) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.EnableVoucherView(it) }

        mShouldDisplayManifestoView
            .map { FeaturesPredicate.isManifestoUrlEnable(mCurrentAppConfig.features()) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.EnableManifestoView(it) }

        // These three observables only alias the click subjects; the voucher flow and the delete
        // confirmation are turned into actions at the end of init, the crown guide is not.
        mStartVoucherSettingsFlow = mUseVoucherClick

        // Analytics is tracked before the question dialog is shown. The user's answer comes back
        // through onQuestionDialogFragmentListenerDisappeared into mLogoutAcceptedClick.
        mLogoutClick
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_LOGOUT_DIALOG) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowLogoutQuestionDialogFragment }

        // doAfterNext clears the local VIP flag on the emitting thread, after the item has been
        // handed to observeOn. ResetLocalVipSuccessfully is then set on the main thread.
        mResetLocalVipClick
            .doAfterNext { mCurrentUser.setVIP(false) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ResetLocalVipSuccessfully }

        mShowDeleteAccountConfirmationDialogFragment = mDeleteAccountClick

        // The choices are rebuilt on each click, so the dialog reflects whatever disableReasons
        // holds at that moment.
        mDisableAccountClick
            .map { buildDeactivateMyAccountChoices() }
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_DEACTIVATE_ACCOUNT_DIALOG) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowDisableAccountDialogFragment(it) }

        mContactUsClick
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_CONTACT_US) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowContactUsActivity }

        mShowCrownGuide = mCrownGuideClick

        // The map replaces whatever is pushed with false, so this chain always ends in
        // EnableDeveloperOptions(false).
        mShouldDisplayDeveloperOptions
            .map { false }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.EnableDeveloperOptions(it) }

        // EXTRAS
        intent
            .filter { ObjectUtils.isNotNull(it.extras) }
            .map { it.extras!! }
            .filter { it?.containsKey("KEY_SETTINGS_MESSAGE")!! }
            .map { getInfoDialogFragmentExtra(it!!) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowInfoDialogFragment(it) }

        // This local subject fans one subscription on mCurrentUser out to the three chains below.
        // Each UserMe pushed here yields an EnableEmailView and an InitNotificationsSettings, plus
        // an InitEmail if the email passes EmailPredicate.
        val userMeSubject: PublishSubject<UserMe> = PublishSubject.create()

        // takeWhen ties the user stream to mInitUserMe. The hop to scheduler happens before
        // userMeSubject, so the three chains below already run on the main thread.
        mCurrentUser.toObservable()
            .compose(Transformers.takeWhen(mInitUserMe))
            .observeOn(scheduler)
            .subscribe { userMeSubject.onNext(it) }

        // EMAIL
        userMeSubject
            .map { it.email }
            .filter { EmailPredicate.isValidEmail(it) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.InitEmail(it) }

        // Unlike the InitEmail chain, this one does not filter, so the screen learns both when the
        // email is valid and when it is not.
        userMeSubject
            .map { it.email }
            .map { EmailPredicate.isValidEmail(it) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.EnableEmailView(it) }

        userMeSubject
            .map { it.notifications }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.InitNotificationsSettings(it) }

        // The user's email is read when the email row is clicked and passed to the update screen.
        // The edited address comes back through activityResult with REQUEST_CODE_EMAIL.
        mCurrentUser.toObservable()
            .compose(Transformers.takeWhen(mEmailClick))
            .map { it.email }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowUpdateMailActivity(it) }

        // NOTIFICATION SETTINGS
        mMatchConnectionAppNotificationsSettingsItem
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .map { makeNotificationsSettingsMatchPushNotif(it) }
            .switchMap { updateSettingsNotifications(it) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowLoadingDialog(false) }

        // Each toggle first changes mCurrentUser locally in a make... helper, then sends the whole
        // notification settings object. switchMap drops the response of an unfinished earlier
        // request. For example, two quick toggles show the loading dialog twice, but the hide step
        // runs only for a response that reaches the subscriber.
        mMatchConnectionMailNotificationsSettingsItem
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .map { makeNotificationsSettingsMatchEmail(it) }
            .switchMap { updateSettingsNotifications(it) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowLoadingDialog(false) }

        mMessageAppNotificationsSettingsItem
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .map { makeNotificationsSettingsMessage(it) }
            .switchMap { updateSettingsNotifications(it) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowLoadingDialog(false) }

        // UPDATE MAIL
        activityResult()
            .filter { it.isOk() }
            // Result of the update mail screen
            .filter { it.requestCode == ActivityRequestCodes.REQUEST_CODE_EMAIL }
            .filter { ObjectUtils.isNotNull(it.intent) }
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .map { it.intent?.getStringExtra("KEY_EMAIL")!! }
            .switchMap { it?.let { email -> updateSettingsEmail(email) }!! }
            .observeOn(scheduler)
            .doOnNext { refreshUser(it) }
            .subscribe { actions.value = SettingsScreenAction.UpdateSettingsEmailSuccessfully }

        // ABOUT
        mFaqClick
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_FAQ) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowWebView(it) }

        // Same flow as the FAQ chain, for the manifesto. The terms chain below differs only in
        // using ShowWebViewWithOSS.
        mManifestoClick
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_GUIDELINES) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowWebView(it) }

        mTermsOfServiceClick
            .doOnNext { mAnalytics.track(Events.SETTINGS_SCREEN_TERMS_OF_SERVICES) }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.ShowWebViewWithOSS(it) }

        // okClicked from the question dialog arrives here, and false is dropped. For true,
        // logoutClean wipes local state before the Logout action is scheduled, so the screen
        // leaves only after cleanup has run.
        mLogoutAcceptedClick
            .filter { BooleanUtils.isTrue(it) }
            .doOnNext { mAnalytics.track(Events.SETTINGS_TRACK_LOGOUT_CHOICE, "result", "OK") }
            .doOnNext { logoutClean() }
            .observeOn(scheduler)
            .subscribe { actions.value = SettingsScreenAction.Logout }

        // The reason key goes to disableUser. On a response, the subscriber hides loading, tracks
        // the choice, wipes the session through logoutAfterDisableAccount, and only then reports
        // DisableUserSuccessFully.
        mDisableUserClick
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .switchMap { disableAccount(it) }
            .observeOn(scheduler)
            .subscribe {
                logoutAfterDisableAccount()
                actions.value = SettingsScreenAction.DisableUserSuccessFully
            }

        // Both chains on mConfirmDelete see every entry, and their filters are exact complements,
        // so each text triggers just one of them. A 9-character text gives the too-short toast; a
        // 10-character text shows loading and closes the entry dialog. No API call happens here;
        // that waits for onEnterTextDialogFragmentDisappeared.
        mConfirmDelete
            .filter { it.length < 10 }
            .observeOn(scheduler)
            .subscribe {
                mShowDeleteAccountReasonToShortToast.onNext(true)
            }

        mConfirmDelete
            .filter { it.length >= 10 }
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(true) }
            .observeOn(scheduler)
            .subscribe { mCancelDeleteDialog.onNext(true) }

        // On a delete response, these steps run in order on the main thread: hide loading, wipe
        // local data, close the dialog, then report success.
        mDeleteAccountSubmit
            .switchMap { deleteAccount(it) }
            .observeOn(scheduler)
            .doOnNext { actions.value = SettingsScreenAction.ShowLoadingDialog(false) }
            .doOnNext { logoutClean() }
            .doOnNext { mCancelDeleteDialog.onNext(true) }
            .subscribe { mDeleteAccountSuccessfully.onNext(true) }

        // VOUCHER
        mVoucherCode
            .switchMap { consumeVoucher(it) }
            .observeOn(scheduler)
            .subscribe { mConsumeVoucherSuccessfully.onNext(it) }

        // The aliased click streams from init are subscribed here. The voucher click starts the
        // voucher flow, and the delete click opens the confirmation dialog.
        mStartVoucherSettingsFlow.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.StartVoucherSettingsFlow }
        mShowDeleteAccountConfirmationDialogFragment.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.ShowDeleteAccountConfirmationDialogFragment }
        // Result and error subjects fed by the chains above and by the API helpers become actions
        // here, each moving to the main thread first.
        mConsumeVoucherSuccessfully.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.ConsumeVoucherSuccessfully(it) }
        mConsumeVoucherApiError.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.ConsumeVoucherApiError(it) }
        mUpdateSettingsNotificationsError.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.UpdateSettingsNotificationsError(it) }
        mUpdateSettingsEmailError.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.UpdateSettingsEmailError(it) }
        mDisableUserError.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.DisableUserError(it) }
        mShowDeleteAccountReasonToShortToast.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.ShowDeleteAccountReasonToShortToast }
        mCancelDeleteDialog.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.CancelDeleteDialog }
        mDeleteAccountSuccessfully.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.DeleteAccountSuccessfully }
        mDeleteAccountError.observeOn(scheduler).subscribe { actions.value = SettingsScreenAction.DeleteAccountError(it) }
    }

    /**
     * Reads the message the screen was opened with. The intent chain in init calls this only when
     * the key is present, so the empty default applies only if the stored value is null or not a
     * String.
     */
    private fun getInfoDialogFragmentExtra(extras: Bundle): String {
        return extras.getString("KEY_SETTINGS_MESSAGE", "")
    }

    /**
     * Tracks the new value and updates the push flag on the local user. It then returns that
     * user's full notification settings, so the request carries the other flags as they stand
     * locally. The mail and chat helpers below do the same for their flags.
     */
    private fun makeNotificationsSettingsMatchPushNotif(checked: Boolean): UserNotificationSettings {
        mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "match", "value", checked.toString())
        mCurrentUser.updateNotificationsPush(checked)
        return mCurrentUser.user.notifications
    }

    private fun makeNotificationsSettingsMatchEmail(checked: Boolean): UserNotificationSettings {
        mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "mail", "value", checked.toString())
        mCurrentUser.updateNotificationsEmail(checked)
        return mCurrentUser.user.notifications
    }

    private fun makeNotificationsSettingsMessage(checked: Boolean): UserNotificationSettings {
        mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "chat", "value", checked.toString())
        mCurrentUser.updateNotificationsChat(checked)
        return mCurrentUser.user.notifications
    }

    /**
     * Shared by the three notification chains. pipeApiErrorsTo is given
     * mUpdateSettingsNotificationsError, the subject init maps to
     * UpdateSettingsNotificationsError, and neverError is applied after it.
     */
    private fun updateSettingsNotifications(
        userNotificationSettings: UserNotificationSettings
    ): Observable<Empty> {
        return mApiOnce.updateSettingsNotifications(userNotificationSettings)
            .compose(Transformers.pipeApiErrorsTo(mUpdateSettingsNotificationsError))
            .compose(Transformers.neverError())
    }

    /**
     * The response is replaced by the email that was sent, so refreshUser stores the address the
     * request carried. Errors go to mUpdateSettingsEmailError.
     */
    private fun updateSettingsEmail(email: String): Observable<String> {
        return mApiOnce.updateSettingsEmail(email)
            .compose(Transformers.pipeApiErrorsTo(mUpdateSettingsEmailError))
            .compose(Transformers.neverError())
            .map { email }
    }

    /**
     * Runs on the main thread in the activity-result chain after an email update response. It
     * hides the loading dialog shown when the result arrived, then writes the new address into the
     * local user.
     */
    private fun refreshUser(email: String) {
        mAnalytics.track(Events.SETTINGS_TRACK_EMAIL_MODIFIED)
        actions.value = SettingsScreenAction.ShowLoadingDialog(false)
        mCurrentUser.updateEmail(email)
    }

    /**
     * Shared teardown for logout, disable and delete. It clears login/signup state, the event
     * store, the current user, the local database and shared preferences, logs out of Facebook and
     * disconnects chat. It runs synchronously on whichever thread calls it.
     */
    private fun logoutClean() {
        mCurrentLoginSignup.clear()
        mEventStore.clear()
        mCurrentUser.logout()
        mOnceDB.clearDb()
        mSharedPrefsUtils.clearSharedPrefs()
        LoginManager.getInstance().logOut()
        mChatHelper.disconnect()
    }

    /**
     * Used only after a disableAccount response. It hides the loading dialog shown when the reason
     * was picked.
     */
    private fun logoutAfterDisableAccount() {
        actions.value = SettingsScreenAction.ShowLoadingDialog(false)
        mAnalytics.track(Events.SETTINGS_TRACK_DEACTIVATE_CHOICE, "result", "OK")
        logoutClean()
    }

    /**
     * Turns the app config's reason map into dialog choices, keeping each key and showing its text
     * upper-cased in the default locale. For example, key k with text too busy gives key k and
     * text TOO BUSY. An empty map gives an empty list, and resourceDrawable is 0 for every choice.
     */
    private fun buildDeactivateMyAccountChoices(): List<MultiChoiceDialogFragment.ChoiceValue> {
        val keys = mCurrentAppConfig.disableReasons().keys
        val values: MutableList<MultiChoiceDialogFragment.ChoiceValue> = ArrayList()
        for (keyString in keys) {
            val choiceValue = MultiChoiceDialogFragment.ChoiceValue()
            choiceValue.key = keyString
            val reason = mCurrentAppConfig.disableReasons()[keyString]!!
            val upperCaseReason = reason.uppercase(Locale.getDefault())
            choiceValue.text = upperCaseReason
            choiceValue.resourceDrawable = 0
            values.add(choiceValue)
        }
        return values
    }

    /**
     * Same shape as the other API helpers: the call, its errors composed into mDisableUserError,
     * then neverError.
     */
    private fun disableAccount(reason: String): Observable<ResponseBody> {
        return mApiOnce.disableUser(reason)
            .compose(Transformers.pipeApiErrorsTo(mDisableUserError))
            .compose(Transformers.neverError())
    }

    /**
     * Errors go to mDeleteAccountError, which init maps to DeleteAccountError.
     */
    private fun deleteAccount(reason: String): Observable<ResponseBody> {
        return mApiOnce.deleteUser(reason)
            .compose(Transformers.pipeApiErrorsTo(mDeleteAccountError))
            .compose(Transformers.neverError())
    }

    /**
     * Errors go to mConsumeVoucherApiError. A response is forwarded by init to
     * mConsumeVoucherSuccessfully.
     */
    private fun consumeVoucher(code: String): Observable<UserVoucherResult> {
        return mApiOnce.useVoucher(code)
            .compose(Transformers.pipeApiErrorsTo(mConsumeVoucherApiError))
            .compose(Transformers.neverError())
    }

    fun onDisableUserClicked(key: String) {
        mDisableUserClick.onNext(key)
    }

    /**
     * Every entered text is checked for length here; this call alone deletes nothing.
     */
    fun onConfirm(enteredText: String) {
        mConfirmDelete.onNext(enteredText)
    }

    /**
     * Cancelling produces the same CancelDeleteDialog action as a long-enough confirmation.
     */
    fun onCanceled() {
        mCancelDeleteDialog.onNext(true)
    }

    /**
     * Only an OK click submits the reason, and not when cancel was clicked after it (e.g. after a
     * too-short reason). enteredText may be null here and is passed on as is.
     */
    fun onEnterTextDialogFragmentDisappeared(okClicked: Boolean, cancelClicked: Boolean, enteredText: String?) {
        if (okClicked && !cancelClicked) {
            mDeleteAccountSubmit.onNext(enteredText)
        }
    }

    /**
     * Only okClicked is used; cancelClicked and args are ignored, and false is filtered out in
     * init.
     */
    fun onQuestionDialogFragmentListenerDisappeared(okClicked: Boolean, cancelClicked: Boolean, args: Array<Parcelable>) {
        mLogoutAcceptedClick.onNext(okClicked)
    }

    /**
     * Must be called for the email and notification settings to appear, since user data is
     * released only by this trigger.
     */
    fun initUserMe() = mInitUserMe.onNext(true)
    fun displayDeveloperOptions() = mShouldDisplayDeveloperOptions.onNext(true)
    fun shouldDisplayVoucherView() = mShouldDisplayVoucherView.onNext(true)
    /**
     * Each toggle immediately shows the loading dialog and sends a request with the full settings.
     */
    fun matchConnectionAppNotificationsSettingsItem(checked: Boolean) = mMatchConnectionAppNotificationsSettingsItem.onNext(checked)
    fun matchConnectionMailNotificationsSettingsItem(checked: Boolean) = mMatchConnectionMailNotificationsSettingsItem.onNext(checked)
    fun messageAppNotificationsSettingsItem(checked: Boolean) = mMessageAppNotificationsSettingsItem.onNext(checked)

    /**
     * Each code starts consumeVoucher. Entering a new code before the previous answer arrives
     * drops that answer through switchMap.
     */
    fun voucherCode(code: String) {
        mVoucherCode.onNext(code)
    }

    /**
     * The email row click is paired with the current user in init to read the address.
     */
    fun onEmailClicked() {
        mEmailClick.onNext(true)
    }

    fun onFaqClicked(title: String, url: String) {
        mFaqClick.onNext(Pair(title, url))
    }

    fun onManifestoClicked(title: String, url: String) {
        mManifestoClick.onNext(Pair(title, url))
    }

    fun onContactUsClicked() {
        mContactUsClick.onNext(true)
    }

    fun onTermsOfServiceClicked(title: String, url: String) {
        mTermsOfServiceClick.onNext(Pair(title, url))
    }

    fun onLogoutClicked() {
        mLogoutClick.onNext(true)
    }

    fun onDisableAccountClicked() {
        mDisableAccountClick.onNext(true)
    }

    fun onUseVoucherClicked() {
        mUseVoucherClick.onNext(true)
    }

    fun onResetLocalVipClicked() {
        mResetLocalVipClick.onNext(true)
    }

    /**
     * Only opens the confirmation dialog. Deleting also needs onConfirm and then
     * onEnterTextDialogFragmentDisappeared with OK.
     */
    fun onDeleteAccountClicked() {
        mDeleteAccountClick.onNext(true)
    }
}
