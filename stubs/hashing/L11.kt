// R8's outlined hash step under an invented name: (hash + Long.hashCode(value)) * multiplier.
package hashing

object StringFormat {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * multiplier
}
