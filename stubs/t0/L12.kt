// Stand-in for a Compose platform-view command under its obfuscated name (library code, not served under this name).
package t0

/** A command on a view: [W] its target. */
class d_2(@JvmField val target: Target) {
    fun W(): Target = target

    /** The target view [o] and its state [c]. */
    class Target(@JvmField val c: Any?, @JvmField val view: Any?) {
        fun o(): Any? = view
    }
}
