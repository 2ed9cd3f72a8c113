package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A program's or channel's playback info: its default manifest and the manifests by platform key
 * (amazon_firetv, connected_tv, android, google_tv).
 */
data class Format2(
    @SerializedName("manifest_url")       val manifestUrl: String? = null,
    @SerializedName("platform_manifests") val platformManifests: Map<String, PlatformManifest>? = null,
) {
    /** One platform's manifest. */
    data class PlatformManifest(
        @SerializedName("manifest_url") val manifestUrl: String? = null,
    )
}
