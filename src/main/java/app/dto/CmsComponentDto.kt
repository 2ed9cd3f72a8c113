package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Only component, id and name are non-nullable. Every filter below is optional, and a null filter
 * is treated as unconstrained.
 */
data class CmsComponentDto(
    @SerializedName("__component")     val component:      String,
    @SerializedName("id")              val id:             Int,
    @SerializedName("name")            val name:           String,
    @SerializedName("types")           val types:          List<String>?,
    @SerializedName("limit")           val limit:          Int?,
    @SerializedName("paginate")        val paginate:       Boolean?,
    @SerializedName("platforms")       val platforms:      List<String>?,
    @SerializedName("brands")          val brands:         List<String>?,
    @SerializedName("filtered_ids")    val filteredIds:    String?,
    @SerializedName("filter_prospects") val filterProspects: List<String>?,
    @SerializedName("rehabs")          val rehabs:         List<Any>?
) {
    /** True if this component applies to CTV clients. */
    fun allowsCtv(): Boolean {
        // Copying the property to a local lets the null check smart-cast it for the any call.
        val p = platforms
        if (p.isNullOrEmpty()) return true   // unconstrained → applies everywhere
        return p.any { it == "ctv" }
    }

    /**
     * Comma-joined list of the media types this component asks for.
     * "live" maps to "linear" and "zone" to "milb_zone"; other types are skipped.
     * Null when no type is specified or none is mapped.
     */
    fun typesQuery(): String? {
        val raw = types ?: return null
        // Matching is exact and case-sensitive, and "linear" passes through unchanged. For
        // example, ["live", "linear", "zone", "vod"] becomes "linear,milb_zone".
        val mapped = raw.mapNotNull { t ->
            when (t) {
                "linear"   -> "linear"
                "zone"     -> "milb_zone"
                "live"     -> "linear"
                else       -> null
            }
        }.distinct().joinToString(",")
        // An empty or fully unmapped list yields null, never an empty string.
        return mapped.takeIf { it.isNotEmpty() }
    }
}
