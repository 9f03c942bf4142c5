/*
 * Relays back and close clicks from the activity to its observers. onBackClicked feeds back() and
 * close() feeds finish(), each through its own PublishSubject with no transformation. The subjects
 * do not replay, so only observers already subscribed see a click.
 */
package com.valrelor.android.viewmodels.rating

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.ActivityViewModel
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.viewmodels.rating.inputs.WhoRateMeViewModelInputs
import com.valrelor.android.viewmodels.rating.outputs.WhoRateMeViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class WhoRateMeViewModel(val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider)
    : ActivityViewModel(), WhoRateMeViewModelInputs, WhoRateMeViewModelOutputs {

    private val mBackClick = PublishSubject.create<Irrelevant>()
    private val mCloseClick = PublishSubject.create<Irrelevant>()

    val inputs: WhoRateMeViewModelInputs = this
    val outputs: WhoRateMeViewModelOutputs = this

    private val mBack: Observable<Irrelevant>
    private val mClose: Observable<Irrelevant>

    init {
        mBack = mBackClick
        mClose = mCloseClick

    }

    override fun onBackClicked() {
        mBackClick.onNext(Irrelevant.INSTANCE)
    }

    /**
     * This is an input; its matching output is finish(), not a method of the same name.
     */
    override fun close() {
        mCloseClick.onNext(Irrelevant.INSTANCE)
    }

    override fun back(): Observable<Irrelevant> {
        return mBack
    }

    override fun finish(): Observable<Irrelevant> {
        return mClose
    }
}
