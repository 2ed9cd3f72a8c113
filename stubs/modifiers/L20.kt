// Stand-ins for Compose's empty Modifier and CombinedModifier under invented names (library code, not served under these names).
package modifiers

/** The modifier that adds nothing (Modifier's companion). */
object EmptyModifier : ModifierChain {
    override fun then(other: ModifierChain): ModifierChain = other
}

/** [outer] applied before [inner]. */
class CombinedModifier(@JvmField val outer: ModifierChain, @JvmField val inner: ModifierChain) : ModifierChain
