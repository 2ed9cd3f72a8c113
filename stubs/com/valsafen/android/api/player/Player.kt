// Stand-in for the player SDK's player interface (player SDK, not served).
package com.valsafen.android.api.player

import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.source.SourceDescription

interface Player {
    fun isPaused(): Boolean
    fun pause()
    fun setCurrentTime(seconds: Double)

    /** The stream being played; setting it loads it. */
    var source: SourceDescription?

    /** The playback position, in seconds. */
    val currentTime: Double

    /** The stream's length, or a live stream's seekable window, in seconds. */
    val duration: Double

    /** What went wrong, after an error event. */
    val error: String?

    fun play()
    fun setMuted(muted: Boolean)
    fun addEventListener(type: EventType<*>, listener: EventListener<*>)
    fun removeEventListener(type: EventType<*>, listener: EventListener<*>)
}
