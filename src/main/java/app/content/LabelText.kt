package app.content

/** The signed-in user as the side menu's header shows them. */
data class LabelText(
    val displayName: String?,
    val userName: String?,
    val imageUrl: String?,
)
