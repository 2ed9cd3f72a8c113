package epg.model

/**
 * Immutable UI state for the EPG guide screen.
 */
data class EpgUiState(
    val isLoading: Boolean,
    val error: String?,
    val channels: List<EpgChannel>,
    val programs: Map<String, EpgProgram>,
    val programLayouts: Map<String, List<EpgProgramLayout>>,
    val channelPlayback: Map<String, Any>,
    val timeSlots: List<EpgTimeSlot>,
    val windowStartTime: Long,
    val windowEndTime: Long,
    val windowHours: Int = 48,
    val focusedChannelIndex: Int = 0,
    val focusedProgramIndex: Int = 0,
    val focusedChannelId: String? = null,
    val focusedProgramId: String? = null
)
