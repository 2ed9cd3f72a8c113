// Stand-ins for Compose unit types under invented names (library code, not served under these names; Java files name them); constraints decode as the served Constraints.
package unit

import androidx.compose.ui.unit.Constraints

/** A density: pixels per dp [density] and per sp [fontScale]. */
class Density(@JvmField val density: Float, @JvmField val fontScale: Float)

enum class LayoutDirection { Ltr, Rtl }

/** Equal insets of [all] dp on every side. */
class Insets(@JvmField val all: Int)

/** A packed unit value. */
class PackedUnit(@JvmField val packed: Long)

object ConstraintsCompanion {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
