/*
 * Holds everything a content card can show as one immutable value. It mixes general media data
 * (title, image, playback info, live and airing flags) with game data (scores, inning, team
 * records and logos) and prospect ranking fields. Only id, title, imageUrl, playbackInfo and
 * isLive have no default, so callers set just the fields their card uses. saveProgramId defaults
 * to the item's own id. watchingCount and the four social counts default to 0 rather than null,
 * though callers may still pass null. Since every field is a val, changes are made through copy.
 */
package app.content

import app.dto.PlaybackInfoDto

/**
 * Domain model for a content card.
 */
data class ContentItem(
    val id: String,
    val uuid: String? = null,
    val title: String,
    val titleHighlight: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String?,
    val playbackInfo: PlaybackInfoDto?,
    val isLive: Boolean,
    val isAiring: Boolean = false,
    val iconRes: Int? = null,
    val favoritesCount: Int? = null,
    val commentsCount: Int? = null,
    val leagueTag: String? = null,
    val viewsCount: String? = null,
    val viewerCountEntityId: Int? = null,
    val watchingCount: Int? = 0,
    val isUpcoming: Boolean = false,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val channelName: String? = null,
    val brandName: String? = null,
    val channelLogoUrl: String? = null,
    val saveProgramId: String = id,
    val isSaved: Boolean = false,
    val milbLevel: String? = null,
    val teamRank: Int? = null,
    val overallRank: Int? = null,
    val positionRankLabel: String? = null,
    val isRehab: Boolean = false,
    val isFinal: Boolean = false,
    val isReplayable: Boolean = false,
    val vodUrl: String? = null,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val currentInning: Int? = null,
    val inningState: String? = null,
    val gameDate: String? = null,
    val homeTeamAbbr: String? = null,
    val awayTeamAbbr: String? = null,
    val homeTeamShortName: String? = null,
    val awayTeamShortName: String? = null,
    val homeTeamId: Long? = null,
    val awayTeamId: Long? = null,
    val homeTeamLogoUrl: String? = null,
    val awayTeamLogoUrl: String? = null,
    val homeWins: Int? = null,
    val homeLosses: Int? = null,
    val awayWins: Int? = null,
    val awayLosses: Int? = null,
    val isChannel: Boolean = false,
    val isProspect: Boolean = false,
    val friendsWatchingCount: Int? = 0,
    val topProspectsCount: Int? = 0,
    val favoriteTeamsCount: Int? = 0,
    val favoritePlayersCount: Int? = 0,
    val channelWhiteLogoUrl: String? = null,
    val broadcastType: String? = null,
    val resumeOffsetSeconds: Int? = null,
) {
    // Java has no named arguments, so calling copy from Java would need every parameter. The
    // helper avoids that, returns a new instance and leaves the given item unchanged.
    companion object {
        /** The item with its live viewer count replaced (copy(watchingCount = count), for Java callers). */
        @JvmStatic fun withWatchingCount(item: ContentItem, count: Int): ContentItem = item.copy(watchingCount = count)
    }
}
