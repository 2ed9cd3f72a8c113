package epg.model

/**
 * Represents a program entry in the EPG timeline.
 */
data class EpgProgram(
    val id: String,
    val channelId: String,
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val isLive: Boolean = false,
    val isWatching: Boolean = false,
    val isSaved: Boolean = false,
    val viewsCount: Int? = null,
    val watchingCount: Int? = null,
    val thumbnailUrl: String? = null,
    val isPlaceholder: Boolean = false
)
