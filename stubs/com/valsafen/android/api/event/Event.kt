// Stand-in for the player SDK's events (player SDK, not served): an event of a type, the listener
// interface and the player's event types.
package com.valsafen.android.api.event

/** One event a player fired: its [type] and the playback position, in seconds, at that moment. */
class Event<T>(val type: EventType<T>, val currentTime: Double) {
    override fun toString() = "Event(${type.name}, currentTime=$currentTime)"
}

/** A kind of event, by name. */
class EventType<T>(val name: String)

/** Receives the events of the types it was added for. */
fun interface EventListener<E : Event<*>> {
    fun handleEvent(event: E)
}

/** The player's event types. */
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
