package app.browse

import app.prospects.ProspectsUiState
import kotlin.coroutines.Continuation

/** The prospects' state with the stored subscriptions merged in; one kind. */
class StateMerger(arity: Int, continuation: Continuation<*>?, private val kind: Int) :
    suspend (ProspectsUiState, Set<String>) -> ProspectsUiState {
    /**
     * The stored subscriptions replace the state's own; every other field is kept.
     */
    override suspend fun invoke(state: ProspectsUiState, subscriptions: Set<String>): ProspectsUiState =
        state.copy(subscriptions = subscriptions)
}
