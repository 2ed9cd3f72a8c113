// Stand-ins for Coil's Size, Dimension and Scale under invented names (library code, not served under these names).
package size

sealed interface Dimension

data class PixelDimension(@JvmField val px: Int) : Dimension

object UndefinedDimension : Dimension

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField val ORIGINAL = Size(UndefinedDimension, UndefinedDimension)
    }
}

enum class Scale { FILL, FIT }
