/*
 * Turns calls from the contact-us settings screen into one stream of screen actions, posted to the
 * `actions` LiveEvent. Each public method only pushes a value into a PublishSubject, and the Rx
 * chains built in `init` combine those values. The chains choose the wording, enable the send
 * button, and either submit a support ticket or open the account-deletion dialog. A confirmed
 * deletion calls the API, wipes local session data and reports success. All subscriptions are set
 * up in `init`, and PublishSubjects keep no value, so a call only takes effect through values
 * already pushed, e.g. a send click does nothing until a ticket type, email and message exist.
 */
package com.valrelor.android.v3.features.settings.contactus

import com.facebook.login.LoginManager
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events.SETTINGS_TRACK_DELETE_ACCOUNT
import com.valrelor.android.libs.analytics.Events.SETTINGS_TRACK_MESSAGE_SENT_TO_SUPPORT
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.rx.transformers.Transformers.combineLatestPair
import com.valrelor.android.libs.rx.transformers.Transformers.neverError
import com.valrelor.android.libs.rx.transformers.Transformers.pipeApiErrorsTo
import com.valrelor.android.libs.rx.transformers.Transformers.pipeErrorsTo
import com.valrelor.android.libs.rx.transformers.Transformers.takeWhen
import com.valrelor.android.libs.utils.BooleanUtils
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.settings.Ticket
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.Back
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DeleteAccountBadWordTyped
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DeleteAccountCancelDialog
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DeleteAccountError
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DeleteAccountSuccessfully
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DisplayTicketNoReasonViews
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.DisplayTicketSelectedViews
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.EnableDeleteTypeOption
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.EnableEmailEditText
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.EnableReasonSpinner
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.SendMessageError
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.SendMessageSuccessfully
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.SetSendButtonIsEnabled
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.ShowDeleteAccountDialog
import com.valrelor.android.v3.features.settings.contactus.ContactUsScreenAction.ShowLoadingDialog
import com.valrelor.android.viewmodels.settings.datas.SpinnerTicketTypeContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each subscription in `init` writes to `actions` after `observeOn(scheduler)`. The doOnNext steps
 * that show the loading dialog run before that switch, on the thread of the calling method.
 */
