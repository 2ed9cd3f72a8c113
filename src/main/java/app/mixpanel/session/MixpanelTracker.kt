/*
 * Sends analytics events, user identity changes and profile updates through the client held in
 * mixpanelApi, and keeps a session id in private shared preferences. Every public method does
 * nothing until mixpanelApi is assigned. A session's id is its start time in seconds; track and
 * getSessionId push its expiry 30 minutes past the current time, and once that expiry is reached a
 * new session is created. identify with null resets the client's stored identity and then
 * reattaches the current session id.
 */
package app.mixpanel.session

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Message
import android.util.Log
import androidx.core.content.edit
import analytics.events.TrackEvent
import f1.v_2
import na.b_2
import na.o_2
import org.json.JSONException
import org.json.JSONObject
import props.PropertyMap
import java.util.concurrent.ExecutionException

class MixpanelTracker(
        val context: Context,
        val projectToken: String
) : AnalyticsTracker{
    /**
     * Remains null until set from outside; identify, track and setPeopleProperties return early
     * while it is null.
     */
    var mixpanelApi: o_2? = null
    /**
     * Stores "session_id" and "session_expiry" (epoch milliseconds), which are read and written by
     * track, getSessionId and createSession.
     */
    val sessionPrefs = context.getSharedPreferences("analytics_session", Context.MODE_PRIVATE)

    override fun identify(userId: String?) {
        val instance = mixpanelApi ?: return
        if (userId != null) {
            instance.g(userId, true)
        } else {
            with(instance.g) {
                synchronized(this) {
                    try {
                        // Clears these preferences while holding the lock on instance.g; a failed
                        // or interrupted get is rethrown as an unchecked RuntimeException.
                        this.a.get().edit {
                            clear()
                        }
                        this.f()
                        this.c()
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e.cause)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e.cause)
                    }

                }
            }

            // Wipe other relevant data points for a true reset
            val messages = instance.d()
            val description = b_2(instance.e)
            val message = Message.obtain()
            message.what = 7
            message.obj = description
            messages.a.b(message)
            instance.g(instance.g.b(), false)
            instance.c()
            val props = JSONObject().apply {
                this.put("device_platform", "bsl_androidtv")
                // getSessionId either extends the current session or starts a new one, so the id
                // sent here is the current one.
                this.put("session_id", this@MixpanelTracker.getSessionId())
            }
            instance.i(props)
        }
    }


    override fun track(event: TrackEvent) {

        val mixpanelInstance = mixpanelApi
        if (mixpanelInstance == null) {
            Log.w("MixpanelManager", "track(${event.name}): Mixpanel not initialized")
            return
        }

        // Filter out null values
        val cleanProperties = event.params.filterValues { it != null }.mapValues { it.value!! }

        // Transparent Session Management: Hydrate payload with timeout mapping
        mixpanelApi?.let { api ->
            val nowMs = System.currentTimeMillis()
            // The default of 0 treats a missing expiry as already passed, so the first event
            // starts a session.
            val expiryMs = sessionPrefs.getLong("session_expiry", 0L)
            // For example, with an expiry of 10:30, an event at 10:31 starts a new session, while
            // an event at 10:00 moves the expiry to 10:30.
            if (nowMs >= expiryMs) {
                val newSessionId = createSession(nowMs)
                api.i(JSONObject().apply {
                    put("session_id", newSessionId)
                })
            } else {
                // Only the expiry changes here; the stored session id is kept.
                sessionPrefs.edit { putLong("session_expiry", nowMs + 1800000L) }
            }
        }

        // Build JSONObject safely with String keys
        val props = JSONObject().apply {
            cleanProperties.forEach { (key, value) ->
                put(key, value)  // put(String, Any) directly
            }
        }

        // The session refresh above has already happened even when this check drops the event.
        if (mixpanelInstance.f()) {
            return
        }
        mixpanelInstance.j(event.name, props, false)
    }

    override fun setPeopleProperties(properties: PropertyMap) {
        val instance = mixpanelApi ?: return
        val props = JSONObject().apply {
            // Null values are skipped, so they never become JSON entries.
            properties.forEach { (key, value) ->
                if (value != null) put(key, value)  // put() handles String, Number, Boolean, JSONObject, JSONArray
            }
        }

        // Merge into the people profile as a "$set" update unless tracking is opted out
        val people = instance.f
        val client = people.a
        if (!client.f()) {
            try {
                // Builds a copy of client.h and adds the new keys on top. For example, {a:1, b:2}
                // plus {b:3} gives {a:1, b:3}.
                val merged = JSONObject(client.h)
                val keys = props.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    merged.put(key, props.get(key))
                }
                o_2.a(client, people.c(merged, "\$set"))
            } catch (e: JSONException) {
                // JSON errors are logged and not thrown to the caller.
                v_2.P("MixpanelAPI.API", "Exception setting people properties", e)
            }
        }
    }

    /**
     * Synchronized so that reading and updating the id and expiry cannot interleave with
     * createSession on the same tracker.
     */
    @Synchronized
    fun getSessionId(): String {
        val now = System.currentTimeMillis()
        val storedSid = sessionPrefs.getString("session_id", null)
        val expiry = sessionPrefs.getLong("session_expiry", 0L)
        // A missing id, or an expiry at or before now, starts a new session.
        if (storedSid == null || now >= expiry) {
            return createSession(now)
        } else {
            sessionPrefs.edit { putLong("session_expiry", now + 1800000L) }
            return storedSid
        }
    }

    // Starts a new session that expires after 30 minutes without activity
    @Synchronized
    fun createSession(now: Long): String {
        // The id is the start time in whole seconds. For example, now = 1700000000123 gives
        // "1700000000".
        val sid = (now / 1000).toString()
        // The androidx edit helper applies these changes asynchronously unless commit is
        // requested.
        sessionPrefs.edit {
            putString("session_id", sid)
                .putLong("session_expiry", now + 1800000L)
        }
        return sid
    }
}
