package app.content

/** Where the player's programme stands, as its status flow gives it; a live one names its programme. */
sealed interface ProgramStatus

data class LiveProgramStatus(@JvmField val programId: Long) : ProgramStatus
