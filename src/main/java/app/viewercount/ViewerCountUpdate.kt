package app.viewercount

/**
 * A viewer count update.
 */
data class ViewerCountUpdate(
    val id: Int,
    val viewerCount: Int,
    val type: String
)
