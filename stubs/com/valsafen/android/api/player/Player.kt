// Stand-in for the player SDK's player interface (player SDK, not served).
package com.valsafen.android.api.player

interface Player {
    fun isPaused(): Boolean
    fun pause()
    fun setCurrentTime(seconds: Double)
}
