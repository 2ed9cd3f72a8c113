// Stand-ins for Compose UI subcomposition internals under obfuscated names (Compose UI internals, not public).
package I0

/** A subcomposition entry: its active state [g], its composition [c], its force-recompose flag [d]. */
class G_2(@JvmField val g: Active, @JvmField val c: Composition?) {
    @JvmField var d = false

    fun interface Active {
        fun getValue(): Any?
    }

    fun interface Composition {
        /** Deactivates the composition. */
        fun l()
    }
}

/** A precomposed slot: [b] says whether it is still in use ([Use.n]). */
class Y_2(@JvmField val b: Use) {
    fun interface Use {
        fun n(): Boolean
    }
}

/** The subcompose layout state's owner, read through [a]. */
fun interface v0_2 {
    fun a(): State

    /** The layout node [a], the child count [n] last seen, and the slot map [f]. */
    class State(@JvmField val a: K0.G_2, @JvmField var n: Int, @JvmField val f: SlotMap)

    /** An open-addressing map: control bytes [a] (8 per word), values [c]. */
    class SlotMap(@JvmField val a: LongArray, @JvmField val c: Array<Any?>)
}
