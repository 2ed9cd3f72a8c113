// Stand-in for a metrics library's config manager (library code, not served): JSON config read by dotted path.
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
}
