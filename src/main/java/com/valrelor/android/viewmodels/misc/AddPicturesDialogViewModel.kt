/*
 * Relays two dialog events, a button click and the dialog disappearing, from the view into
 * observable streams. Each inputs method pushes Irrelevant.INSTANCE into its PublishSubject, and
 * the matching outputs method returns that same subject typed as Observable. A PublishSubject
 * replays nothing, so a subscriber sees only events sent after it subscribes; the view has to
 * subscribe to the outputs before it calls the inputs.
 */
package com.valrelor.android.viewmodels.misc

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.viewmodels.misc.intputs.AddPicturesDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.AddPicturesDialogViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AddPicturesDialogViewModel(
    val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider
) : FragmentViewModel(), AddPicturesDialogViewModelInputs,
    AddPicturesDialogViewModelOutputs {

    private val mClickButton: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mDialogDisappear: PublishSubject<Irrelevant> = PublishSubject.create()

    /**
     * inputs and outputs are this same object, split only by the interface type callers see.
     */
    val inputs: AddPicturesDialogViewModelInputs = this
    val outputs: AddPicturesDialogViewModelOutputs = this

    private val mButtonClicked: Observable<Irrelevant> = this.mClickButton
    private val mDialogDisappeared: Observable<Irrelevant> = this.mDialogDisappear


    override fun onClickButton() {
        mClickButton.onNext(Irrelevant.INSTANCE)
    }

    override fun onDialogDisappear() {
        mDialogDisappear.onNext(Irrelevant.INSTANCE)
    }

    override fun onButtonClicked(): Observable<Irrelevant> {
        return mButtonClicked
    }

    override fun onDialogDisappeared(): Observable<Irrelevant> {
        return mDialogDisappeared
    }


}
