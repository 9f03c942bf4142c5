/*
 * Wires both directions at construction: the pull gesture calls refreshAction, and isRefreshing is
 * subscribed once and drives the spinner. The class keeps no fields, so the object needs no
 * reference after it is built.
 */
package com.valrelor.android.libs.ui

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Joins a SwipeRefreshLayout to a view model: a pull runs refreshAction, and the layout's spinner
 * follows isRefreshing, for the lifetime of the owner.
 */
class SwipeRefresher(
    owner: LifecycleOwner,
    layout: SwipeRefreshLayout,
    refreshAction: () -> Unit,
    isRefreshing: () -> Observable<Boolean>
) {
    init {
        layout.setOnRefreshListener { refreshAction() }
        // Values move to the main thread before they touch the layout. AutoDispose ends the
        // subscription at the owner's matching end event, for example ON_DESTROY when the
        // refresher is built in onCreate.
        isRefreshing()
            .observeOn(AndroidSchedulers.mainThread())
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe { layout.isRefreshing = it }
    }
}
