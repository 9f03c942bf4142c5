/*
 * Drives the rocket variant of the rate-the-app dialog with the same flow as
 * RateTheAppDialogViewModel. Each input method feeds a PublishSubject, and the pipelines set up in
 * init track analytics and store now plus a configured number of days in the event store. Rate
 * emits onRateOurAppClicked, while later and no thanks emit closeDialog. A dismissal with no
 * earlier button press is recorded as "later" with the maybe-later wait.
 */
package com.valrelor.android.viewmodels.misc

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.viewmodels.misc.intputs.RateTheAppRocketDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.RateTheAppRocketDialogViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import org.joda.time.DateTime

class RateTheAppRocketDialogViewModel(
  val environment: Environment,
  val scopeProvider: AndroidLifecycleScopeProvider
) : FragmentViewModel(),
  RateTheAppRocketDialogViewModelInputs,
  RateTheAppRocketDialogViewModelOutputs {
  /**
   * Flipped by the click pipelines and never cleared, these flags gate the dismissal pipeline for
   * the rest of this instance's life.
   */
  private var mLaterHasBeenClicked: Boolean = false
  private var mPassedHasBeenClicked: Boolean = false
  private var mRateHasBeenClicked: Boolean = false

  /**
   * PublishSubjects replay nothing: an output emitted before the view subscribes never reaches it.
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

  val inputs: RateTheAppRocketDialogViewModelInputs = this
  val outputs: RateTheAppRocketDialogViewModelOutputs = this

  /**
   * Each subscription ends with the lifecycle scope given by scopeProvider via AutoDispose.
   */
  init {
    mRateTheAppClicked
      .doOnNext {
        mRateHasBeenClicked = true
        mAnalytics.track(Events.OTHERS_TRACK_RATE_THE_APP_CLICKED)
        mAnalytics.trackRated()
        // The day count times 86_400_000L milliseconds per day is computed as Long; for example, 7
        // days adds 604,800,000 ms to now.
        mEventStore.setLastOpenRateTheAppDialogInMillis(
          DateTime.now().millis + mCurrentAppConfig.features().featureRateTheApp.waitTimeAfterYesInDays * 86_400_000L
        )
      }
      .to(AutoDispose.autoDisposable(scopeProvider))
      .subscribe {
        mRateOurAppClicked.onNext(Irrelevant.INSTANCE)
      }

    mRateTheAppLaterClicked
      .doOnNext {
        // The later and no thanks pipelines differ only in the event tracked and the wait setting
        // read, and both then close the dialog.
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
        // Evaluated at dismissal time, so a button press after onDialogDisappear does not stop
        // this "later" record; two dismissals with no press record it twice.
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

  /**
   * Both outputs return the subjects directly, so every subscriber shares the same stream.
   */
  override fun onRateOurAppClicked(): Observable<Irrelevant> = mRateOurAppClicked

  override fun closeDialog(): Observable<Irrelevant> = mCloseDialog

}
