// Compose animation-core's AnimationSpec (C), TargetBasedAnimation (n0_2, the infinite transition's D_2.Anim) and easings (x_2) under their obfuscated names (the served types and values).
package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

typealias C = AnimationSpec<Any?>
typealias n0_2 = D_2.Anim

/** Easing constants, lettered in their declaration order: [a] FastOutSlowInEasing. */
object x_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
