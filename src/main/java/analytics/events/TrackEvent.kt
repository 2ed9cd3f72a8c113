/*
 * Common contract for analytics events: an event name plus string parameters whose values may be
 * null.
 */
package analytics.events

interface TrackEvent {
    val name: String
    val params: Map<String, String?>
}
