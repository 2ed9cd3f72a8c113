// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package U5

import C5.f_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

enum class a_2 { OPEN, CLOSED }

class l_2

/** Loaded guide state: channels [a], channels by category [b], category [c], selected [d] and focused [e] channel. */
class A_2(
    @JvmField val a: List<f_2>,
    @JvmField val b: Map<String, List<f_2>>,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?
) {
    companion object {
        /** Copy; bit n of [mask] keeps field n of [s]. */
        @JvmStatic fun a(s: A_2, a: List<f_2>?, b: Map<String, List<f_2>>?, c: String?, d: String?, e: String?, mask: Int) = A_2(
            if (mask and 1 != 0) s.a else a!!,
            if (mask and 2 != 0) s.b else b!!,
            if (mask and 4 != 0) s.c else c,
            if (mask and 8 != 0) s.d else d,
            if (mask and 16 != 0) s.e else e
        )
    }
}

/** The guide's view model: analytics [i], UI state [y], channel store [b] and its key [p]. */
class I0_2 : ViewModel() {
    class Analytics { fun b(event: Any) {} }
    class UiState {
        @Volatile var value: Any? = null
        /** Sets the state to [update]; a non-null [expected] must match the current state. */
        fun j(expected: Any?, update: Any?): Boolean {
            if (expected != null && expected != value) return false
            value = update
            return true
        }
    }
    class Stored(@JvmField val x: Any?)
    class Store { fun a(key: Any?): Stored? = null }

    @JvmField val i = Analytics()
    @JvmField val y = UiState()
    @JvmField val b = Store()
    @JvmField val p: Any? = null

    /** Records [channel] as the one played. */
    fun j(channel: f_2) {}
}

/** Coroutine bodies the guide launches. */
class E0_2(@JvmField val a: I0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
class C0_2(@JvmField val a: I0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
class v0_2(
    @JvmField val a: String?, @JvmField val b: I0_2, @JvmField val c: String, @JvmField val d: A_2,
    @JvmField val e: f_2, @JvmField val f: Any?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
class u0_2(@JvmField val a: String?, @JvmField val b: I0_2, @JvmField val c: String, @JvmField val d: A_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
class t0_2(
    @JvmField val a: I0_2, @JvmField val b: List<String>, @JvmField val c: A_2, @JvmField val d: List<f_2>,
    @JvmField val e: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
class w0_2(
    @JvmField val a: I0_2, @JvmField val b: List<String>, @JvmField val c: A_2, @JvmField val d: List<f_2>,
    @JvmField val e: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
