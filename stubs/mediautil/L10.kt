// Stand-ins for media3's util pieces under these names (media3, not served): Log, ListenerSet's holder and event, FlagSet.Builder, Consumer.
package mediautil

import android.util.Log
import android.util.SparseBooleanArray

object MediaLog {
    @JvmStatic fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/** Flags collected for one listener iteration. */
class FlagSetBuilder {
    private val flags = SparseBooleanArray()

    fun add(flag: Int): FlagSetBuilder = apply { flags.append(flag, true) }
}

/** A listener of a ListenerSet, with the event flags gathered for it. */
class ListenerHolder<T>(@JvmField val listener: T) {
    @JvmField var released = false
    @JvmField var flagsBuilder = FlagSetBuilder()
    @JvmField var needsIterationFinishedEvent = false
}

fun interface ListenerEvent<T> {
    fun invoke(listener: T)
}

fun interface Consumer {
    fun accept(o: Any?)
}
