/*
 * Checks the analytics tracker through its log and the session id it stores in the
 * "analytics_session" preferences. A tracked event is logged with its non-null params, and the
 * session id is registered. The id survives gaps of 29 minutes between events but is replaced
 * after a 31-minute gap.
 */
package app

import analytics.events.ChannelSelected
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

// The tracker's package is instrumented so its System.currentTimeMillis() reads Robolectric's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.mixpanel.session"])
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val tracker = app.analyticsTracker
    /**
     * Opens the tracker's own preferences file so the test can read "session_id" directly.
     */
    private val session = app.getSharedPreferences("analytics_session", Context.MODE_PRIVATE)

    private fun sessionAfterTrackingIn(minutes: Long): String? {
        // Idling the main looper moves Robolectric's clock, which the instrumented tracker reads,
        // so minutes pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        tracker.track(ChannelSelected("7", "MiLB Network", null))
        return session.getString("session_id", null)
    }

    @Test
    fun trackLogsTheEventAndKeepsA30MinuteSession() {
        // A zero gap: this first event starts the session that the later calls compare against.
        val first = sessionAfterTrackingIn(0)
        val logs = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // A null param is left out.
        assertTrue(logs.contains("track Channel Selected {\"channel_id\":\"7\",\"channel_name\":\"MiLB Network\"}"))
        // The logged registration carries the same id that was stored in preferences.
        assertTrue(logs.contains("register {\"session_id\":\"$first\"}"))
        // Each event inside the session slides its expiry, so 29 + 29 minutes stay in one session.
        assertEquals(first, sessionAfterTrackingIn(29))
        assertEquals(first, sessionAfterTrackingIn(29))
        // The 31-minute gap follows the last event, so it passes the 30-minute window and a new id
        // is stored.
        assertNotEquals(first, sessionAfterTrackingIn(31))
    }
}
