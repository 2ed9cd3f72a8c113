/*
 * Holds one event's data and metadata byte arrays with value semantics: equality, hash and string
 * form go by array contents rather than by array identity, so two events with equal bytes compare
 * equal and hash alike.
 */
package storage.batch

public class RawBatchEvent(@JvmField val data: ByteArray, @JvmField val metadata: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals one of this
        // class.
        if (javaClass != other?.javaClass) return false
        other as RawBatchEvent
        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RawBatchEvent(data=" + data.contentToString() + ", metadata=" + metadata.contentToString() + ")"
    }

    public companion object {
        /**
         * A zero-length array has no elements to change, so one instance can be shared.
         */
        @JvmField
        val EMPTY: ByteArray = ByteArray(0)
    }
}
