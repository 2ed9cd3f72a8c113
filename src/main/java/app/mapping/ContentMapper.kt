package app.mapping

import app.content.Block
import app.content.ContentItem
import app.content.Heading
import app.content.OrderedList
import app.content.Paragraph
import app.content.Section
import decoration.SpanFlags
import app.dto.Document
import app.dto.MediaRecord
import app.dto.StrapiRichTextChildDto as RichTextChildDto
import font.AlignmentStyle
import font.BulletStyle
import text.RichText
import text.RichTextBuilder
import text.TextStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Maps API DTOs to UI content models.
 */
class ContentMapper {
    companion object {
        /** Shared instance. */
        val primary: ContentMapper = ContentMapper()

        /** Second shared instance. */
        val secondary: ContentMapper = ContentMapper()

        /**
         * Render a list of rich text nodes to RichText styled output.
         */
        fun renderNodes(nodes: List<RichTextChildDto>?): RichText {
            // Null and empty lists both give an empty RichText, never null.
            if (nodes == null || nodes.isEmpty()) return RichText("")
            val builder = RichTextBuilder()
            for (n in nodes) {
                renderNode(n, builder)
            }
            return builder.toAnnotatedString()
        }

        /**
         * Render a single node recursively into a [RichTextBuilder].
         */
        fun renderNode(node: RichTextChildDto, builder: RichTextBuilder) {
            when (node.type) {
                "text" -> {
                    // A text node without text adds nothing to the output, not even an empty
                    // string.
                    val text = node.text ?: return
                    val flags = ArrayList<SpanFlags>()
                    // Bold maps to AlignmentStyle.Bold and italic maps to BulletStyle(1). These
                    // values fill the alignment and decoration slots of TextStyle.
                    val alignment = if (node.bold == true) AlignmentStyle.Bold else null
                    val decoration = if (node.italic == true) BulletStyle(1) else null
                    if (node.underline == true) flags.add(SpanFlags.Underline)
                    if (node.strikethrough == true) flags.add(SpanFlags.LineThrough)
                    var spanFlags: SpanFlags? = null
                    if (flags.isNotEmpty()) {
                        // The masks of all requested flags are OR-ed into a single SpanFlags, so
                        // underline plus strikethrough becomes one value carrying both bits.
                        var bit = 0
                        for (f in flags) bit = bit or f.mask
                        spanFlags = SpanFlags.combine(flags)
                    }
                    val style = TextStyle(
                        0L,
                        0L,
                        alignment,
                        decoration,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        spanFlags,
                        null,
                        61427
                    )
                    // Only push a style when it differs from the all-default one
                    if (style != TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)) {
                        // Pushing the style and popping it in finally keeps the builder's style
                        // stack balanced even when appending throws. The token from pushStyle must
                        // go back to the matching popStyle.
                        val token = builder.pushStyle(style)
                        try {
                            builder.append(text)
                        } finally {
                            builder.pop(token)
                        }
                    } else {
                        builder.append(text)
                    }
                }
                "link" -> {
                    // A link with null or empty children adds nothing, and no underline style is
                    // pushed for it.
                    val children = node.children ?: return
                    if (children.isNotEmpty()) {
                        val style = TextStyle(
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            SpanFlags.Underline,
                            null,
                            61439
                        )
                        val token = builder.pushStyle(style)
                        try {
                            for (c in children) renderNode(c, builder)
                        } finally {
                            builder.pop(token)
                        }
                    }
                }
                "list-item" -> {
                    val children = node.children
                    if (children != null) {
                        for (c in children) renderNode(c, builder)
                    }
                }
                else -> {
                    // Unknown node types drop blank text, while "text" nodes append it as is. Any
                    // children are rendered after the node's own text.
                    val text = node.text
                    if (text != null && text.isNotBlank()) {
                        builder.append(text)
                    }
                    val children = node.children
                    if (children != null) {
                        for (c in children) renderNode(c, builder)
                    }
                }
            }
        }

