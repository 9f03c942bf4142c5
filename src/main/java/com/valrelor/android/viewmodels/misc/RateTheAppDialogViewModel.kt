/*
 * Turns the rate-the-app dialog's button presses and its dismissal into analytics events, a stored
 * next-prompt timestamp, and navigation signals for the view. Each input method pushes into its
 * own PublishSubject, and the pipelines built in init react to it. Each pipeline records a wait
 * ending some days from now, with a different day count for rate, later and no thanks. Rate then
 * emits on onRateOurAppClicked, while later and no thanks emit on closeDialog. A dismissal counts
 * as "later" only if none of the three buttons was pressed first.
 */
package com.valrelor.android.viewmodels.misc

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.viewmodels.misc.intputs.RateTheAppDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.RateTheAppDialogViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import org.joda.time.DateTime

class RateTheAppDialogViewModel(
  val environment: Environment,
  val scopeProvider: AndroidLifecycleScopeProvider
) : FragmentViewModel(), RateTheAppDialogViewModelInputs,
  RateTheAppDialogViewModelOutputs {
  /**
   * Set inside the click pipelines and never reset, so after any button press every later
   * dismissal is ignored for this instance.
   */
  private var mLaterHasBeenClicked: Boolean = false
  private var mPassedHasBeenClicked: Boolean = false
  private var mRateHasBeenClicked: Boolean = false

  /**
   * Input and output PublishSubjects hold no value, so the view must subscribe to the outputs
   * before the matching input fires or that emission is lost.
   */
  private val mRateTheAppClicked = PublishSubject.create<Irrelevant>()
  private val mRateTheAppLaterClicked = PublishSubject.create<Irrelevant>()
  private val mRateTheAppPassedClicked = PublishSubject.create<Irrelevant>()
  private val mDialogDisappear = PublishSubject.create<Irrelevant>()
  private val mRateOurAppClicked = PublishSubject.create<Irrelevant>()
  private val mCloseDialog = PublishSubject.create<Irrelevant>()

  private val mAnalytics = environment.analytics
  private val mCurrentAppConfig = environment.currentAppConfig
  private val mEventStore = environment.eventStore

  /**
   * The view model implements both interfaces itself, so these are views of the same object.
   */
  val inputs: RateTheAppDialogViewModelInputs = this
  val outputs: RateTheAppDialogViewModelOutputs = this

  init {
    // Every pipeline is bound to scopeProvider through AutoDispose, so input sent after that scope
    // ends is no longer handled.
    mRateTheAppClicked
      .doOnNext {
        mRateHasBeenClicked = true
        mAnalytics.track(Events.OTHERS_TRACK_RATE_THE_APP_CLICKED)
        mAnalytics.trackRated()
        // 86_400_000L is milliseconds per day and keeps the product Long; a 30-day wait stores now
        // plus 2,592,000,000 ms.
        mEventStore.setLastOpenRateTheAppDialogInMillis(
          DateTime.now().millis + mCurrentAppConfig.features().featureRateTheApp.waitTimeAfterYesInDays * 86_400_000L
        )
      }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe {
        // The view reacts to this output to send the user on to rate the app; this path does not
        // emit closeDialog.
        mRateOurAppClicked.onNext(Irrelevant.INSTANCE)
      }

    mRateTheAppLaterClicked
      .doOnNext {
        mLaterHasBeenClicked = true
        mAnalytics.track(Events.OTHERS_TRACK_RATE_THE_APP_LATER_CLICKED)
        mEventStore.setLastOpenRateTheAppDialogInMillis(
          DateTime.now().millis + mCurrentAppConfig.features().featureRateTheApp.waitTimeAfterMaybeInDays * 86_400_000L
        )
      }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe {
        mCloseDialog.onNext(Irrelevant.INSTANCE)
      }

    mRateTheAppPassedClicked
      .doOnNext {
        mPassedHasBeenClicked = true
        mAnalytics.track(Events.OTHERS_TRACK_RATE_THE_APP_NO_THANKS)
        mEventStore.setLastOpenRateTheAppDialogInMillis(
          DateTime.now().millis + mCurrentAppConfig.features().featureRateTheApp.waitTimeAfterNoInDays * 86_400_000L
        )
      }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe {
        mCloseDialog.onNext(Irrelevant.INSTANCE)
      }

    // If dialog disappear without having been clicked or closed, we track a "maybe later"
    mDialogDisappear
      .filter {
        // The flags are set in doOnNext when a button is pressed, so this check only holds if
        // onDialogDisappear comes after that press.
        !mRateHasBeenClicked && !mLaterHasBeenClicked && !mPassedHasBeenClicked
      }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe {
        mAnalytics.track(Events.OTHERS_TRACK_RATE_THE_APP_LATER_CLICKED)
        mEventStore.setLastOpenRateTheAppDialogInMillis(
          DateTime.now().millis + mCurrentAppConfig.features().featureRateTheApp.waitTimeAfterMaybeInDays * 86_400_000L
        )
      }
  }

  override fun onRateTheAppClicked() {
    mRateTheAppClicked.onNext(Irrelevant.INSTANCE)
  }

  override fun onRateTheAppLaterClicked() {
    mRateTheAppLaterClicked.onNext(Irrelevant.INSTANCE)
  }

  override fun onRateTheAppPassedClicked() {
    mRateTheAppPassedClicked.onNext(Irrelevant.INSTANCE)
  }

  override fun onDialogDisappear() {
    mDialogDisappear.onNext(Irrelevant.INSTANCE)
  }

  override fun onRateOurAppClicked(): Observable<Irrelevant> = mRateOurAppClicked

  override fun closeDialog(): Observable<Irrelevant> = mCloseDialog

}
