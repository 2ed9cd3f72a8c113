package app.slider

/** A card of My Favorites: a favourite team or prospect. */
data class TeamCardItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
)
