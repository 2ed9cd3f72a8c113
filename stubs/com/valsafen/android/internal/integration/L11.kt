// Stand-in for the player SDK's integration step callback under its obfuscated name (player SDK internals, not served).
package com.valsafen.android.internal.integration

class c_2 {
    companion object {
        /** Hands the step's result to [callback]. */
        @JvmStatic fun a(callback: hooks.ActionCallback, result: Void?) = callback.onDone(result)
    }
}
