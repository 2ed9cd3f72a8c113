// Compose foundation layout's rows, columns, arrangements and more size and padding modifiers under their obfuscated names (forward to the served API; composables are invoked in their runtime lambda form).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Row's measure policy (rowMeasurePolicy, the composable the inlined Row calls). */
object Z_2 {
    private val rowMeasurePolicy = Class.forName("androidx.compose.foundation.layout.RowKt").getMethod(
        "rowMeasurePolicy", Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Int::class.java,
    )

    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy.invoke(null, arrangement, alignment, composer, changed) as MeasurePolicy
}

/** Column's measure policy (columnMeasurePolicy, the composable the inlined Column calls). */
object v_2 {
    private val columnMeasurePolicy = Class.forName("androidx.compose.foundation.layout.ColumnKt").getMethod(
        "columnMeasurePolicy", Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, Composer::class.java, Int::class.java,
    )

    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy.invoke(null, arrangement, alignment, composer, changed) as MeasurePolicy
}

/** Arrangements: [a] Start, [c] Center, [g] spacedBy. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space) in dp. */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** RowScopeInstance: [a] is the scope of an inlined Row; [b] its weight modifier. */
object c0_2 {
    @JvmField val a: RowScope = RowScopeInstance

    /** Modifier.weight(weight) in [scope]. */
    @JvmStatic fun b(scope: RowScope, weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
}

/** padding(horizontal, vertical) in dp. */
fun L_2.o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** padding(horizontal, vertical) in dp; a set bit 1 of [mask] leaves the vertical padding at 0. */
fun L_2.p(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

/** Spacer(modifier). */
fun L_2.e(composer: Composer, modifier: Modifier) {
    val spacer: @Composable () -> Unit = { Spacer(modifier) }
    (spacer as (Composer, Int) -> Unit)(composer, 0)
}

/** size(size) in dp. */
fun f0_2.i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** width(width) in dp. */
fun f0_2.k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** size(size) and width(width) in whole dp. */
fun f0_2.i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
fun f0_2.k(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

/** defaultMinSize(minWidth, minHeight) in dp; NaN leaves that side unspecified. */
fun f0_2.a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(if (minWidth.isNaN()) Dp.Unspecified else minWidth.dp, if (minHeight.isNaN()) Dp.Unspecified else minHeight.dp)
