// Stand-in for the player SDK's player (player SDK, not served): holds its source, plays, pauses and
// seeks, its position advancing with the main looper's clock; it fires its events on the main looper,
// as the SDK does, after the call that caused them. No media is read on this host, so the length
// stays unknown.
package com.valsafen.android.api.player

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.player.PlayerEventTypes

class ValsaFenPlayer : Player {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Pair<EventType, EventListener<Event<*>>>>()
    private var paused = true

    /** The position at the last play, pause or seek, and the clock then. */
    private var position = 0.0
    private var positionAt = 0L

    override var source: String? = null
        set(value) {
            field = value
            paused = true
            seek(0.0)
            fire(PlayerEventTypes.SOURCECHANGE)
        }

    override val currentTime: Double
        get() = if (paused) position else position + (SystemClock.uptimeMillis() - positionAt) / 1000.0

    override val duration: Double get() = Double.NaN

    override fun isPaused(): Boolean = paused

    override fun play() {
        if (!paused) return
        // Nothing to play: the SDK reports an error.
        if (source.isNullOrBlank()) return fire(PlayerEventTypes.ERROR)
        seek(position)
        paused = false
        fire(PlayerEventTypes.PLAYING)
    }

    override fun pause() {
        if (paused) return
        seek(currentTime)
        paused = true
        fire(PlayerEventTypes.PAUSE)
    }

    override fun setCurrentTime(seconds: Double) = seek(seconds)

    override fun addEventListener(type: EventType, listener: EventListener<Event<*>>) {
        listeners += type to listener
    }

    private fun seek(seconds: Double) {
        position = seconds
        positionAt = SystemClock.uptimeMillis()
    }

    private fun fire(type: EventType) {
        val event = Event<Any>(type, currentTime)
        handler.post { listeners.filter { it.first == type }.forEach { it.second.handleEvent(event) } }
    }
}
