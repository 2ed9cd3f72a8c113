package app.player

/** A line about playback (buffering, reconnecting, an error) that the player shows as a banner. */
data class PlayerStatus(val message: String)
