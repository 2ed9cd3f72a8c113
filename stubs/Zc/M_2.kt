// Stand-in for SharingStarted's companion under its obfuscated name: the served sharing policies.
package Zc

import kotlinx.coroutines.flow.SharingStarted

object M_2 {
    /** SharingStarted.Eagerly. */
    @JvmField val a: SharingStarted = SharingStarted.Eagerly

    /** SharingStarted.WhileSubscribed() with its default timeouts ([mask] marks them defaulted). */
    fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}
