// Compose ui's Modifier companion and Alignment's constants under their obfuscated names (the served values).
package k0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier's companion, itself the empty Modifier (as Java passes it); [a] is the empty Modifier. */
object j_2 : Modifier by Modifier {
    @JvmField val a: Modifier = Modifier
}

/** Alignment's constants, lettered in their declaration order. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
}
