package epg.model

/**
 * Represents a channel in the EPG grid.
 */
data class EpgChannel(
    val id: String,
    val name: String,
    val logoUrl: String?
)