        /**
         * Parse an ISO-8601 style timestamp string into epoch milliseconds, trying each pattern in turn.
         */
        fun parseTimestamp(value: String?): Long? {
            if (value == null || value.isBlank()) return null
            // Order matters: SimpleDateFormat.parse(String) may stop before the end of the input.
            // If a shorter pattern came first, it could match a longer string and silently drop
            // the milliseconds or the offset.
            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            for (fmt in formats) {
                try {
                    // A new formatter is created for each attempt because SimpleDateFormat keeps
                    // mutable state and is not thread-safe.
                    val s = SimpleDateFormat(fmt, Locale.US)
                    // Patterns without X carry no offset in the text, so those timestamps are read
                    // as UTC rather than the device zone.
                    if (!fmt.contains('X')) {
                        s.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val d = s.parse(value)
                    if (d != null) return d.time
                } catch (ignore: ParseException) {}
            }
            // Blank input and input that matches no pattern both give null.
            return null
        }

        /**
         * Map MediaRecord to a rich structured UI [ContentItem].
         */
        fun buildMediaItem(h: MediaRecord, forceLive: Boolean): ContentItem {
            val status = h.status
            // Locale.ROOT keeps the lowercasing independent of the device locale, so the prefix
            // checks below behave the same everywhere.
            val statusLower = status?.lowercase(Locale.ROOT)
            val isScheduled = statusLower?.startsWith("scheduled") ?: false
            // A status starting with "scheduled" overrides both the isLive flag and any live-like
            // status.
            val isLive = (!isScheduled) && (h.isLive == true || (statusLower != null && (statusLower.startsWith("live") || statusLower.startsWith("airing") || statusLower.startsWith("in progress"))))
            val isAiring = (!isScheduled) && (h.isAiring == true)
            // Scheduled items are always featured, as are pinned ones and all items when forceLive
            // is true.
            val isFeatured = forceLive || h.isPinned == true || isScheduled
            val isFinal = statusLower != null && (statusLower.startsWith("final") || statusLower.startsWith("completed") || statusLower.startsWith("ended"))

            // Title / Team Fallback parsing
            val awayTeam = h.milb?.awayTeam?.abbreviation ?: h.milb?.awayTeam?.code
            var safeTitle = h.title
            if (safeTitle == null || safeTitle.isBlank()) {
                safeTitle = "Untitled"
            }
            var teamShort = awayTeam
            if (teamShort == null) {
                // This reads the raw title, so the "Untitled" fallback never feeds the team parse.
                val titleStr = h.title
                if (titleStr != null && titleStr.isNotBlank()) {
                    val idx = titleStr.indexOf(':')
                    // The colon must be neither the first nor the last character. The kept prefix
                    // stops before the colon, so "ABC: Game" gives "ABC".
                    if (idx > 0 && idx < titleStr.length - 1) {
                        teamShort = titleStr.substring(0, idx)
                    }
                }
            }

            var safeDesc = h.description
            // A blank description becomes null, so callers only need to check for null.
            if (safeDesc != null && safeDesc.isBlank()) safeDesc = null

            // The tag prefers the away team's league and uses the home team's league only when
            // that is missing.
            val homeTeamAbbr = h.milb?.awayTeam?.league?.abbreviation ?: h.milb?.homeTeam?.league?.abbreviation
            val levelName = h.milb?.homeTeam?.level?.name ?: h.milb?.awayTeam?.level?.name

            // Track ID
            val parsedTrackStr = h.slug.substringAfterLast('_', h.slug)
            val trackId = parsedTrackStr.toIntOrNull()

            val metaScore = h.milb?.linescore
            val awayScore = metaScore?.away?.runs
            val homeScore = metaScore?.home?.runs
            val inning = metaScore?.currentInning
            val inningState = metaScore?.inningState

            val awayRecord = metaScore?.away?.record
            val homeRecord = metaScore?.home?.record

            val homeWins = homeRecord?.wins
            val homeLosses = homeRecord?.losses
            val awayWins = awayRecord?.wins
            val awayLosses = awayRecord?.losses

            // When the item is neither live nor airing, this is 0 rather than null. It is passed
            // on as likesCount.
            val liveViewers = if (isLive || isAiring) h.counts?.likes else 0
            val watchingStr = "8.9k"
            // Live counts come from the viewer-count socket; none is known when the item is mapped.
            val watchingCount: Int? = null
            val liveThumbUrl = h.channel?.logoUrl?.takeIf { it.isNotBlank() }
            val kodeUrl = h.channel?.uuid?.toString()

            var prettyDate: String? = null
            val officialDate = h.milb?.officialDate
            if (officialDate != null && officialDate.isNotBlank()) {
                try {
                    val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val targetSdf = SimpleDateFormat("M/d", Locale.US)
                    // Leading zeros are dropped, so "2000-03-09" becomes "3/9". On a parse failure
                    // gameDate stays null.
                    val parsedDate = dateSdf.parse(officialDate)
                    if (parsedDate != null) {
                        prettyDate = targetSdf.format(parsedDate)
                    }
                } catch (ignore: ParseException) {}
            }

            val cHomeTeamName = h.milb?.homeTeam?.name
            val cAwayTeamName = h.milb?.awayTeam?.name
            val cHomeTeamLocalizedName = h.milb?.homeTeam?.localized?.name
            val cAwayTeamLocalizedName = h.milb?.awayTeam?.localized?.name
            val cHomeTeamShortName = h.milb?.homeTeam?.shortName
            val cAwayTeamShortName = h.milb?.awayTeam?.shortName
            val cHomeTeamId = h.milb?.homeTeam?.id
            val cAwayTeamId = h.milb?.awayTeam?.id

            val cViewsCount = h.counts?.views
            val cCommentsCount = h.counts?.comments
            val cClipsCount = h.counts?.clips

            val cBrandName = h.brand?.acronym
            val cBrandDisplayName = h.brandName?.takeIf { it.isNotBlank() }
            val cWhiteLogoUrl = h.channel?.artwork?.get("white_logo")
            val cStreamUrl = h.url
            val cLastWatched = h.watchProgress?.offsetSeconds

            return ContentItem(
                id = h.slug,
                title = safeTitle,
                subtitle = h.subtitle,
                imageUrl = null,
                description = safeDesc,
                playbackInfo = h.format,
                isLive = isLive,
                isAiring = isAiring,
                watchingCount = watchingCount,
                leagueTag = homeTeamAbbr,
                viewerCountEntityId = trackId,
                startTime = parseTimestamp(h.startTime),
                endTime = parseTimestamp(h.endTime),
                channelName = h.channel?.name,
                channelLogoUrl = liveThumbUrl,
                milbLevel = levelName,
                isFinal = isFinal,
                isProspect = h.isProspect == true,
                brandName = cBrandDisplayName,
                homeScore = homeScore,
                awayScore = awayScore,
                currentInning = inning,
                inningState = inningState,
                gameDate = prettyDate,
                homeTeamShortName = cHomeTeamShortName,
                awayTeamShortName = cAwayTeamShortName,
                homeTeamId = cHomeTeamId,
                awayTeamId = cAwayTeamId,
                homeWins = homeWins,
                homeLosses = homeLosses,
                awayWins = awayWins,
                awayLosses = awayLosses,
                viewsCount = cViewsCount,
                commentsCount = cCommentsCount,
                channelWhiteLogoUrl = cWhiteLogoUrl,
                broadcastType = h.broadcastType,
                resumeOffsetSeconds = cLastWatched
            )
        }

        /**
         * Convert Document to rich Section block container.
         */
        fun toSection(doc: Document): Section {
            val blockList = doc.blockList
            val children = blockList?.children
            // A document without children yields a Section with no blocks rather than failing.
            val blocks = if (children == null) emptyList() else {
                val list = ArrayList<Block>()
                for (c in children) {
                    val block: Block? = when (c.type) {
                        "paragraph" -> Paragraph(renderNodes(c.children))
                        "heading" -> {
                            val hText = renderNodes(c.children)
                            // A heading without a level defaults to 2, and a heading that renders
                            // blank is left out.
                            if (hText.isBlank()) null else Heading(c.level ?: 2, hText)
                        }
                        "list" -> {
                            val listChildren = c.children
                            val items = if (listChildren == null) emptyList() else {
                                val itemList = ArrayList<RichText>()
                                for (item in listChildren) {
                                    // Only "list-item" children become list entries, and any other
                                    // child is skipped.
                                    val parsed = if (item.type == "list-item") renderNodes(item.children) else null
                                    if (parsed != null) itemList.add(parsed)
                                }
                                itemList
                            }
                            // A list with no items is left out. Any format other than "ordered"
                            // gives an unordered list.
                            if (items.isEmpty()) null else OrderedList(c.format == "ordered", items)
                        }
                        else -> {
                            val rText = renderNodes(c.children)
                            // Unknown block types are shown as paragraphs only when they render
                            // non-blank text.
                            if (rText.isBlank()) null else Paragraph(rText)
                        }
                    }
                    if (block != null) list.add(block)
                }
                list
            }
            return Section(
                id = (blockList?.id ?: blockList?.level?.toString() ?: ""),
                blocks = blocks
            )
        }
    }

    /**
     * Same as [buildMediaItem] with forceLive set to false.
     */
    fun buildMediaItemDefault(h: MediaRecord): ContentItem {
        return buildMediaItem(h, false)
    }
}

fun buildMediaItem(h: MediaRecord, forceLive: Boolean): ContentItem = ContentMapper.buildMediaItem(h, forceLive)
