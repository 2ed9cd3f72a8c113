package app.content

/**
 * A player in the teams panel: name and photo, shirt number ([number]), position and team
 * ([subtitleFirst], [subtitleSecond]), whether the viewer follows them, and the league level sent
 * with its analytics ([trackingInfo]).
 */
data class PlayerEntry(
    val id: String,
    val name: String,
    val isFollowed: Boolean,
    val imageUrl: String? = null,
    val number: Int? = null,
    val subtitleFirst: String? = null,
    val subtitleSecond: String? = null,
    val trackingInfo: String? = null,
) {
    /**
     * This returns a copy with only the follow flag changed; the entry itself is left as it was.
     */
    fun withFollowed(followed: Boolean): PlayerEntry = copy(isFollowed = followed)
}
