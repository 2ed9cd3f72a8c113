// Stand-in for the app's channel configuration loader (library code, not served under this name).
package channels

/** Loads a channel configuration (a config.ChannelConfig). */
interface ChannelLoader {
    suspend fun load(): Any?
}
