// Stand-ins for a loader's callback, a state holder's source and kotlin-reflect's FqName rendering (library code, not served under these names).
package f1

fun interface LoadCallback {
    fun onLoaded(key: String, value: Any?)
}

/** Where a state container reads its initial state. */
fun interface StateSource {
    fun initialState(): Any?
}

object FqNameFormatter {
    /** The dotted name of [segments], each segment backticked when it is not a plain identifier. */
    @JvmStatic fun render(segments: List<String>): String =
        segments.joinToString(".") { if (it.isNotEmpty() && (it[0].isJavaIdentifierStart()) && it.all { c -> c.isJavaIdentifierPart() }) it else "`$it`" }
}
