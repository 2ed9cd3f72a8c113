package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Lambdas of the hub layout that capture nothing. */
object MenuSingletons {
    /** The hub's hint, as AnimatedVisibility content. */
    val hintContent: @Composable AnimatedVisibilityScope.() -> Unit = { PressForOptionsHint() }
}
