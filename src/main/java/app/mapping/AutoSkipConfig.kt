package app.mapping

import com.google.gson.JsonObject

/** A DAI stream's auto-skip settings as the backend sends them. */
data class AutoSkipConfig(val settings: JsonObject)

fun JsonObject.toAutoSkipConfig(): AutoSkipConfig = AutoSkipConfig(this)
