/*
 * Turns screen callbacks into WebViewScreenAction values published through actions. Each public
 * method pushes true into its own subject. The init block subscribes to every subject and moves
 * onto the injected scheduler before setting actions. Title, URL and open-source actions also read
 * the intent extras. The back, page-finished and open-source-click paths do not read the extras.
 */
package com.valrelor.android.v3.features.settings.webview

import android.os.Bundle

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.BooleanUtils
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

/**
 * Every subscription calls observeOn with this scheduler before setting actions.value, because
 * LiveData must be set on the main thread.
 */
class WebViewViewModel @Inject constructor(
    @param:MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

  /**
   * LiveEvent delivers each value once, so observers that re-subscribe do not replay old
   * navigation or dialog actions.
   */
  val actions = LiveEvent<WebViewScreenAction>()

  /**
   * The true value is only a signal: the subscribers in init react to an emission arriving, not to
   * its content.
   */
  private val mBackClick: PublishSubject<Boolean> = PublishSubject.create()
  private val mShouldInitWebView: PublishSubject<Boolean> = PublishSubject.create()
  private val mShouldInitToolbar: PublishSubject<Boolean> = PublishSubject.create()
  private val mShouldInitOSS: PublishSubject<Boolean> = PublishSubject.create()
  private val mPageFinished: PublishSubject<Boolean> = PublishSubject.create()
  private val mOpenSourceClick: PublishSubject<Boolean> = PublishSubject.create()

  fun onBackClicked() {
    mBackClick.onNext(true)
  }

  fun shouldInitWebView() {
    mShouldInitWebView.onNext(true)
  }

  fun shouldInitToolbar() {
    mShouldInitToolbar.onNext(true)
  }

  fun shouldInitOSS() {
    mShouldInitOSS.onNext(true)
  }

  fun onOpenSourceClicked() {
    mOpenSourceClick.onNext(true)
  }

  /**
   * Only hides the loading dialog; nothing in this class emits ShowLoadingDialog(true).
   */
  fun onPageFinished() {
    mPageFinished.onNext(true)
  }

  /**
   * This block must stay below the subject fields, because Kotlin runs initializers in textual
   * order; placed earlier, it would subscribe to null subjects.
   */
  init {
    /*
     * OSS
     */
    mOpenSourceClick.observeOn(scheduler)
        .subscribe {
          // it is always true here, because onOpenSourceClicked is the only emitter.
          actions.value = WebViewScreenAction.ShowOSSDialog(it)
        }

    /*
     * Back
     */
    mBackClick.observeOn(scheduler)
        .subscribe { actions.value = WebViewScreenAction.Back }

    // Null intents and intents without extras are dropped, so no title, URL or open-source action
    // follows for them. A missing title or URL key gives the empty-string default. The open-source
    // button appears only when KEY_SHOW_OPEN_SOURCE is present and true.
    val bundle: Observable<Bundle> = intent
        .filter { ObjectUtils.isNotNull(it) }
        .filter { ObjectUtils.isNotNull(it.extras) }
        .map { ObjectUtils.requireNotNull(it.extras) }

    /*
     * Toolbar title
     */
    bundle
        .compose(Transformers.takeWhen(mShouldInitToolbar))
        .map { it.getString("KEY_ACTIVITY_TITLE", "") }
        .observeOn(scheduler)
        .subscribe { actions.value = WebViewScreenAction.InitToolbarTitle(it) }

    /*
     * Load URL
     */
    bundle
        .compose(Transformers.takeWhen(mShouldInitWebView))
        .map { it.getString("KEY_URL", "") }
        .observeOn(scheduler)
        .subscribe { actions.value = WebViewScreenAction.InitWebView(it) }

    /*
     * Display open source button if needed
     */
    bundle
        .compose(Transformers.takeWhen(mShouldInitOSS))
        .filter { it.containsKey("KEY_SHOW_OPEN_SOURCE") }
        .map { it.getBoolean("KEY_SHOW_OPEN_SOURCE") }
        .filter { BooleanUtils.isTrue(it) }
        .observeOn(scheduler)
        .subscribe { actions.value = WebViewScreenAction.DisplayOSS(true) }

    /*
     * Stop loading dialog
     */
    mPageFinished.observeOn(scheduler)
        .subscribe { actions.value = WebViewScreenAction.ShowLoadingDialog(false) }
  }
}
