// Stand-ins for the logging SDK's back-pressure strategy and its default no-op callbacks under their obfuscated names (library code, not served).
package h7

/** Back-pressure strategy: queue [capacity], callbacks when the threshold is reached or an item is dropped, and the mitigation (1 drop oldest, 2 ignore newest). */
class a_2(
    @JvmField val capacity: Int,
    @JvmField val onThresholdReached: () -> Unit,
    @JvmField val onItemDropped: (Any?) -> Unit,
    @JvmField val mitigation: Int,
)

/** The default threshold callback, which does nothing. */
class b_2 : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField val a = b_2()
    }
}

/** The default dropped-item callback, which does nothing. */
class c_2 : (Any?) -> Unit {
    override fun invoke(item: Any?) = Unit

    companion object {
        @JvmField val a = c_2()
    }
}
