// Stand-in for a Compose scope type under its obfuscated name (library code, not served under this name).
package L0

/** The scope a flow collector is handed. */
class T_2

/** A view that listens to window insets. */
interface InsetsView {
    fun getInsetsListener(): InsetsListener
}

/** The inset listener: [f] its generation, [e] the sides, [g] the flags set, [h] the sides per flag. */
class InsetsListener(
    @JvmField val f: androidx.compose.runtime.MutableIntState,
    @JvmField val e: Sides,
    @JvmField val g: FlagSet,
    @JvmField val h: java.util.AbstractList<Any?>,
)

/** The inset values of each side. */
class Sides(@JvmField val values: Map<Any?, Any?>) {
    fun g(side: Any?): Any? = values[side]
}

/** Flags [a] of count [b]; [i] whether any are set. */
class FlagSet(@JvmField val a: Array<Any?>, @JvmField val b: Int) {
    fun i(): Boolean = b > 0
}

/** Provides default inset values from [b]. */
class k_2(@JvmField val b: InsetsView)

class k0_2

/** A resource loader. */
object I_2 {
    /** The string [owner] names, read from [resources]. */
    @JvmStatic fun c(owner: R0.o_2, resources: android.content.res.Resources): Any? = resources.getString(owner.g as Int)
}

object o0_2 {
    /** Whether a waiting channel was resumed. */
    @JvmField val b = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** Creates platform views: [d] runs on each command. */
class p0_2(@JvmField val d: ((Any?, Any?) -> Any?)?)
