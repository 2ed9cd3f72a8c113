// Compose layout's MeasureScope and Measurable under their obfuscated names (the served types: layout lambdas cross into Compose), with the members the compiled code calls by short names.
package I0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

typealias V_2 = MeasureScope
typealias S_2 = Measurable

/** roundToPx of a dp value. */
fun MeasureScope.d0(dp: Float): Int = dp.dp.roundToPx()

/** layout(width, height, alignmentLines, placementBlock). */
fun MeasureScope.x(width: Int, height: Int, alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>, block: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines) { block(this) }

/** measure, with packed constraints. */
fun Measurable.y(constraints: Long): Placeable = measure(f1.c_2Of(constraints))

/** The measured width. */
val Placeable.a: Int get() = width

/** The measured height. */
val Placeable.b: Int get() = height
