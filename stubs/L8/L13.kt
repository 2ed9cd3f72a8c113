// Compose's outlined node-update helper under its obfuscated name (forwards to the served Updater): sets the composite key hash, then reconciles.
package L8

import androidx.compose.runtime.Composer

object H_2 {
    @JvmStatic fun t(keyHash: Int, composer: Composer, setKeyHash: Any.(Int) -> Unit, composer2: Composer, block: Any.() -> Unit) {
        W.t_2.w(composer, keyHash, setKeyHash)
        W.t_2.B(composer2, block)
    }
}
