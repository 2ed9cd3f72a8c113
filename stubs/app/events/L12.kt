// Stand-in for the analytics SDK's event stream the recovered task thread closes (library code, not recovered here).
package app.events

import kotlinx.coroutines.channels.Channel

/** The channels events are written and uploaded on, and whether the stream runs. */
class StreamHolder(
    @JvmField val writeChannel: Channel<Any?> = Channel(Channel.UNLIMITED),
    @JvmField val uploadChannel: Channel<Any?> = Channel(Channel.UNLIMITED),
) {
    @JvmField var running = true
}
