package app.content

import com.google.gson.JsonObject

/** A programme's ad auto-skip config, as the API sends it. */
class FreewheelConfig(val json: JsonObject)
