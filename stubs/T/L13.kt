// Stand-ins for Material3 menu internals under their obfuscated names (library code, not served under these names): the menu item paddings, and the placement that lets an item reach across them.
package T

import androidx.compose.ui.layout.Placeable

object b_2 {
    /** Horizontal padding, in dp. */
    @JvmField val a = 12f

    /** Vertical padding, in dp. */
    @JvmField val b = 8f
}

/** Places [placeable] [padding] px before the start (kind 1, horizontally; else vertically), so it spans the padding on both sides. */
class a_2(@JvmField val padding: Int, @JvmField val kind: Int, @JvmField val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (kind == 1) placeable.place(-padding, 0) else placeable.place(0, -padding)
    }
}
