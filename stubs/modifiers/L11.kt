// Stand-in for a Compose modifier chain under an invented name (library code, not served under this name).
package modifiers

interface ModifierChain {
    /** This modifier followed by [other]; the empty modifier adds nothing. */
    fun then(other: ModifierChain): ModifierChain = if (other === EmptyModifier) this else CombinedModifier(this, other)
}
