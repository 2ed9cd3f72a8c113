package app.content

/**
 * Where the next page of a section comes from: the cursor and the request it continues.
 */
data class PageInfo(
    val cursor: String?,
    val hasNext: Boolean,
    val isLoading: Boolean,
    val component: String,
    val zones: String,
    val limit: Int?
)
