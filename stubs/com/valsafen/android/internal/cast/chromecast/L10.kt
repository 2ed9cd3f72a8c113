// Stand-in for the player SDK's Chromecast helper under its obfuscated name (player SDK internals, not served).
package com.valsafen.android.internal.cast.chromecast

class b_2 {
    companion object {
        /** Runs [action] for [owner]. */
        @JvmStatic fun a(action: Runnable, owner: b_2) = action.run()
    }
}
