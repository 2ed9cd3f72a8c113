/*
 * Reports which main tab the user opened, sent under the tab key.
 */
package analytics.events

data class MainTabViewed(
    private val tab: String,
) : TrackEvent {
    override val name = "Main Tab Viewed"
    override val params = mapOf(
        "tab" to tab
    )
}
