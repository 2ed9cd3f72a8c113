/*
 * Turns player events into PlayerController updates. The branch is chosen by the eventType fixed
 * at construction, never by the event passed in, so one listener is built per code. Codes 0 and 1
 * only log, and 1 also reports loaded metadata. Code 2 marks playback started and loads any
 * deferred ad config. Code 3 refreshes progress and may restore the playing flag. Every other code
 * records an error message.
 */
package app.player

import android.util.Log
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.player.Player

class PlayerEventListener(
    private val eventType: Int,
    private val controller: PlayerController,
    private val player: Player
) : EventListener<Event<*>> {
    override fun handleEvent(event: Event<*>) {
        when (eventType) {
            0 -> {
                controller.logEvent(player, "SOURCECHANGE")
            }
            1 -> {
                controller.logEvent(player, "LOADEDMETADATA")
                controller.onMetadataLoaded()
            }
            2 -> {
                controller.isPlaying = true
                controller.isBuffering = false
                controller.hasPlayed = true
                controller.updateControls()
                controller.errorState.value = null
                controller.logEvent(player, "PLAYING")
                // The deferred config is read before the timers are cleared and progress is
                // refreshed, then handled afterwards.
                val pending = controller.pendingAdConfig
                controller.clearTimers()
                controller.updateProgress()
                pending?.toString()
                if (pending != null) {
                    // Clearing the field before loading means this branch loads a given deferred
                    // config at most once, unless something sets the field again.
                    controller.pendingAdConfig = null
                    controller.loadAdConfig(player, pending)
                }
            }
            3 -> {
                runCatching { player.currentTime }.getOrDefault(0.0)
                controller.clearTimers()
                controller.updateProgress()
                // Restores playing only after a PLAYING event has been seen, outside a seek, and
                // while not already playing; for example, hasPlayed true, isSeeking false and
                // isPlaying false sets the flag and refreshes the controls.
                if (controller.hasPlayed && !controller.isSeeking && !controller.isPlaying) {
                    controller.isPlaying = true
                    controller.isBuffering = false
                    controller.updateControls()
                }
            }
            else -> {
                controller.isPlaying = false
                controller.isBuffering = false
                controller.updateControls()
                val message = runCatching {
                    player.error
                    player.error
                }.getOrNull() ?: "Unknown playback error"
                controller.errorState.value = message
                // Only a TaggedAdConfig is inspected here; any other config type, or null, skips
                // the tag handling.
                val adConfig = controller.currentAdConfig as? TaggedAdConfig
                if (adConfig != null) {
                    val adTag = adConfig.adTag
                    if (!adTag.isNullOrBlank()) {
                        // Splits the tag around its first ':'; the parts are not used further.
                        val separator = adTag.indexOf(':')
                        if (separator >= 0) {
                            adTag.substring(0, separator)
                        }
                        if (separator >= 0 && separator < adTag.length - 1) {
                            adTag.substring(separator + 1)
                        }
                    }
                }
                Log.e("BgValsaFen", "event: ERROR -> ${controller.errorState.value}")
            }
        }
    }
}
