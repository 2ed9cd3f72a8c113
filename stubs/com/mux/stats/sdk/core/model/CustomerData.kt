// Stand-ins for the video-analytics SDK's data model (Mux, not served): the video, player and custom
// data of one view.
package com.mux.stats.sdk.core.model

/**
 * Only a few fields of each Mux model class are kept here, as plain Kotlin properties, while the
 * SDK's own classes hold many more.
 */
class CustomerVideoData {
    var videoId: String? = null
    var videoTitle: String? = null
    var videoStreamType: String? = null
    override fun toString() = "CustomerVideoData(videoId=$videoId, videoTitle=$videoTitle, videoStreamType=$videoStreamType)"
}

class CustomerPlayerData {
    var playerName: String? = null
    var environmentKey: String? = null
    var viewerUserId: String? = null
    override fun toString() = "CustomerPlayerData(playerName=$playerName, environmentKey=$environmentKey, viewerUserId=$viewerUserId)"
}

class CustomData {
    var customData1: String? = null
    var customData2: String? = null
    var customData3: String? = null
    var customData4: String? = null
    var customData5: String? = null
    var customData6: String? = null
    var customData7: String? = null
    var customData8: String? = null
    override fun toString() =
        "CustomData($customData1, $customData2, $customData3, $customData4, $customData5, $customData6, $customData7, $customData8)"
}

class CustomerData(
    val customerPlayerData: CustomerPlayerData?,
    val customerVideoData: CustomerVideoData?,
    val customData: CustomData?,
) {
    override fun toString() = "CustomerData($customerPlayerData, $customerVideoData, $customData)"
}
