// Stand-in for the player SDK's player interface (player SDK, not served).
package com.valsafen.android.api.player

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType

interface Player {
    fun isPaused(): Boolean
    fun pause()
    fun setCurrentTime(seconds: Double)

    /** Starts or continues playing the source. */
    fun play()

    /** The stream's URL. */
    var source: String?

    /** The playing position, in seconds. */
    val currentTime: Double

    /** The stream's length in seconds; NaN while it is not known. */
    val duration: Double

    /** Calls [listener] with each event of [type]. */
    fun addEventListener(type: EventType, listener: EventListener<Event<*>>)
}
