package app.player

import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.content.ContentItem
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.player.ValsaFenPlayer
import com.valsafen.android.api.player.Player
import com.valsafen.android.api.source.SourceDescription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's player over the player SDK (the object graph's one playerController, as the player
 * screen's castController). The hub's code names the same controller BackgroundPlayerController:
 * the hub's preview plays on it ([play]), behind the hub, and the full-screen player
 * ([startPlayback]). The SDK's events set the flags below (PlayerEventListener,
 * PlaybackEventListener), which [stateFlow] publishes; [playbackState] holds the media session's
 * state (PlaybackState.STATE_*).
 */
class PlayerController(val muxDataManager: MuxDataManager) {
    /**
     * Public fields, so the SDK listener classes set them directly.
     */
    @JvmField var player: Player? = null
    @JvmField var isPlaying = false
    @JvmField var isBuffering = false
    @JvmField var isEnded = false
    @JvmField var hasPlayed = false
    @JvmField var isSeeking = false

    /** True while the stream played is live (a live programme or a channel). */
    var isLive = false
        private set

    /** Set when the user paused with the play/pause key, cleared when they play again. */
    var pausedByUser = false

    private val _playbackState = MutableStateFlow(PlaybackState.STATE_NONE)
    val playbackState: StateFlow<Int> = _playbackState.asStateFlow()

    /** Called when the preview fails to play. */
    private var onError: (() -> Unit)? = null

    /** The last playback error's message; null while playing normally. */
    val errorState = MutableStateFlow<String?>(null)

    /** An ad config to load once the stream plays, and the one loaded. */
    var pendingAdConfig: AdConfig? = null
    var currentAdConfig: AdConfig? = null

    private val _stateFlow = MutableStateFlow(PlaybackSessionState(isPlaying = false, isBuffering = false, isEnded = false))
    internal val stateFlow: StateFlow<PlaybackSessionState> = _stateFlow.asStateFlow()

    /**
     * The start timeout runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fires 20 s after startPlayback unless clearTimers or release removes it first.
     */
    private val startTimeout = Runnable {
        errorState.value = "Playback did not start"
        Log.e(TAG, "start timed out")
    }
    private var startAt: AdConfig? = null
    private var onUpdate: (() -> Unit)? = null
    /**
     * Every listener added is kept, so release can remove each from the old player.
     */
    private val listeners = mutableListOf<Pair<com.valsafen.android.api.event.EventType<*>, EventListener<*>>>()

    /**
     * Plays [item] as the hub's preview: its DAI stream when [source] is one, else its own stream
     * [url]. [onError] is called if it fails.
     */
    fun play(url: String, source: DaiItemSource, item: ContentItem, onError: () -> Unit) {
        // The preview reuses any existing player; a new one gets only the session listeners.
        val player = player ?: ValsaFenPlayer().also { this.player = it; listenSession(it) }
        this.onError = onError
        isLive = item.isLive
        pausedByUser = false
        // A DAI stream's asset key wins over the URL.
        val src = (source as? Dai)?.assetKey ?: url
        player.source = SourceDescription(src, isLive, sourceLength(item, source))
        Log.i(TAG, "play(): ${item.title} source=${player.source?.src}")
        player.play()
    }

