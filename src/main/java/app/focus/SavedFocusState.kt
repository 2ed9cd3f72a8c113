package app.focus

/** Where focus was in the hub's rows, restored when the rows come back. */
data class SavedFocusState(
    val sectionId: String? = null,
    val itemId: String? = null,
    val itemIndex: Int = 0,
)
