// Stand-ins for a Compose ui continuation holder under its obfuscated name (library code, not served under this name).
package E0

/** A waiter resumed with an optional failure. */
interface Waiter {
    fun l(cause: Throwable?)
}

/** Holds the waiter [c] to resume once. */
class M_2 {
    @JvmField var c: Waiter? = null
}
