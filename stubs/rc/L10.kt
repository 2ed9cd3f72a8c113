// Stand-ins for protobuf's ByteString and its rope (library code, not served under these names).
package rc

/** Bytes with a tree depth; a leaf is depth 0. */
abstract class ByteSequence {
    abstract fun size(): Int
    abstract val depth: Int

    /** Whether the tree is at least as long as the minimum for its depth. */
    fun isBalanced(): Boolean = size() >= RopeSequence.MIN_LENGTH_BY_DEPTH[depth]
}

class LeafSequence(private val bytes: ByteArray) : ByteSequence() {
    override fun size() = bytes.size
    override val depth = 0
}

class RopeSequence(@JvmField val left: ByteSequence, @JvmField val right: ByteSequence) : ByteSequence() {
    @JvmField val totalLength = left.size() + right.size()
    override fun size() = totalLength
    override val depth = maxOf(left.depth, right.depth) + 1

    companion object {
        /** Fibonacci lengths: the minimum size of a balanced tree of each depth. */
        @JvmField val MIN_LENGTH_BY_DEPTH: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
