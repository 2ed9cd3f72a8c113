// Stand-in for Compose's composed-modifier materialising under an invented name (library code, not served under this name).
package compose

import modifier.Modifier

object ComposeHelper {
    /** The modifier [factory] makes for [composer]. */
    @JvmStatic fun modifierOf(composer: runtime.ComposerImpl, factory: modifier.ModifierFactory): Modifier = factory.create()
}
