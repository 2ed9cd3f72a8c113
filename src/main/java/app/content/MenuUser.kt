package app.content

/** The signed-in user as the side menu's header shows them. */
data class MenuUser(
    val displayName: String?,
    val userName: String?,
    val imageUrl: String?,
)
