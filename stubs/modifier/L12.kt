// Stand-ins for Compose's Modifier and its empty factory under invented names (library code, not served under these names; Java files name them).
package modifier

/** A chain of modifier elements. */
class Modifier(@JvmField val elements: List<Any?>)

/** Makes the empty modifier. */
class ModifierFactory private constructor() {
    fun create(): Modifier = Modifier(emptyList())

    companion object {
        @JvmField val INSTANCE = ModifierFactory()
    }
}
