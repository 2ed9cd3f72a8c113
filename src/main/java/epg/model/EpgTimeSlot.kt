package epg.model

/**
 * Represents a labelled time slot.
 */
data class EpgTimeSlot(
    val startTime: Long,
    val endTime: Long,
    val label: String
)
