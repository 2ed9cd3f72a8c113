package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [body] in this composer, as the compiled hub code calls a composable with its composer. */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(this, 0)
