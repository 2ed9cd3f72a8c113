/*
 * Flips the subscription for key in teamsStore and, on success, enables notifications if it is now
 * on or disables them otherwise; a failure changes nothing.
 */
package app.prospects

internal class ToggleStateJob(
    private val viewModel: ProspectsViewModel,
    private val key: String,
) {
    suspend fun toggle() {
        val current = viewModel.teamsStore.toggleSubscription(key)
        current.onSuccess { checked ->
            val manager = viewModel.notificationManager
            if (checked) {
                manager.enable()
            } else {
                manager.disable()
            }
        }
    }
}
