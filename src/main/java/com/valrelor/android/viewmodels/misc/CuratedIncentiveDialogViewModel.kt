/*
 * Turns the dialog's button click and its disappearance into observable streams, and on
 * disappearance reports whether the button was clicked. onClickButton sets clicked before
 * emitting, so a later onDialogDisappear emits true, and without any click it emits false.
 * PublishSubject keeps no past values, so the view must subscribe before the events it needs.
 */
package com.valrelor.android.viewmodels.misc

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.viewmodels.misc.intputs.CuratedIncentiveDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.CuratedIncentiveDialogViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class CuratedIncentiveDialogViewModel(
    val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider
) : FragmentViewModel(), CuratedIncentiveDialogViewModelInputs,
    CuratedIncentiveDialogViewModelOutputs {

    private val mClickButton: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mDialogDisappear: PublishSubject<Boolean> = PublishSubject.create()

    val inputs: CuratedIncentiveDialogViewModelInputs = this
    val outputs: CuratedIncentiveDialogViewModelOutputs = this

    private val mButtonClicked: Observable<Irrelevant> = this.mClickButton
    private val mDialogDisappeared: Observable<Boolean> = this.mDialogDisappear
    /**
     * clicked is never reset, so once set every later disappearance emits true: a click followed
     * by two disappearances gives true, true.
     */
    private var clicked = false

    override fun onClickButton() {
        clicked = true
        mClickButton.onNext(Irrelevant.INSTANCE)
    }

    override fun onDialogDisappear() {
        mDialogDisappear.onNext(clicked)
    }

    override fun onButtonClicked(): Observable<Irrelevant> {
        return mButtonClicked
    }

    override fun onDialogDisappeared(): Observable<Boolean> {
        return mDialogDisappeared
    }


}
