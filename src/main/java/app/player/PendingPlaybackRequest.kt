/*
 * Bundles the arguments of one playback request; the content item, stop callback and both resume
 * positions may be null.
 */
package app.player

import app.content.ContentItem

internal data class PendingPlaybackRequest(
    val url: String,
    val adConfig: AdConfig,
    val contentItem: ContentItem?,
    val onStopCallback: (() -> Unit)?,
    val startFromBeginning: Boolean,
    val resumeSecondsBehindLive: Double?,
    val resumePositionSec: Double?
)
