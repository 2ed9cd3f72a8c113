/*
 * Suspending callable that fetches channels from the context's API, limited to the amazon_firetv
 * platform.
 */
package app.playback

import app.shared.ServiceContext as Identifier

class FireTvChannelsContinuation(private val outer: Identifier) {
    suspend operator fun invoke(): Any? = outer.api.fetchChannels(
        platform = "amazon_firetv"
    )
}
