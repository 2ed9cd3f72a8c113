// Compose foundation layout functions under their obfuscated names: size and padding modifiers, Box and its scope (forward to the served API; composables are invoked in their runtime lambda form).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package F

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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

/** Padding, and Box with content. */
object L_2 {
    /** offset(x, y) in dp; a set bit 1 of [mask] leaves x at 0. */
    @JvmStatic fun l(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.offset(x = if (mask and 1 != 0) 0.dp else x.dp, y = y.dp)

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
