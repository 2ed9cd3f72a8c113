// Compose foundation layout names the compiled code uses: a placement lambda and a stand-in modifier element (library code, not served under these names).
package F

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable


/** Places [placeable] at the origin ([kind] picks the compiled lambda). */
class D_2(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}

/** A modifier element that adds nothing. */
class j0_2 : Modifier.Element
