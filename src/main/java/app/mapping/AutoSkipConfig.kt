package app.mapping

import app.content.FreewheelConfig
import com.google.gson.JsonObject

/** The playback info's raw auto-skip config as the DAI stream carries it. */
fun JsonObject.toAutoSkipConfig(): FreewheelConfig = FreewheelConfig(this)
