// Compose ui's modifier materialisation under its obfuscated name (the served function, which Compose publishes for its inline layouts only, so it is reached by its JVM name).
package f

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d_2 {
    private val materializeModifier = Class.forName("androidx.compose.ui.ComposedModifierKt")
        .getMethod("materializeModifier", Composer::class.java, Modifier::class.java)

    /** materializeModifier: resolves composed modifiers and locals for a new layout node. */
    @JvmStatic fun z(composer: Composer, modifier: Modifier): Modifier =
        materializeModifier.invoke(null, composer, modifier) as Modifier
}
