package app.content

/** How a row draws its cards. */
data class CardLayout(val style: CardStyle)

/**
 * ContentCard sizes cards by this: Wide for programmes and channels, Tall for prospects.
 */
enum class CardStyle {
    /** A programme or channel: a wide picture with its title. */
    Wide,

    /** A prospect: a tall card with the player's rank. */
    Tall,
}
