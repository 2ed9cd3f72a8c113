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

object ByteArrays {
    @JvmField val EMPTY = ByteArray(0)
}

/** A byte array read from [position] up to [limit]. */
class ParsableBytes {
    @JvmField var data = ByteArray(0)
    @JvmField var position = 0
    @JvmField var limit = 0

    fun reset(limit: Int) = reset(limit, if (data.size < limit) ByteArray(limit) else data)

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun bytesLeft(): Int = limit - position
    fun skipBytes(count: Int) = setPosition(position + count)
    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }
    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF
    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()
}

/** Turns 90 kHz timestamps into microseconds from the first one. */
class TimestampAdjuster {
    private var first = Long.MIN_VALUE

    /**
     * Unlike media3, 33-bit pts wraparound is not handled. The first pts maps to 0, so a pts 90000
     * after it gives 1000000.
     */
    fun adjustTimestamp(pts: Long): Long {
        if (first == Long.MIN_VALUE) first = pts
        return (pts - first) * 1_000_000L / 90_000L
    }
}
