/*
 * Converts API data objects into UI content models: trees of rich-text nodes become styled text,
 * media records become content items, and block documents become sections. All the logic lives as
 * stateless companion functions, so callers need no particular instance. renderNodes creates one
 * builder and hands it to the recursive renderNode, which appends text and brackets styled runs
 * with a paired push and pop. toSection calls renderNodes for each block, and buildMediaItem calls
 * parseTimestamp for its start and end times.
 */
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
    /**
     * The class has no fields, so primary, secondary and any new instance behave the same; the
     * functions below need no instance at all.
     */
    companion object {
        /** Shared instance. */
        val primary: ContentMapper = ContentMapper()

        /** Second shared instance. */
        val secondary: ContentMapper = ContentMapper()

        /**
         * Render a list of rich text nodes to RichText styled output.
         */
        fun renderNodes(nodes: List<RichTextChildDto>?): RichText {
            // A null or empty node list returns at once with empty text and never creates a
            // builder.
            if (nodes == null || nodes.isEmpty()) return RichText("")
            // Every node in the list appends to this one builder in order, so sibling nodes join
            // into a single run of text with no separator.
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
            // Dispatch on the node type: "text" is a leaf with inline formatting, "link"
            // underlines all of its children, "list-item" only recurses, and any other type
            // appends its own non-blank text first and then its children.
            when (node.type) {
                "text" -> {
                    // A text node with null text adds nothing, and its children are never visited
                    // in this branch.
                    val text = node.text ?: return
                    val flags = ArrayList<SpanFlags>()
                    val alignment = if (node.bold == true) AlignmentStyle.Bold else null
                    val decoration = if (node.italic == true) BulletStyle(1) else null
                    // Underline and strikethrough are gathered first so that both can be merged
                    // into one flags value; spanFlags stays null when neither is set.
                    if (node.underline == true) flags.add(SpanFlags.Underline)
                    if (node.strikethrough == true) flags.add(SpanFlags.LineThrough)
                    var spanFlags: SpanFlags? = null
                    if (flags.isNotEmpty()) {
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
                        // The push is paired with a pop in finally so the builder's style stack
                        // stays balanced even if append throws; otherwise later siblings would
                        // pick up this style.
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
                    // pushed.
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
                            // Nested nodes are rendered while the underline is still pushed, so
                            // any styles they push open and close inside the link's span.
                            for (c in children) renderNode(c, builder)
                        } finally {
                            builder.pop(token)
                        }
                    }
                }
                "list-item" -> {
                    // No bullet, number or separator is added here; toSection builds list items on
                    // its own through renderNodes on each item's children.
                    val children = node.children
                    if (children != null) {
                        for (c in children) renderNode(c, builder)
                    }
                }
                else -> {
                    val text = node.text
                    // Whitespace-only text is dropped in this branch, whereas the "text" branch
                    // appends any non-null text, blanks included.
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
            // Null and blank input give null without trying any pattern.
            if (value == null || value.isBlank()) return null
            // Patterns are tried from most to least specific. For example, a value with seconds
            // and a "Z" suffix but no fraction fails the first pattern and matches the second.
            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            for (fmt in formats) {
                try {
                    // A new formatter is built on each attempt, so no formatter state is shared
                    // between calls.
                    val s = SimpleDateFormat(fmt, Locale.US)
                    // Patterns without X read no offset, so those values are taken as UTC; without
                    // this the result would shift with the device's default zone.
                    if (!fmt.contains('X')) {
                        s.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val d = s.parse(value)
                    // A failed parse throws ParseException, which is swallowed so the next pattern
                    // can be tried.
                    if (d != null) return d.time
                } catch (ignore: ParseException) {}
            }
            // Reached only when every pattern has failed.
            return null
        }

        /**
         * Map MediaRecord to a rich structured UI [ContentItem].
         */
        fun buildMediaItem(record: MediaRecord, forceLive: Boolean): ContentItem {
            val status = record.status
            // Locale.ROOT keeps the lowercase result the same on every device locale, so the
            // prefix checks match reliably. For example, "LIVE - Top 3rd" becomes "live - top 3rd"
            // and counts as live.
            val statusLower = status?.lowercase(Locale.ROOT)
            val isScheduled = statusLower?.startsWith("scheduled") ?: false
            // A scheduled status wins over everything else. For example, status "Scheduled" with
            // record.isLive true still gives isLive false. Without a scheduled status, either the
            // flag or a "live", "airing" or "in progress" prefix is enough.
            val isLive = (!isScheduled) && (record.isLive == true || (statusLower != null && (statusLower.startsWith("live") || statusLower.startsWith("airing") || statusLower.startsWith("in progress"))))
            val isAiring = (!isScheduled) && (record.isAiring == true)
            val isFeatured = forceLive || record.isPinned == true || isScheduled
            // isFinal does not depend on the scheduled check; it looks only at the "final",
            // "completed" and "ended" prefixes.
            val isFinal = statusLower != null && (statusLower.startsWith("final") || statusLower.startsWith("completed") || statusLower.startsWith("ended"))

            // Title / Team Fallback parsing
            val awayTeam = record.milb?.awayTeam?.abbreviation ?: record.milb?.awayTeam?.code
            var safeTitle = record.title
            if (safeTitle == null || safeTitle.isBlank()) {
                // A null or whitespace-only title becomes "Untitled", so the item always has a
                // displayable title.
                safeTitle = "Untitled"
            }
            var teamShort = awayTeam
            if (teamShort == null) {
                val titleStr = record.title
                if (titleStr != null && titleStr.isNotBlank()) {
                    val idx = titleStr.indexOf(':')
                    // The colon must be neither the first nor the last character. The kept prefix
                    // stops before the colon, so "ABC: Game" gives "ABC".
                    if (idx > 0 && idx < titleStr.length - 1) {
                        teamShort = titleStr.substring(0, idx)
                    }
                }
            }

            var safeDesc = record.description
            // A blank description is normalized to null, so consumers only have to test for null.
            if (safeDesc != null && safeDesc.isBlank()) safeDesc = null

            // League tag looks at the away team first, while level name below looks at the home
            // team first.
            val leagueTag = record.milb?.awayTeam?.league?.abbreviation ?: record.milb?.homeTeam?.league?.abbreviation
            val levelName = record.milb?.homeTeam?.level?.name ?: record.milb?.awayTeam?.level?.name

            // Track ID
            val slugSuffix = record.slug.substringAfterLast('_', record.slug)
            val trackId = slugSuffix.toIntOrNull()

            // Each score, inning and win/loss value stays null when any link in its chain is
            // missing; nothing defaults to zero.
            val linescore = record.milb?.linescore
            val awayScore = linescore?.away?.runs
            val homeScore = linescore?.home?.runs
            val inning = linescore?.currentInning
            val inningState = linescore?.inningState

            val awayRecord = linescore?.away?.record
            val homeRecord = linescore?.home?.record

            val homeWins = homeRecord?.wins
            val homeLosses = homeRecord?.losses
            val awayWins = awayRecord?.wins
            val awayLosses = awayRecord?.losses

            // Live counts come from the viewer-count socket; none is known when the item is mapped.
            val watchingCount: Int? = null
            // A blank logo URL is mapped to null, just like a missing one.
            val channelLogoUrl = record.channel?.logoUrl?.takeIf { it.isNotBlank() }

            var gameDate: String? = null
            val officialDate = record.milb?.officialDate
            if (officialDate != null && officialDate.isNotBlank()) {
                try {
                    // Both formatters use the default time zone, so parsing and then formatting
                    // keep the same calendar day. For example, month "03" and day "07" become
                    // "3/7", with no leading zeros.
                    val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val targetSdf = SimpleDateFormat("M/d", Locale.US)
                    // An unparseable officialDate throws, and gameDate stays null.
                    val parsedDate = dateSdf.parse(officialDate)
                    if (parsedDate != null) {
                        gameDate = targetSdf.format(parsedDate)
                    }
                } catch (ignore: ParseException) {}
            }

            val cHomeTeamShortName = record.milb?.homeTeam?.shortName
            val cAwayTeamShortName = record.milb?.awayTeam?.shortName
            val cHomeTeamId = record.milb?.homeTeam?.id
            val cAwayTeamId = record.milb?.awayTeam?.id

            val cViewsCount = record.counts?.views
            val cCommentsCount = record.counts?.comments

            val cBrandDisplayName = record.brandName?.takeIf { it.isNotBlank() }
            // This is a map lookup by key, so a missing "white_logo" entry gives null.
            val cWhiteLogoUrl = record.channel?.artwork?.get("white_logo")
            val cLastWatched = record.watchProgress?.offsetSeconds

            // imageUrl is always null here. The slug serves as the item id, and its numeric suffix
            // becomes viewerCountEntityId.
            return ContentItem(
                id = record.slug,
                title = safeTitle,
                subtitle = record.subtitle,
                imageUrl = null,
                description = safeDesc,
                playbackInfo = record.format,
                isLive = isLive,
                isAiring = isAiring,
                watchingCount = watchingCount,
                leagueTag = leagueTag,
                viewerCountEntityId = trackId,
                startTime = parseTimestamp(record.startTime),
                endTime = parseTimestamp(record.endTime),
                channelName = record.channel?.name,
                channelLogoUrl = channelLogoUrl,
                milbLevel = levelName,
                isFinal = isFinal,
                isProspect = record.isProspect == true,
                brandName = cBrandDisplayName,
                homeScore = homeScore,
                awayScore = awayScore,
                currentInning = inning,
                inningState = inningState,
                gameDate = gameDate,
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
                broadcastType = record.broadcastType,
                resumeOffsetSeconds = cLastWatched
            )
        }

        /**
         * Convert Document to rich Section block container.
         */
        fun toSection(doc: Document): Section {
            // A null blockList or a null children list yields a section with no blocks.
            val blockList = doc.blockList
            val children = blockList?.children
            val blocks = if (children == null) emptyList() else {
                val list = ArrayList<Block>()
                for (c in children) {
                    // Blocks whose branch produces null are skipped, so the result holds only
                    // blocks worth rendering.
                    val block: Block? = when (c.type) {
                        "paragraph" -> Paragraph(renderNodes(c.children))
                        "heading" -> {
                            val hText = renderNodes(c.children)
                            // A blank heading is dropped, and a missing level defaults to 2.
                            if (hText.isBlank()) null else Heading(c.level ?: 2, hText)
                        }
                        "list" -> {
                            val listChildren = c.children
                            val items = if (listChildren == null) emptyList() else {
                                val itemList = ArrayList<RichText>()
                                for (item in listChildren) {
                                    // Only children of type "list-item" become entries; any other
                                    // child type inside a list is skipped.
                                    val parsed = if (item.type == "list-item") renderNodes(item.children) else null
                                    if (parsed != null) itemList.add(parsed)
                                }
                                itemList
                            }
                            // A list with no entries is dropped. The list is ordered only when
                            // format equals "ordered"; any other format, including null, gives an
                            // unordered list.
                            if (items.isEmpty()) null else OrderedList(c.format == "ordered", items)
                        }
                        else -> {
                            // Unknown block types fall back to a paragraph, but unlike an explicit
                            // "paragraph" they are dropped when their text is blank.
                            val rText = renderNodes(c.children)
                            if (rText.isBlank()) null else Paragraph(rText)
                        }
                    }
                    if (block != null) list.add(block)
                }
                list
            }
            // The section id prefers blockList.id and otherwise uses its level as text.
            return Section(
                id = (blockList?.id ?: blockList?.level?.toString() ?: ""),
                blocks = blocks
            )
        }
    }

    /**
     * Same as [buildMediaItem] with forceLive set to false.
     */
    fun buildMediaItemDefault(record: MediaRecord): ContentItem {
        // Here forceLive is always false, so featured status comes only from the pinned flag or a
        // scheduled status.
        return buildMediaItem(record, false)
    }
}

/**
 * A top-level shortcut to the companion function, so callers can map a record without referring to
 * ContentMapper.
 */
fun buildMediaItem(record: MediaRecord, forceLive: Boolean): ContentItem = ContentMapper.buildMediaItem(record, forceLive)
