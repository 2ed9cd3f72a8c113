// Stand-in for the player SDK's text track type (player SDK, not served).
package com.valsafen.android.api.player.track.texttrack

class TextTrack(val id: String?, val label: String?)
