/*
 * Turns a fetch request into a list of users read from the dialog's arguments bundle.
 * fetchUserFromArguments pushes a signal into a trigger subject, and the init pipeline combines it
 * with the arguments stream through Transformers.takeWhen. Only bundles holding "KEY_USERS" pass;
 * their list is trimmed and republished through initUsersViews. The output is a PublishSubject,
 * which only delivers values sent after a subscriber attaches, so the view must subscribe to
 * initUsersViews before triggering the fetch or the list is lost.
 */
package com.valrelor.android.viewmodels.misc

import android.os.Bundle

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.UserRating
import com.valrelor.android.viewmodels.misc.intputs.RateTutoDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.RateTutoDialogViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RateTutoDialogViewModel(val environment: Environment,
                              val scopeProvider: AndroidLifecycleScopeProvider) :
        FragmentViewModel(),
        RateTutoDialogViewModelInputs,
        RateTutoDialogViewModelOutputs {

    val inputs: RateTutoDialogViewModelInputs = this
    val outputs: RateTutoDialogViewModelOutputs = this

    private val mFetchUserFromArguments = PublishSubject.create<Irrelevant>()
    private val mInitUsersViews = PublishSubject.create<List<UserRating>>()

    init {
        arguments()
                .compose(Transformers.takeWhen(this.mFetchUserFromArguments))
                .filter { bundle -> bundle.containsKey("KEY_USERS") }
                .map<ArrayList<UserRating>> { this.getUsersFromArguments(it) }
                .to(AutoDispose.autoDisposable(this.scopeProvider))
                .subscribe {
                    mInitUsersViews.onNext(it)
                }
    }

    /**
     * Intents
     */
    override fun fetchUserFromArguments() {
        this.mFetchUserFromArguments.onNext(Irrelevant.INSTANCE)
    }

    /**
     * Outputs
     */
    override fun initUsersViews(): Observable<List<UserRating>> {
        return this.mInitUsersViews
    }

    /**
     * Private methods
     */
    private fun getUsersFromArguments(arguments: Bundle): ArrayList<UserRating> {
        val users = arguments.getParcelableArrayList<UserRating>("KEY_USERS")

        // Yields exactly the first four users when at least four are present, otherwise an empty
        // list: six users give the first four, three users give none, and a missing list gives
        // none.
        return if (users != null && !users.isEmpty() && users.size >= 4) {
            ArrayList(users.take(4))
        } else {
            ArrayList()
        }
    }

}
