// Stand-in for Compose's pointer position calculator under an invented name (Compose UI internals, not public); positions are packed Offsets.
package coords

fun interface PositionMapper {
    fun toLocal(positionOnScreen: Long): Long
}
