/*
 * Suspending callable that loads channels through the context's API and returns them untyped.
 */
package app.playback

import app.shared.ServiceContext as Identifier

class ChannelListContinuation(private val outer: Identifier) {
    suspend operator fun invoke(): Any? = outer.api.loadChannels()
}
