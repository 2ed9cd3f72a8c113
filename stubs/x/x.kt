// Compose animation's AnimatedVisibility and fades under their obfuscated names (the served type and functions; the composable is invoked in its runtime lambda form).
@file:Suppress("UNCHECKED_CAST")

package x

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias x_2 = AnimatedVisibilityScope

object w_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content); a set bit of [mask] (1
     * modifier, 2 enter, 3 exit, 4 label) leaves that argument at its default.
     */
    @JvmStatic fun b(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val m = if (mask and 2 != 0 || modifier == null) Modifier else modifier
        val e = if (mask and 4 != 0 || enter == null) fadeIn() + expandIn() else enter
        val x = if (mask and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit
        val l = if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label
        // [changed] is ignored and 0 is passed, so the composable compares every argument itself.
        val body: @Composable () -> Unit = { AnimatedVisibility(visible, m, e, x, l, content) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object J_2 {
    /** fadeIn(animationSpec); bit 0 of [mask] leaves the spec at its default spring. */
    @JvmStatic fun a(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        fadeIn(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec)

    /** fadeOut(animationSpec); bit 0 of [mask] leaves the spec at its default spring. */
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec)
}
