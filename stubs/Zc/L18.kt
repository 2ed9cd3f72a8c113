// Stand-ins for kotlinx.coroutines.flow's FlowCollector (as an interface Java collectors implement, emitting with an explicit continuation) and a FlowKt operator, under their obfuscated names.
package Zc

import coroutines.asResumable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import pb.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A served FlowCollector whose emit a Java class implements with the continuation stand-in. */
interface h_2 : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: d_2): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it.asResumable()) }
    }
}

object J_2 {
    /** distinctUntilChanged(): equal successive values are dropped. */
    @JvmStatic fun h(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()
}
