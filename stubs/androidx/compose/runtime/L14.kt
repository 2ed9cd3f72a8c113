// Compose runtime's currentCompositeKeyHashCode, which Compose 1.7.3 serves as the Int currentCompositeKeyHash (forwards to it).
package androidx.compose.runtime

val currentCompositeKeyHashCode: Long
    @Composable get() = currentCompositeKeyHash.toLong()
