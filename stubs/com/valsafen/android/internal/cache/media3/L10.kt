// Stand-in for the player SDK's preload callback under its obfuscated name (player SDK internals, not served).
package com.valsafen.android.internal.cache.media3

interface v_2 {
    fun onPrepared(period: preload.PreparingPeriod, fromCache: Boolean)
}
