// Stand-in for the player SDK's video quality type (player SDK, not served).
package com.valsafen.android.api.player.track.mediatrack.quality

class VideoQuality(val id: String?, val label: String?)
