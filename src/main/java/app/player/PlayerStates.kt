package app.player

import app.content.ContentItem
import app.playback2.LoadState
import app.playback2.LoadingState
import app.playback2.ReadyState as PlaybackReadyState

/** The program the player was opened on: loading, loaded or not found. */
typealias ProgramState = LoadState
/**
 * These are aliases only, so ProgramLoading and LoadingState name the same type and match the same
 * branch.
 */
typealias ProgramLoading = LoadingState
typealias ProgramLoaded = PlaybackReadyState
typealias ProgramNotFound = ContentNotFoundError

/** The program lacks a home or away team, so its progress is not tracked (live, or not). */
object MissingTeams : LoadState
/**
 * The live counterpart of MissingTeams. Both implement LoadState, so they reach code that handles
 * ProgramState.
 */
object MissingTeamsLive : LoadState

/** The next-up card: hidden, or counting down [secondsLeft] before [item] plays. */
sealed class NextUpState
object NextUpHidden : NextUpState()
/**
 * Data class equality covers all three fields, so a tick that changes only secondsLeft gives an
 * unequal state.
 */
data class NextUpCountdown(val item: ContentItem, val secondsLeft: Int, val autoPlay: Boolean) : NextUpState()

/** An overlay over the player; none is shown until one is opened. */
sealed class OverlayState
object OverlayHidden : OverlayState()

/** A thumbnail being loaded, loaded ([BitmapSuccess]) or failed. */
sealed class ImageState
object BitmapLoading : ImageState()
object ImageFailure : ImageState()

/**
 * The channel guide, loaded: its [channels] (the backend's channels as live cards), the channels by
 * category (brand), the chosen [category], and the channel [selectedChannelId] chosen and
 * [focusedChannelId] focused in it.
 */
data class GuideLoaded(
    val channels: List<ContentItem>,
    val categories: Map<String, List<ContentItem>>,
    val category: String? = null,
    val selectedChannelId: String? = null,
    val focusedChannelId: String? = null,
) : OverlayState()

/** What the guide and the panels over the player ask of the view model (TaggedLambda case 8). */
sealed interface GuideAction {
    /** Close, reload after an error, refresh. */
    enum class Simple : GuideAction { CLOSE, RETRY, REFRESH }
    data class SelectCategory(val categoryId: String) : GuideAction
    /**
     * Equality is by the id alone, so two FocusChannel values for the same channel compare equal.
     */
    data class FocusChannel(val channelId: String) : GuideAction
    data class BoxTeamSelected(val teamName: String) : GuideAction
    data class SelectChannel(val channelId: String) : GuideAction
    data class OpenCategory(val categoryId: String) : GuideAction
}
