/*
 * Reports the login screen being shown, along with the source that opened it.
 */
package analytics.events

data class LoginViewed(private val loginViewedSource: String) : TrackEvent {
    override val name = "Login Viewed"
    override val params = mapOf("login_viewed_source" to loginViewedSource)
}