    /**
     * Plays [streamUrl] for [asset] (a DAI stream's manifest when the URL is blank), resuming
     * [programmeStart] seconds behind the live edge or at [startPosition]; [adConfig] is loaded once
     * the stream plays and [onUpdate] is told of each change of the playback state.
     */
    fun startPlayback(
        streamUrl: String,
        adConfig: AdConfig?,
        asset: ContentItem,
        onUpdate: () -> Unit,
        isVod: Boolean = false,
        programmeStart: Double? = null,
        startPosition: Double? = null,
    ) {
        // The old player is let go first: its listeners removed, paused, its source cleared, and
        // the timeout removed.
        release()
        val player = ValsaFenPlayer()
        this.player = player
        this.onUpdate = onUpdate
        onError = null
        listenSession(player)
        // SDK events are routed to PlayerEventListener and PlaybackEventListener, each told which
        // event it serves by a code.
        listen(player, PlayerEventTypes.SOURCECHANGE, PlayerEventListener(0, this, player))
        listen(player, PlayerEventTypes.LOADEDMETADATA, PlayerEventListener(1, this, player))
        listen(player, PlayerEventTypes.PLAYING, PlayerEventListener(2, this, player))
        listen(player, PlayerEventTypes.SEEKED, PlayerEventListener(3, this, player))
        listen(player, PlayerEventTypes.ERROR, PlayerEventListener(4, this, player))
        listen(player, PlayerEventTypes.TIMEUPDATE, PlaybackEventListener(this, 0))
        listen(player, PlayerEventTypes.PAUSE, PlaybackEventListener(this, 1))
        listen(player, PlayerEventTypes.WAITING, PlaybackEventListener(this, 2))
        listen(player, PlayerEventTypes.ENDED, PlaybackEventListener(this, 3))

        // isVod overrides the item's live and channel flags.
        isLive = !isVod && (asset.isLive || asset.isChannel)
        // A position behind live wins over an absolute one; with neither, no seek follows the
        // metadata.
        startAt = programmeStart?.let { SecondsBehindLive(it) } ?: startPosition?.let { AbsolutePosition(it) }
        // Only DAI configs are kept to load later.
        pendingAdConfig = adConfig as? Dai
        currentAdConfig = null
        errorState.value = null
        // A blank URL falls back to the DAI asset key, or an empty source when there is none.
        val src = streamUrl.ifBlank { (adConfig as? Dai)?.assetKey.orEmpty() }
        Log.i(TAG, "startPlayback ${asset.id} src=$src live=$isLive start=$startAt")
        // The timeout is armed before the source is set, so a source that never plays still
        // reports an error.
        handler.postDelayed(startTimeout, START_TIMEOUT_MS)
        player.source = SourceDescription(src, isLive, sourceLength(asset, adConfig))
        player.play()
    }

    /**
     * A live programme's seekable window reaches back to its start; a live stream without times
     * starts with none; an on-demand one is as long as the programme or its DAI stream.
     */
    private fun sourceLength(asset: ContentItem, adConfig: AdConfig?): Double {
        val window = programWindowMs(asset)
        return when {
            // Live: seconds since the programme began, never below 0, e.g. a start 90 s ago gives
            // 90.0; without times, 0.
            isLive -> window?.let { ((System.currentTimeMillis() - it.first) / 1000.0).coerceAtLeast(0.0) } ?: 0.0
            // On demand with times: end minus start, e.g. 3,600,000 ms gives 3600.0.
            window != null -> (window.second - window.first) / 1000.0
            else -> (adConfig as? Dai)?.contentLengthSec?.toDouble() ?: 0.0
        }
    }

    /** The media session's state and the preview's error callback follow the player's events. */
    private fun listenSession(player: Player) {
        listen(player, PlayerEventTypes.SOURCECHANGE, EventListener<Event<*>> {
            Log.i(TAG, "event: SOURCECHANGE ${player.source?.src}")
        })
        listen(player, PlayerEventTypes.PLAYING, EventListener<Event<*>> {
            isPlaying = true
            _playbackState.value = PlaybackState.STATE_PLAYING
            Log.i(TAG, "event: PLAYING at ${it.currentTime}s")
        })
        listen(player, PlayerEventTypes.PAUSE, EventListener<Event<*>> {
            isPlaying = false
            _playbackState.value = PlaybackState.STATE_PAUSED
            Log.i(TAG, "event: PAUSE at ${it.currentTime}s")
        })
        // An error calls the preview's onError; startPlayback clears it, so full-screen errors
        // only set the session state.
        listen(player, PlayerEventTypes.ERROR, EventListener<Event<*>> {
            isPlaying = false
            _playbackState.value = PlaybackState.STATE_ERROR
            Log.e(TAG, "event: ERROR source=${player.source?.src}")
            onError?.invoke()
        })
    }

