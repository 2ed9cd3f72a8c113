/*
 * Runs the view model's preloader once and suspends until preload returns.
 */
package app.home

internal suspend fun preloadRunner(context: HubViewModel) {
    context.preloader.preload()
}
