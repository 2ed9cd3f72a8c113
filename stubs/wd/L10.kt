// Stand-ins for an HTTP client's route planner: plans, their connect results, the planner and the pooled connection it yields (library code, not served under these names).
package wd

import java.io.IOException

/** The call being connected: whether it was canceled. */
class CallState {
    @Volatile @JvmField var canceled = false
}

/** A connection ready for exchanges. */
class PooledConnection(@JvmField val route: String)

/** The outcome of a connect step: a follow-up plan, a failure, or neither when it succeeded. */
class ConnectResult(@JvmField val nextPlan: Plan?, @JvmField val failure: IOException?)

/** One way to connect. */
interface Plan {
    val isReady: Boolean
    fun connectTcp(): ConnectResult
    fun connectTlsEtc(): ConnectResult
    fun handleSuccess(): PooledConnection
}

/** Gives plans for a call, plans deferred for retry first. */
abstract class PlanSource(@JvmField val call: CallState) {
    @JvmField val deferredPlans = ArrayDeque<Plan>()

    abstract fun plan(): Plan
    abstract fun hasNext(failedConnection: PooledConnection?): Boolean
}

interface ConnectionFinder {
    fun getPlanSource(): PlanSource
}
