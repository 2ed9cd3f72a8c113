/*
 * Starts playback for the asset held in a Compose state. It resolves a URL and an ad config, sends
 * Mux video metadata, then picks a start point and calls startPlayback. The progress lookup runs
 * concurrently in the given scope and is awaited only after the Mux data is sent. It returns early
 * if there is no asset, or if there is neither a non-blank URL nor a Dai config.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import app.browse.PlatformMapper
import app.browse.PlaybackUrlResolver
import app.content.AuthenticatedState
import app.content.ContentItem
import com.mux.stats.sdk.core.model.CustomerVideoData
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

suspend fun updateVideoDataSuspend(
  scope: CoroutineScope,
  playerRepo: PlayerViewModel,
  isPrimary: Boolean,
  muxManager: PlayerController,
  onUpdate: () -> Unit,
  assetFlow: MutableState<*>
) {
  // A null asset returns before any lookup or reporting starts.
  val asset = assetFlow.value as ContentItem? ?: return
  val resolvedUrl = PlaybackUrlResolver.resolve(asset)
  val adConfig = PlatformMapper.toNotification(asset)

  val isVod = asset.isFinal && asset.isReplayable
  val needsAssetKey = isPrimary && !asset.isChannel
  // The lookup runs only for primary, non-channel assets. Otherwise the position stays null and
  // playback starts with no offset.
  val deferredAssetKey: Deferred<Serializable?>? =
    if (needsAssetKey) scope.async { resolveAssetKeySuspend(playerRepo, asset) } else null

  val hasUrl = !resolvedUrl.isNullOrBlank()
  val isDai = adConfig is Dai
  if (!hasUrl && !isDai) {
    Log.e("PLAYER_ROUTE", "No playable url for item=${asset.id}")
    return
  }

  // Suspends until the auth repository emits its first auth state.
  val authState = playerRepo.authRepository.authState.first()
  val isAuthenticated = authState is AuthenticatedState
  val isMilb = asset.milbLevel != null

  // For example, MiLB id "milb_123" gives "Milb_123", and uuid "linear_abc" gives "Linear_abc".
  val videoId = if (isMilb) {
    val parentId = asset.id
    "Milb_${parentId.removePrefix("milb_")}"
  } else {
    "Linear_${asset.uuid?.removePrefix("linear_")}"
  }

  // A missing team abbreviation shows as TBD, for example "MiLB TBD @ BOS".
  val videoTitle = if (isMilb) {
    "MiLB ${asset.awayTeamAbbr ?: "TBD"} @ ${asset.homeTeamAbbr ?: "TBD"}"
  } else {
    asset.channelName ?: asset.title
  }

  val playerName = if (isMilb) "milb zone" else "linear"
  // Non-MiLB keys fall back from brandName to subtitle to "unknown".
  val muxKey = if (isMilb) "milb" else (asset.brandName ?: asset.subtitle ?: "unknown")
  val viewerUserId = (authState as? AuthenticatedState)?.userId


  // The home team id is sent as deviceId for MiLB assets only.
  val deviceId = if (isMilb) asset.homeTeamId?.toString() else null

  val videoData = CustomerVideoData().apply {
    this.videoId = videoId
    this.videoTitle = videoTitle
    videoStreamType = if (asset.isLive) "live" else "on_demand"
  }
  muxManager.muxDataManager.updateVideoData(
    videoData = videoData,
    playerName = playerName,
    muxKey = muxKey,
    userId = viewerUserId,
    deviceId = deviceId,
    isSimulcast = "false",
    retentionGroup = "bsl_androidtv",
    authGroup = isAuthenticated.toString(),
    viewHash = null,
    engagementGroup = null,
    baseViewHash = null,
    fanDnaGroup = null
  )


  // The lookup result must be an Int or null, or the cast throws. It is used as a position in
  // seconds.
  val currentPositionSec = (deferredAssetKey?.await() as Int?)?.toDouble()
  var programmeStart: Double? = null
  var startPosition: Double? = null

  // An offset is computed only for a positive position on an asset that is not VOD.
  if (currentPositionSec != null && currentPositionSec > 0 && !isVod) {
    val freewheelConfig = AdConfig.adTimeline(asset)
    val isThirdPartySsai = AdConfig.usesThirdPartySsai(asset)

    // Timeline start prefers asset.startTime, then the ad timeline's first value, then 0.
    val timelineStartTime = asset.startTime ?: (freewheelConfig?.first ?: 0L)

    if (freewheelConfig != null || isThirdPartySsai) {

      // Example: 3,600,000 ms since the timeline start minus 600 s of progress gives 3000.0. A
      // negative result is clamped to 0.0.
      programmeStart =
        ((System.currentTimeMillis() - timelineStartTime) / 1000.0 - currentPositionSec)
          .coerceAtLeast(0.0)
    } else {
      // Without an ad timeline or third-party SSAI, the position is used directly, so at most one
      // of the two start values is set.
      startPosition = currentPositionSec
    }
  }

  // A null URL becomes "" here; that only happens when adConfig is a Dai.
  muxManager.startPlayback(
    streamUrl = resolvedUrl ?: "",
    adConfig = adConfig,
    asset = asset,
    onUpdate = onUpdate,
    isVod = isVod,
    programmeStart = programmeStart,
    startPosition = startPosition
  )
}
