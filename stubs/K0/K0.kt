// Stand-in for a Compose material3 semantics internal (library code, not served under this name), and ComposeUiNode's node setters under their obfuscated name (the served values; the node type is internal to Compose, so they are typed on Any).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package K0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

class B0_2

/** ComposeUiNode.Companion: the node constructor [b] and the setters of its modifier, locals, measure policy and key hash. */
object g_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val d: Any.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit
    @JvmField val e: Any.(CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    @JvmField val f: Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    @JvmField val g: Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit

    /** The node check newer Compose runs on each update; Compose 1.7.3 has none, so it does nothing. */
    @JvmField val h: Any.() -> Unit = {}
}
