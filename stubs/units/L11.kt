// Compose's IntSize under an invented name: width in the high and height in the low 32 bits of [packed].
package units

class PackedSize(@JvmField val packed: Long)
