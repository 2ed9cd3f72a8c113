// Stand-in for kotlinx.coroutines.flow's FlowCollector (as an interface Java collectors implement, emitting with an explicit continuation), under its obfuscated name.
package Zc

import coroutines.asResumable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pb.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A served FlowCollector whose emit a Java class implements with the continuation stand-in. */
interface h_2 : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: d_2): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it.asResumable()) }
    }
}
