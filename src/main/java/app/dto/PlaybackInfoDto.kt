package app.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Playback info of a channel or programme: stream URLs by platform key, DAI manifests by platform
 * key with a default manifest, ad config and the auto-skip config (kept raw).
 */
data class PlaybackInfoDto(
    @SerializedName("formats")            val formats: Map<String, FormatDto?>? = null,
    @SerializedName("freewheel")          val freewheel: FreewheelConfigDto? = null,
    @SerializedName("platform_manifests") val platformManifests: Map<String, PlatformManifestDto?>? = null,
    @SerializedName("manifest_url")       val manifestUrl: String? = null,
    @SerializedName("auto_skip")          val autoSkip: JsonObject? = null
)

/** One platform's stream. */
data class FormatDto(
    @SerializedName("url")   val url: String? = null,
    @SerializedName("label") val label: String? = null
)

/** One platform's DAI manifest. */
data class PlatformManifestDto(
    @SerializedName("manifest_url") val manifestUrl: String? = null
)