    private fun listen(player: Player, type: com.valsafen.android.api.event.EventType<*>, listener: EventListener<*>) {
        player.addEventListener(type, listener)
        listeners += type to listener
    }

    /** Stops playing and lets the player go. */
    fun release() {
        // Listeners come off the old player before it is paused and emptied, so its last events
        // reach no listener.
        handler.removeCallbacks(startTimeout)
        player?.let { old ->
            listeners.forEach { (type, listener) -> old.removeEventListener(type, listener) }
            old.pause()
            old.source = null
        }
        listeners.clear()
        player = null
        isPlaying = false
        isBuffering = false
        isEnded = false
        hasPlayed = false
        // Publishes the cleared flags, so observers see a stopped player.
        publishState()
    }

    /**
     * A NaN duration, as before metadata, counts as 0.
     */
    fun getDuration(): Double = player?.duration?.takeIf { !it.isNaN() } ?: 0.0

    fun getCurrentPosition(): Double = player?.currentTime ?: 0.0

    /** The remote's play/pause key: pauses a playing player, plays a paused one. */
    fun togglePlayPause() {
        val player = player ?: return
        if (isPlaying) {
            // pausedByUser is set before the call, so it records the request even if pause
            // throws. Player errors are logged, not rethrown.
            pausedByUser = true
            runCatching { player.pause() }.exceptionOrNull()?.let {
                Log.e(TAG, "togglePlayPause(): pause error", it)
            }
        } else {
            pausedByUser = false
            runCatching { player.play() }.exceptionOrNull()?.let {
                Log.e(TAG, "togglePlayPause(): play error", it)
            }
        }
    }

    fun pause() {
        player?.pause()
    }

    /** Seeks to [seconds], kept within the stream. */
    fun seekTo(seconds: Double) {
        val player = player ?: return
        isSeeking = true
        // Kept within 0 and the duration; with a duration of 0 every seek goes to 0.
        player.setCurrentTime(seconds.coerceIn(0.0, getDuration()))
        isSeeking = false
    }

    /**
     * E.g. at 100 s, a delta of -30 seeks to 70 s.
     */
    fun seekBy(deltaSeconds: Double) = seekTo(getCurrentPosition() + deltaSeconds)

    /** Once the stream is known, moves to the resume position asked for at the start. */
    fun onMetadataLoaded() {
        when (val at = startAt) {
            is SecondsBehindLive -> seekTo(getDuration() - at.seconds)
            is AbsolutePosition -> seekTo(at.seconds)
        }
        // Cleared so later metadata does not seek again.
        startAt = null
    }

    fun publishState() {
        _stateFlow.value = PlaybackSessionState(isPlaying, isBuffering, isEnded)
    }

    /**
     * Republishes the flags, then tells the owner; updateProgress only tells the owner.
     */
    fun updateControls() {
        publishState()
        onUpdate?.invoke()
    }

    fun updateProgress() {
        onUpdate?.invoke()
    }

    fun clearTimers() {
        handler.removeCallbacks(startTimeout)
    }

    fun logEvent(player: Player, name: String) {
        Log.d(TAG, "event: $name t=${player.currentTime}")
    }

    fun loadAdConfig(player: Player, config: AdConfig) {
        currentAdConfig = config
        Log.i(TAG, "ads: $config at t=${player.currentTime}")
    }

    companion object {
        private const val TAG = "BgValsaFen"
        private const val START_TIMEOUT_MS = 20_000L

        /** A time update: the position moved on. */
        @JvmStatic
        fun onTimeUpdate(controller: PlayerController) = controller.updateProgress()
    }
}
