package app.player

import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxStats

/** The player's video analytics: what is being played, by whom, over the video-analytics SDK. */
class MuxDataManager {
    /**
     * Null until the first update. It is replaced, not reused, when the environment key changes.
     */
    private var monitor: MuxStats? = null

    /** Reports the view about to start, under the SDK environment [muxKey]. */
    fun updateVideoData(
        videoData: CustomerVideoData,
        playerName: String,
        muxKey: String,
        userId: String?,
        deviceId: String?,
        isSimulcast: String,
        retentionGroup: String,
        authGroup: String,
        viewHash: String?,
        engagementGroup: String?,
        baseViewHash: String?,
        fanDnaGroup: String?,
    ) {
        // Only the player name, environment key and viewer id are set here.
        val playerData = CustomerPlayerData().apply {
            this.playerName = playerName
            environmentKey = muxKey
            viewerUserId = userId
        }
        // Values map to slots by position. Moving one to another slot changes what is reported
        // under that slot.
        val customData = CustomData().apply {
            customData1 = deviceId
            customData2 = isSimulcast
            customData3 = retentionGroup
            customData4 = authGroup
            customData5 = viewHash
            customData6 = engagementGroup
            customData7 = baseViewHash
            customData8 = fanDnaGroup
        }
        // One monitor per environment: a view under another key starts a new one.
        val current = monitor?.takeIf { it.environmentKey == muxKey } ?: MuxStats(muxKey).also { monitor = it }
        // Each call sends a new CustomerData built from all arguments, so nullable arguments left
        // null go out as null.
        current.updateCustomerData(CustomerData(playerData, videoData, customData))
    }
}
