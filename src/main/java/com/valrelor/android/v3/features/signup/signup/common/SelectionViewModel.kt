/*
 * Base view model that keeps the user's picks for a signup selection step and saves them through a
 * request supplied by a subclass. The selection is one mutable list inside a LiveData; select and
 * unselect change it in place and then reassign it, so that observers such as formValid recompute.
 * Subclass hooks run at fixed points: initialItems on init, itemClicked on each select, and
 * onNextClicked then goToNext on save and on skip.
 */
package com.valrelor.android.v3.features.signup.signup.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

abstract class SelectionViewModel(
    env: Environment,
    protected val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {
    val saveSelectionState = MutableLiveData<State<Unit>>()
    val actions = LiveEvent<SelectionAction>()
    private val currentSelection = MutableLiveData<ArrayList<String>>(ArrayList())
    private val itemList = MutableLiveData<CategorizedData>()

    /**
     * When mandatoryStep() is true at least one item is needed; otherwise the form is always
     * valid, even with nothing selected.
     */
    val formValid: LiveData<Boolean> = Transformations.map(currentSelection) {
        if (mandatoryStep()) it.isNotEmpty() else true
    }

    open fun init() {
        val data = initialItems()
        itemList.value = data
        // Passes the live selection list, so picks made before the view is rebuilt reappear
        // checked when init runs again.
        actions.value = SelectionAction.ShowInitialData(data, currentSelection.value!!)
    }

    fun select(item: String) {
        // ArrayList.add keeps duplicates, and unselect removes only one copy.
        currentSelection.value?.add(item)
        itemClicked()
        currentSelection.value = currentSelection.value
    }

    fun unselect(item: String) {
        currentSelection.value?.remove(item)
        currentSelection.value = currentSelection.value
    }

    fun saveSelection() {
        onNextClicked()
        val selectedItems = currentSelection.value!!
        // An empty selection sends no request and skips updateSuccess, going straight to goToNext.
        if (selectedItems.isEmpty()) {
            goToNext()
            return
        }
        // Loading is set at subscription, on the caller's thread, while results are handled on
        // mainThreadScheduler because they write LiveData values. updateFail runs only when
        // apiError returns an envelope, but the Error state is set either way, and goToNext is not
        // called on failure.
        disp(updateObservable(selectedItems)
                .doOnSubscribe { saveSelectionState.value = State.Loading }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    updateSuccess()
                    saveSelectionState.value = State.Success(Unit)
                    goToNext()
                }, { error ->
                    apiError(error)?.let(::updateFail)
                    saveSelectionState.value = State.Error()
                }
                )
        )
    }

    abstract fun mandatoryStep(): Boolean
    abstract fun onNextClicked()
    abstract fun updateObservable(items: List<String>): Observable<ConnectEnvelope>
    abstract fun itemClicked()
    abstract fun updateSuccess()
    abstract fun updateFail(errorEnvelope: ErrorEnvelope)
    abstract fun goToNext()
    abstract fun initialItems(): CategorizedData
    abstract fun getEnv(): Environment

    /**
     * Moves on without checking formValid or sending anything, and the current picks stay in
     * memory.
     */
    fun skipSelection() {
        onNextClicked()
        goToNext()
    }
}
