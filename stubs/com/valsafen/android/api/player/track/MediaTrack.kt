// Stand-in for the player SDK's media track type (player SDK, not served).
package com.valsafen.android.api.player.track.mediatrack

open class MediaTrack(val id: String?, val label: String?)
