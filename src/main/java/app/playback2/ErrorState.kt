/*
 * The failure LoadState, carrying a message for the user.
 */
package app.playback2

data class ErrorState(val message: String) : LoadState {
    override fun toString() = "Error(message=$message)"
}
