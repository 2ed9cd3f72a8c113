// Compose ui's composite-key-hash setter of an inlined layout under its obfuscated name (forwards to the served Updater).
package L8

import W.t_2
import androidx.compose.runtime.Composer

object H_2 {
    /** Sets the node's key hash with [setKeyHash], then reconciles with [reconcile]. */
    @JvmStatic fun t(keyHash: Int, composer: Composer, setKeyHash: Any.(Int) -> Unit, sameComposer: Composer, reconcile: Any.() -> Unit) {
        t_2.w(composer, keyHash, setKeyHash)
        t_2.B(sameComposer, reconcile)
    }
}
