// Stand-in for the player SDK's player event types (player SDK, not served).
package com.valsafen.android.api.event.player

import com.valsafen.android.api.event.EventType

object PlayerEventTypes {
    @JvmField val SOURCECHANGE = EventType<Any>("sourcechange")
    @JvmField val LOADEDMETADATA = EventType<Any>("loadedmetadata")
    @JvmField val PLAY = EventType<Any>("play")
    @JvmField val PLAYING = EventType<Any>("playing")
    @JvmField val PAUSE = EventType<Any>("pause")
    @JvmField val WAITING = EventType<Any>("waiting")
    @JvmField val TIMEUPDATE = EventType<Any>("timeupdate")
    @JvmField val SEEKING = EventType<Any>("seeking")
    @JvmField val SEEKED = EventType<Any>("seeked")
    @JvmField val ENDED = EventType<Any>("ended")
    @JvmField val ERROR = EventType<Any>("error")
}
