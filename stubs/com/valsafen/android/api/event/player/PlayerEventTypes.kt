// Stand-in for the player SDK's player event types (player SDK, not served).
package com.valsafen.android.api.event.player

import com.valsafen.android.api.event.EventType

object PlayerEventTypes {
    /** The player's source was set. */
    @JvmField val SOURCECHANGE = EventType("sourcechange")

    /** The player started playing. */
    @JvmField val PLAYING = EventType("playing")

    /** The player paused. */
    @JvmField val PAUSE = EventType("pause")

    /** The player cannot play. */
    @JvmField val ERROR = EventType("error")
}
