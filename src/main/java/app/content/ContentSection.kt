package app.content

/** A row of cards drawn in [style], with its rank highlight. */
data class ContentSection(
    val id: String,
    val title: String,
    val style: SectionStyle,
    val items: List<ContentItem>,
    val rankInfo: RankInfo?,
)

/** How a row is drawn. */
enum class SectionStyle {
    /**
     * The only style, so every section is drawn the same way.
     */
    MILB_ZONE,
}

/** A ranked row: highlighted while one of its prospects plays live. */
data class RankInfo(val isHighlighted: Boolean)
