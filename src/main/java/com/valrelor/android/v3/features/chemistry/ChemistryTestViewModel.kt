/*
 * Loads the chemistry test, collects one answer per question, and sends all of them once every
 * question is answered. Request results reach the UI through `quizz` and `sendResultState`, and
 * navigation is signalled through the one-shot `testActions` events. `getQuizz` must run first,
 * because it clears `answers` and sets `quizzSize`, which `addAnswer` compares against to know
 * when the test is complete.
 */
package com.valrelor.android.v3.features.chemistry

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.chemistry.ChemistryTest
import com.valrelor.android.models.chemistry.ChemistryTestResultRoot
import com.valrelor.android.models.chemistry.ChemistryTestUserAnswers
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.chemistry.TestActions.NextQuestion
import com.valrelor.android.v3.features.chemistry.TestActions.SetMaxProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class ChemistryTestViewModel @Inject constructor(
    val env: Environment,
    @MainThreadScheduler val mainThread: Scheduler,
    val l: OnceLogger) : BaseViewModel(l) {

    /**
     * A one-shot event, so a progress or navigation step is delivered once and not replayed to a
     * new observer.
     */
    val testActions = LiveEvent<TestActions>()

    /**
     * Maps question id to answer id; answering the same question again overwrites the entry
     * without increasing the count.
     */
    val answers = HashMap<String, String>()

    val quizz = MutableLiveData<State<ChemistryTest>>()
    val quizzSize = MutableLiveData<Int>()
    val sendResultState = MutableLiveData<State<ChemistryTestResultRoot>>()

    fun getQuizz() {
        answers.clear()
        disp(getQuizzObs()
            .doOnSubscribe {
                quizz.value = State.Loading
            }
            .subscribe({
                quizz.value = State.Success(it)
                quizzSize.value = it.questions.size
                // The progress maximum is scaled by 1000; for example, 10 questions give a maximum
                // of 10000.
                testActions.value = SetMaxProgress(it.questions.size * 1000)
            },{
                apiError(it)
                quizz.value = State.Error()
            }))
    }

    fun addAnswer(questionId: String, answerId: String) {
        env.analytics.track(Events.EXPERIMENT_TRACK_ANSWER_PICKED, "answer", answerId )
        answers[questionId] = answerId
        // With 10 questions, the ninth distinct answer only emits NextQuestion(9), while the tenth
        // also submits the answers. If `quizzSize` is null, the sizes never match and nothing is
        // submitted.
        if (answers.size != quizzSize.value) {
            testActions.value = NextQuestion(answers.size)
        } else {
            testActions.value = NextQuestion(answers.size)
            sendQuizzResults(answers)
                .doOnSubscribe { sendResultState.value = State.Loading }
                .doOnNext {
                    sendResultState.value = State.Success(it)
                }
                .flatMap { env.apiOnce.fetchUserMe() }
                .subscribe({
                    env.currentUser.refresh(it)
                }, {
                    apiError(it)
                    sendResultState.value = State.Error()
                })
        }
    }

    fun fetchResult() {
        // Fetches only when no send has set a state yet, so results from a send in this view model
        // are not fetched again.
        if(sendResultState.value == null) {
            getLoveTestResults()
                .subscribe({
                    sendResultState.value = State.Success(it)
                }, {
                    apiError(it)
                    sendResultState.value = State.Error()
                })
        }
    }

    private fun getQuizzObs() : Observable<ChemistryTest> {
        // Observing on the main thread lets the subscribers set LiveData values directly.
        return env.apiOnce.fetchChemistryTest()
                .observeOn(mainThread)
    }

    private fun sendQuizzResults(answers: Map<String, String>) : Observable<ChemistryTestResultRoot>{
        // Sends a copy of the answers rather than the live map.
        return env.apiOnce.sendChemistryTest(ChemistryTestUserAnswers(answers.toMutableMap()))
                .observeOn(mainThread)
    }

    private fun getLoveTestResults(): Observable<ChemistryTestResultRoot> =
        env.apiOnce.fetchChemistryTestResult()
            .observeOn(mainThread)
}
