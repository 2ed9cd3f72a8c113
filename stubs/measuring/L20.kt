// Stand-in for Compose's Modifier.layout under an invented name (library code, not served under this name).
package measuring

import functions.TripleAction
import modifiers.ModifierChain

/** A layout modifier: [measure] runs as (MeasureScope, Measurable, Constraints) -> MeasureResult. */
class LayoutModifier(@JvmField val measure: TripleAction) : ModifierChain

object LayoutModifiers {
    @JvmStatic fun layout(modifier: ModifierChain, measure: TripleAction): ModifierChain = modifier.then(LayoutModifier(measure))
}
