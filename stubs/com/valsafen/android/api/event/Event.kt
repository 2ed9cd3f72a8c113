// Stand-in for the player SDK's event API: event types, events and listeners (player SDK, not served).
package com.valsafen.android.api.event

/** A kind of player event, by name. */
class EventType(val name: String) {
    override fun toString(): String = name
}

/** An event a player fired: its type and the player's position then; [T] is the SDK's event class. */
open class Event<T>(val type: EventType, val currentTime: Double)

/** Receives the events of the types it was added for. */
fun interface EventListener<E : Event<*>> {
    fun handleEvent(event: E)
}
