/*
 * Loads the config and publishes it to configFlow, or publishes null when loading fails.
 */
package app.home

internal suspend fun configLoader(context: HubViewModel) {
    val result = context.configRepository.load()
    if (result.isSuccess) {
        context.configFlow.value = result.getOrThrow()
    } else {
        context.configFlow.value = null
    }
}
