package analytics

import analytics.events.TrackEvent
import props.PropertyMap

/**
 * The app's analytics: who the user is, the events they cause and the properties of their profile.
 */
interface AnalyticsTracker {
    /** Ties later events to [userId]; null resets to a fresh anonymous identity. */
    fun identify(userId: String?)

    /**
     * Records one event; it is tied to the identity from the last identify call.
     */
    fun track(event: TrackEvent)

    /**
     * Sets properties on the user's profile, not on an event.
     */
    fun setPeopleProperties(properties: PropertyMap)
}