class ContactUsViewModel @Inject constructor(
    val environment: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {
    /**
     * Trigger only. Each emission reads the current user again and feeds that user's email into
     * mEmail.
     */
    private val mIsValidEmail = PublishSubject.create<Boolean>()
    /**
     * Fed both by the stored user email and by `email()`. Only its first value decides whether the
     * email field is editable.
     */
    private val mEmail = PublishSubject.create<String>()
    /**
     * The selected type with its wordings: index 0 is shown for account deletion and index 1 for
     * every other type except NO_REASON.
     */
    private val mTicketType = PublishSubject.create<Pair<SpinnerTicketTypeContent, Array<String>>>()
    private val mSendClick = PublishSubject.create<Boolean>()
    private val mMessage = PublishSubject.create<String>()
    /**
     * Receives ticket-sending failures and the non-API failures of account deletion.
     */
    private val mSendMessageError = PublishSubject.create<Throwable>()
    private val mInitDeleteTypeOption = PublishSubject.create<Boolean>()
    private val mBackClick = PublishSubject.create<Boolean>()
    private val mDeleteAccountCancel = PublishSubject.create<Boolean>()
    /**
     * Pairs the text the user typed (may be null) with the text they must match.
     */
    private val mDeleteAccountConfirmRequest = PublishSubject.create<Pair<String?, String>>()
    private val mDeleteAccountError = PublishSubject.create<ErrorEnvelope>()
    private val mRegardingTypeSelected = PublishSubject.create<SpinnerTicketTypeContent>()

    /**
     * These services are read from the environment once, at construction.
     */
    private val mCurrentUser = this.environment.currentUser
    private val mApiOnceType = this.environment.apiOnce
    private val mAnalytics = this.environment.analytics
    private val mApiCustomerSupport = this.environment.apiCustomerSupport
    private val mSharedPrefsUtils = this.environment.sharedPrefsUtils
    private val mOnceDB = this.environment.onceDB
    private val mChatHelper = this.environment.chatHelper
    private val mEventStore = this.environment.eventStore
    private val mCurrentAppConfig = this.environment.currentAppConfig

    /**
     * The only output of this class. Every chain below posts here.
     */
    val actions = LiveEvent<ContactUsScreenAction>()

    init {

        this.mBackClick
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = Back
                }

        this.mDeleteAccountCancel
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = DeleteAccountCancelDialog
                }

        this.mSendMessageError
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = SendMessageError(it)
                }

        // A failed deletion is tracked as "KO" before the screen is told.
        this.mDeleteAccountError
                .observeOn(this.scheduler)
                .subscribe {
                    this.mAnalytics.track(SETTINGS_TRACK_DELETE_ACCOUNT,
                            "result", "KO")
                    this.actions.value = DeleteAccountError(it)
                }

        // Emits the current user's email each time `isValidEmail()` fires.
        val email =
                this.mCurrentUser
                        .toObservable()
                        .compose(Transformers.takeWhen(this.mIsValidEmail))
                        .map(UserMe::email)
                        .observeOn(this.scheduler)

        // Pushing into mEmail sends the stored email through the same path as a typed one.
        email.subscribe {
            this.mEmail.onNext(it)
        }

        this.mEmail
                .take(1)
                .map(this::notValidEmail)
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = EnableEmailEditText(it)
                }

        // Pairs the latest email with the latest message. Each chain that subscribes gets its own
        // combination.
        val emailAndMessage =
                this.mEmail
                        .compose(Transformers.combineLatestPair(this.mMessage))

        // E.g. a valid email with a 9-character message disables the button, and 10 characters
        // enables it.
        emailAndMessage
                .map { isValid(it.first, it.second) }
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = SetSendButtonIsEnabled(it)
                }

        // Produces Pair(type, Pair(email, message)), the shape buildTicket takes. The two
        // send-click chains below each subscribe to it.
        val ticketInfos =
                this.mTicketType
                        .map(Pair<SpinnerTicketTypeContent, Array<String>>::first)
                        .compose(combineLatestPair(emailAndMessage))

        // Each send click samples the latest ticket type with email and message. take(1) means
        // only the first non-delete ticket sent successfully is kept; a click after a failed send
        // submits again, later clicks after a success do nothing.
        ticketInfos
                .compose(takeWhen(this.mSendClick))
                .filter { it.first.key != "reason_delete_account" }
                .doOnNext { this.actions.value = ShowLoadingDialog(true) }
                .map(this::buildTicket)
                .switchMap(this::submit)
                .take(1)
                .doOnNext { this.mAnalytics.track(SETTINGS_TRACK_MESSAGE_SENT_TO_SUPPORT) }
                .observeOn(this.scheduler)
                .subscribe {
                    // A failed submit never reaches here; it shows up through mSendMessageError,
                    // and the chain keeps waiting for the next click.
                    this.actions.value = SendMessageSuccessfully(true)
                }

        // The delete dialog opens on each send, e.g. again after a failed deletion.
        ticketInfos
                .compose(takeWhen(this.mSendClick))
                .filter { it.first.key == "reason_delete_account" }
                .observeOn(this.scheduler)
                .subscribe {
                    // No ticket is sent for deletion. The message typed so far becomes the
                    // deletion reason once the user confirms.
                    this.actions.value = ShowDeleteAccountDialog(true)
                }

        // The key is compared case-insensitively, e.g. "help_support" enables the reason spinner
        // and any other key disables it.
        val isHelpSupport =
                this.mRegardingTypeSelected
                        .map(SpinnerTicketTypeContent::key)
                        .map { it.toString().equals("HELP_SUPPORT", ignoreCase = true) }
                        .observeOn(this.scheduler)

        isHelpSupport
                .subscribe {
                    this.actions.value = EnableReasonSpinner(it)
                }

        // Feedback and data-access are sent straight on as ticket types with two empty wordings.
        // They fall into the "others" branch below and show "".
        this.mRegardingTypeSelected
                .filter {
                    it.key.equals("reason_feedback", ignoreCase = true) ||
                            it.key.equals("reason_data_access", ignoreCase = true)
                }
                .observeOn(this.scheduler)
                .subscribe {
                    this.mTicketType.onNext(Pair(it, arrayOf("", "")))
                }

        // NO_REASON filter
        this.mTicketType
                .filter { it.first.key == "NO_REASON" }
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = DisplayTicketNoReasonViews(true)
                }

        // DELETE_ACCOUNT filter
        this.mTicketType
                .filter { it.first.key == "reason_delete_account" }
                .map(this::handleDeleteWording)
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = DisplayTicketSelectedViews(it)
                }

        // Others option filter.
        this.mTicketType
                .filter { it.first.key != "NO_REASON" }
                .filter { it.first.key != "reason_delete_account" }
                .map(this::handleDefaultWording)
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = DisplayTicketSelectedViews(it)
                }

        // The features are read at call time. When deletion is not allowed nothing is emitted, so
        // this only ever enables the option.
        this.mInitDeleteTypeOption
                .map { FeaturesPredicate.isDeleteAccountAllowed(mCurrentAppConfig.features()) }
                .filter(BooleanUtils::isTrue)
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = EnableDeleteTypeOption(it)
                }

        // A case-insensitive match closes the dialog through mDeleteAccountCancel, shows loading
        // and takes the latest message as the reason. A confirmation before any `message()` call
        // is dropped by withLatestFrom. switchMap drops an in-flight deletion when a new
        // confirmation arrives. logout runs for each success; the screen action waits until 500 ms
        // pass with no further success.
        this.mDeleteAccountConfirmRequest
                .filter { (one, other) -> one.equals(other, ignoreCase = true) }
                .doOnNext { this@ContactUsViewModel.mDeleteAccountCancel.onNext(true) }
                .doOnNext { this.actions.value = ShowLoadingDialog(true) }
                .withLatestFrom(this.mMessage) { confirm, message -> Pair(confirm, message) }
                .map(Pair<Pair<String?, String>, String>::second)
                .switchMap(this::deleteAccount)
                .doOnNext { this@ContactUsViewModel.logout() }
                .throttleWithTimeout(500L, TimeUnit.MILLISECONDS, this.environment.scheduler)
                .observeOn(this.scheduler)
                .subscribe {
                    // Posted once the 500 ms quiet period ends and the user is logged out.
                    this.actions.value = DeleteAccountSuccessfully(true)
                }

        // E.g. "delet" against "DELETE" lands here, and so does a null entry, while "delete"
        // matches.
        this.mDeleteAccountConfirmRequest
                .filter { (one, other) -> one.equals(other, ignoreCase = true).not() }
                .observeOn(this.scheduler)
                .subscribe {
                    this.actions.value = DeleteAccountBadWordTyped(true)
                }
    }

    fun onBackClicked() {
        this.mBackClick.onNext(true)
    }

    /**
     * Takes no argument. It only triggers reading the stored user's email.
     */
    fun isValidEmail() {
        this.mIsValidEmail.onNext(true)
    }

    /**
     * `wordings` must hold at least two entries for non-deletion types.
     */
    fun ticketType(ticketType: SpinnerTicketTypeContent, wordings: Array<String>) {
        this.mTicketType.onNext(Pair(ticketType, wordings))
    }

    fun regardingType(ticketType: SpinnerTicketTypeContent) {
        this.mRegardingTypeSelected.onNext(ticketType)
    }

    fun initDeleteTypeOption() {
        this.mInitDeleteTypeOption.onNext(true)
    }

    fun send() {
        this.mSendClick.onNext(true)
    }

    fun message(message: String) {
        this.mMessage.onNext(message)
    }

    /**
     * A typed email updates the send-button check and the ticket. It changes editability only if
     * it is the first email seen.
     */
    fun email(email: String) {
        this.mEmail.onNext(email)
    }

    /**
     * Nothing happens if the user never typed a message. The `message()` value must exist for the
     * confirmation to go through.
     */
    fun deleteAccountConfirm(enteredText: String?, textConfirm: String) {
        this.mDeleteAccountConfirmRequest.onNext(Pair(enteredText, textConfirm))
    }

    /**
     * Also called from the confirmation chain, so a successful match closes the dialog too.
     */
    fun deleteAccountCancel() {
        this.mDeleteAccountCancel.onNext(true)
    }

    /**
     * Length counts UTF-16 characters. Both conditions must hold for the button to be enabled.
     */
    private fun isValid(email: String, message: String): Boolean {
        return StringUtils.isEmail(email) && message.length >= 10
    }

    /**
     * The substring checks are case-sensitive. An empty email counts as not valid.
     */
    private fun notValidEmail(email: String): Boolean {
        return StringUtils.isEmpty(email) || email.contains("oncemail") || email.contains("yopmail")
    }

    private fun handleDefaultWording(pairContent: Pair<SpinnerTicketTypeContent, Array<String>>): String {
        return pairContent.second[1]
    }

    private fun handleDeleteWording(pairContent: Pair<SpinnerTicketTypeContent, Array<String>>): String {
        return pairContent.second[0]
    }

    /**
     * The user, VIP flag and level are read at send time. The email, key and message come from the
     * sampled pair.
     */
    private fun buildTicket(data: Pair<SpinnerTicketTypeContent, Pair<String, String>>): Ticket {
        return Ticket(
                this.mCurrentUser.user,
                data.second.first,
                data.first.key,
                data.second.second,
                this.mCurrentUser.isVIP,
                this.mCurrentUser.user.msLevel
        )
    }

    /**
     * Errors go to mSendMessageError and are then swallowed, so a failure emits nothing and the
     * switchMap chain stays subscribed.
     */
    private fun submit(ticket: Ticket): Observable<EmptyEnvelope> {
        return this.mApiCustomerSupport
                .sendTicket(ticket)
                .compose(pipeErrorsTo(this.mSendMessageError))
                .compose(neverError())
    }

    /**
     * API errors reach mDeleteAccountError, and other failures reach mSendMessageError.
     */
    private fun deleteAccount(reason: String): Observable<ResponseBody> {
        return this.mApiOnceType
                .deleteUser(reason)
                .compose(pipeApiErrorsTo(this.mDeleteAccountError))
                .compose(pipeErrorsTo(this.mSendMessageError))
    }

    /**
     * Runs for each successful deletion response, before the throttle, so local data is wiped even
     * if the throttle drops that response. It tracks "OK" first, then clears the session data.
     */
    private fun logout() {
        this.mAnalytics.track(SETTINGS_TRACK_DELETE_ACCOUNT,
                "result", "OK")
        // Clean credentials
        this.mCurrentUser.logout()
        // Clear DB
        this.mOnceDB.clearDb()
        // Clear EventStore
        this.mEventStore.clear()
        // Clear shared prefs
        this.mSharedPrefsUtils.clearSharedPrefs()
        // Force Logout on fb
        LoginManager.getInstance().logOut()
        // Disconnect websocket
        this.mChatHelper.disconnect()
    }
}
