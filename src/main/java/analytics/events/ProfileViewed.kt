/*
 * Reports a profile being viewed, naming that profile by its user id.
 */
package analytics.events

data class ProfileViewed(
    private val userId: String,
) : TrackEvent {
    override val name = "Profile Viewed"
    override val params = mapOf("user_id" to userId)
}
