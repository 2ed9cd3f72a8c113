// Compose foundation layout functions under their obfuscated names: size and padding modifiers, Box and its scope, Spacer, Row's measure policy and Arrangement (forward to the served API; composables are invoked in their runtime lambda form).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Size modifiers. */
object f0_2 {
    /** fillMaxSize(fraction). */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height, in dp. */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size, in dp. */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size, in whole dp. */
    @JvmStatic fun i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** width, in whole dp. */
    @JvmStatic fun k(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** width, in dp. */
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** height, in whole dp. */
    @JvmStatic fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
}

/** Box. */
object n_2 {
    /** The measure policy of a Box with [alignment] (rememberBoxMeasurePolicy's cached form). */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val box: @Composable () -> Unit = { Box(modifier) }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Padding, Spacer, and Box with content. */
object L_2 {
    /** padding(horizontal, vertical) in dp. */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Spacer(modifier). */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }

    /** padding(start, top, end, bottom) in dp; a set bit of [mask] leaves that side at its default 0. */
    @JvmStatic fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints = false, content); bit 1 of [mask]
     * (or a null alignment) leaves the alignment at TopStart.
     */
    @JvmStatic fun a(
        modifier: Modifier,
        contentAlignment: Alignment?,
        content: Function3<BoxScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val alignment = if (mask and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment
        val box: @Composable () -> Unit = {
            Box(modifier, alignment, false) { content.invoke(this, currentComposer, 0) }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** BoxScopeInstance: [a] is the scope of an inlined Box. */
object s {
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** BoxScope.align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Row's measure policy (rowMeasurePolicy), computed in the caller's composer. */
object Z_2 {
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}

/** Arrangement's constants: [c] is Start. */
object i_2 {
    @JvmField val c: Arrangement.Horizontal = Arrangement.Start
}
