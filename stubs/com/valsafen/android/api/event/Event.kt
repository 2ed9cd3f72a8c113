// Stand-in for the player SDK's event API (player SDK, not served): an event of a type, its type
// and the listener interface.
package com.valsafen.android.api.event

/** One event a player fired: its [type] and the playback position, in seconds, at that moment. */
class Event<T>(val type: EventType<T>, val currentTime: Double) {
    override fun toString() = "Event(${type.name}, currentTime=$currentTime)"
}

/** A kind of event, by name. */
class EventType<T>(val name: String) {
    override fun toString(): String = name
}

/** Receives the events of the types it was added for. */
fun interface EventListener<E : Event<*>> {
    fun handleEvent(event: E)
}
