// Stand-in for the player SDK's player implementation (player SDK, not served): holds its source,
// plays, pauses and seeks, advances time on the Android main looper's clock and fires the SDK's
// events to its listeners. Nothing is decoded or drawn.
package com.valsafen.android.api.player

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.source.SourceDescription

/**
 * The position moves on by looper uptime in 250 ms ticks, not by decoded media, so playback never
 * stalls for data: WAITING fires once for each play, and PLAYING follows on the next looper turn.
 */
class ValsaFenPlayer : Player {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableMapOf<EventType<*>, MutableList<EventListener<*>>>()
    private var paused = true
    private var position = 0.0
    private var loadedAt = 0L
    private var lastTick = 0L
    private var muted = false
    private val tick = object : Runnable {
        override fun run() {
            advance()
            if (!paused) handler.postDelayed(this, TICK_MS)
        }
    }

    override var source: SourceDescription? = null
        set(value) {
            handler.removeCallbacksAndMessages(null)
            field = value
            paused = true
            error = null
            fire(PlayerEventTypes.SOURCECHANGE)
            if (value == null) return
            loadedAt = SystemClock.uptimeMillis()
            // A live stream opens at its live edge, an on-demand one at its start.
            position = if (value.isLive) value.durationSec else 0.0
            handler.post {
                // A blank src is the only load failure here, since no stream is fetched, so an
                // unreachable or malformed stream still reports LOADEDMETADATA.
                if (value.src.isBlank()) {
                    error = "No source to play"
                    fire(PlayerEventTypes.ERROR)
                } else {
                    fire(PlayerEventTypes.LOADEDMETADATA)
                }
            }
        }

    override val currentTime: Double get() = position

    override val duration: Double
        get() {
            val s = source ?: return Double.NaN
            return if (s.isLive) s.durationSec + (SystemClock.uptimeMillis() - loadedAt) / 1000.0 else s.durationSec
        }

    override var error: String? = null
        private set

    override fun isPaused(): Boolean = paused

    override fun play() {
        val s = source ?: return
        if (!paused || error != null || s.src.isBlank()) return
        // A finished on-demand stream starts again from the beginning.
        if (!s.isLive && position >= s.durationSec) position = 0.0
        paused = false
        lastTick = SystemClock.uptimeMillis()
        fire(PlayerEventTypes.PLAY)
        fire(PlayerEventTypes.WAITING)
        handler.post {
            if (!paused) {
                fire(PlayerEventTypes.PLAYING)
                handler.postDelayed(tick, TICK_MS)
            }
        }
    }

    override fun pause() {
        if (paused) return
        advance()
        paused = true
        handler.removeCallbacks(tick)
        fire(PlayerEventTypes.PAUSE)
    }

    override fun setCurrentTime(seconds: Double) {
        if (source == null) return
        advance()
        fire(PlayerEventTypes.SEEKING)
        position = seconds.coerceIn(0.0, duration)
        fire(PlayerEventTypes.SEEKED)
        fire(PlayerEventTypes.TIMEUPDATE)
    }

    /**
     * Only stores the flag, since there is no audio for it to silence.
     */
    override fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    override fun addEventListener(type: EventType<*>, listener: EventListener<*>) {
        listeners.getOrPut(type) { mutableListOf() }.add(listener)
    }

    override fun removeEventListener(type: EventType<*>, listener: EventListener<*>) {
        listeners[type]?.remove(listener)
    }

    /** Moves the position on by the looper time since the last step while playing. */
    private fun advance() {
        val now = SystemClock.uptimeMillis()
        if (!paused) {
            position = (position + (now - lastTick) / 1000.0).coerceAtMost(duration)
            fire(PlayerEventTypes.TIMEUPDATE)
            val s = source
            if (s != null && !s.isLive && position >= s.durationSec) {
                paused = true
                handler.removeCallbacks(tick)
                fire(PlayerEventTypes.PAUSE)
                fire(PlayerEventTypes.ENDED)
            }
        }
        lastTick = now
    }

    @Suppress("UNCHECKED_CAST")
    private fun fire(type: EventType<*>) {
        val event = Event(type as EventType<Any>, position)
        listeners[type]?.toList()?.forEach { (it as EventListener<Event<*>>).handleEvent(event) }
    }

    private companion object {
        const val TICK_MS = 250L
    }
}
