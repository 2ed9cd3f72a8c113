// Stand-in for a compiled constant lambda under an invented name (library code, not served): returns whether its [kind] is non-zero (a handled action).
package results

class FixedResult(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = kind != 0
}
