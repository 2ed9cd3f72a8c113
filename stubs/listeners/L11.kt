// Stand-ins for a library's listener entry and settable future (library code, not served).
package listeners

import java.util.concurrent.CompletableFuture

/** A value to deliver once to [listener]; [owner] keeps the pending entries. */
class ListenerEntry(@JvmField val owner: Owner, @JvmField val listener: Listener?, @JvmField val value: Any?) {
    @JvmField var done = false

    class Owner {
        @JvmField val entries = ArrayList<ListenerEntry>()
    }

    fun interface Listener {
        fun deliver(value: Any?)
    }
}

/** A future completed by [complete]. */
class ResultFuture : CompletableFuture<Any?>()
