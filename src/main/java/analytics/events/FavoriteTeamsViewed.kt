/*
 * Reports the favorite teams list being viewed, tagged with the organization, acme by default.
 */
package analytics.events

data class FavoriteTeamsViewed(
    private val organization: String = "acme",
) : TrackEvent {
    override val name = "Favorite Teams Viewed"
    override val params = mapOf("organization" to organization)
}
