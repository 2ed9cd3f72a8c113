// Stand-in for a lazy layout's item content lambda under an invented name (library code, not served under this name).
package lambda

/** The content of [entry] of the item cache [owner]; composes nothing (its composer is a stand-in with no UI). */
class KeyedLambda(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val entry: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
