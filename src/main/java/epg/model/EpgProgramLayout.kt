package epg.model

/**
 * Represents the computed layout of a program within the timeline window.
 */
data class EpgProgramLayout(
    val program: EpgProgram,
    val offsetRatio: Float,
    val widthRatio: Float
)
