// Stand-in for Compose's composable-lambda holder under an invented name (library code, not served under this name).
package content

/** A composable lambda with group key [key] running [block]. */
class TrackedLambda(@JvmField val key: Int, @JvmField val block: (Any?, Any?) -> Any?, @JvmField val tracked: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = block(composer, changed)
}
