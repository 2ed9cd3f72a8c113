package app.player

import app.content.ContentItem
import app.playback2.LoadState
import app.playback2.LoadingState
import app.playback2.ReadyState as PlaybackReadyState

/** The program the player was opened on: loading, loaded or not found. */
typealias ProgramState = LoadState
typealias ProgramLoading = LoadingState
typealias ProgramLoaded = PlaybackReadyState
typealias ProgramNotFound = ContentNotFoundError

/** The next-up card: hidden, or counting down [secondsLeft] before [item] plays. */
sealed class NextUpState
object NextUpHidden : NextUpState()
data class NextUpCountdown(val item: ContentItem, val secondsLeft: Int, val autoPlay: Boolean) : NextUpState()

/** An overlay over the player; none is shown until one is opened. */
sealed class OverlayState
object OverlayHidden : OverlayState()

/** A thumbnail being loaded, or loaded ([BitmapSuccess]). */
sealed class ImageState
object BitmapLoading : ImageState()
