// Stand-in for the analytics SDK (its API object and parts, under their obfuscated names): logs each
// call with android.util.Log under the tag "Analytics" and sends nothing.
package na

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import android.util.Log
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

private const val TAG = "Analytics"

/** The SDK's API object for the project token [e]. */
class o_2(context: Context, @JvmField val e: String) {
    /** The stored identity. */
    @JvmField val g = Identity(
        CompletableFuture.completedFuture(context.getSharedPreferences("analytics_sdk_$e", Context.MODE_PRIVATE)))
    /** The user's people profile. */
    @JvmField val f = People(this)
    /** Device properties every profile update starts from. */
    @JvmField val h: Map<String, String> = mapOf("\$android_os" to "Android")
    private val messages = Messages()

    /** Makes [distinctId] the current id; [isUser] tells a signed-in user from an anonymous one. */
    fun g(distinctId: String, isUser: Boolean) {
        g.a.get().edit().putString("distinct_id", distinctId).apply()
        Log.i(TAG, "identify $distinctId user=$isUser")
    }

    /** Sends what is queued. */
    fun c() {
        Log.i(TAG, "flush")
    }

    fun d(): Messages = messages

    /** Whether the user opted out of tracking: never, in the stand-in. */
    fun f(): Boolean = false

    /** Registers [properties] to go with every later event. */
    fun i(properties: JSONObject) {
        Log.i(TAG, "register $properties")
    }

    fun j(eventName: String, properties: JSONObject, isAutomatic: Boolean) {
        Log.i(TAG, "track $eventName $properties")
    }

    companion object {
        /** Records a people-profile [message] of [client]. */
        fun a(client: o_2, message: JSONObject) {
            Log.i(TAG, "people $message")
        }
    }
}

/** The stored identity: preferences [a] hold the distinct id. */
class Identity(@JvmField val a: Future<SharedPreferences>) {
    /** Re-reads the super properties; the stand-in keeps none in the store. */
    fun f() {}

    /** Re-reads the identity, making a new anonymous id when the store holds none. */
    fun c() {
        val prefs = a.get()
        if (prefs.getString("distinct_id", null) == null) {
            prefs.edit().putString("distinct_id", UUID.randomUUID().toString()).apply()
        }
    }

    /** The current distinct id. */
    fun b(): String {
        c()
        return a.get().getString("distinct_id", null)!!
    }
}

/** The people profile of the API object [a]. */
class People(@JvmField val a: o_2) {
    /** A profile update message: [action] (e.g. "$set") with [properties]. */
    fun c(properties: JSONObject, action: String): JSONObject =
        JSONObject().put(action, properties).put("\$distinct_id", a.g.b())
}

/** The SDK's message queue, worked by [a]. */
class Messages {
    @JvmField val a = Worker()
}

class Worker {
    /** Runs [message] (what 7 clears the updates queued for a project). */
    fun b(message: Message) {
        Log.i(TAG, "message ${message.what} ${message.obj}")
    }
}

/** Names the project with token [a] in a message. */
class b_2(@JvmField val a: String) {
    override fun toString() = "project $a"
}
