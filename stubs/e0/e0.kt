// Stand-in for a Compose runtime composable-lambda internal (library code, not served under this name).
package e0

/** A composable lambda: group key [a], body [b], tracked [c]. */
class c_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Boolean)
