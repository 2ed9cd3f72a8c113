// Stand-in for a metrics library's config manager (library code, not served): JSON config read by dotted path; also the casting SDK's config manager (its instance, config and pending fetch).
package config

import org.json.JSONObject

class ConfigManager(private val config: JSONObject, @JvmField val appConfig: Any?) {
    private var active = false

    fun activate() {
        active = true
    }

    fun isActive(): Boolean = active

    /** The object at a dotted [path], or [default]. */
    fun getJsonObject(path: String, default: JSONObject): JSONObject {
        var node: JSONObject? = config
        for (part in path.split('.')) node = node?.optJSONObject(part)
        return node ?: default
    }

    /** The config. */
    fun getConfig(): JSONObject = config

    /** Callbacks waiting for a config fetch; whether one runs, and its state. */
    @JvmField val pendingCallbacks = ArrayList<Runnable>()
    @JvmField var fetchInProgress = false
    @JvmField var fetchState = 0

    companion object {
        private val shared by lazy { ConfigManager(JSONObject(), null) }

        @JvmStatic fun getInstance(): ConfigManager = shared
    }
}
