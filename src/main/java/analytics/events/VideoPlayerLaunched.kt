/*
 * Reports a video player launch, recording the location it was launched from.
 */
package analytics.events

data class VideoPlayerLaunched(
    val launchLocation: String,
) : TrackEvent {
    override val name = "Video Player Launched"
    override val params = mapOf("launch_location" to launchLocation)
}
