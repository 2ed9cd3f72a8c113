/*
 * Reports a logout; a null source gives an empty params map rather than a null entry.
 */
package analytics.events

data class LogOut(
    val logoutSource: String?,
): TrackEvent {
    override val name = "Log Out"
    override val params = logoutSource?.let {
        mapOf("logout_source" to it)
    } ?: emptyMap()
}
