package app.player

import kotlinx.coroutines.CoroutineScope

/** The view model's load (the channel guide's channels) as the body ViewModelLoadLaunchJob launches in the view model's scope. */
class ViewModelLoadJob(private val viewModel: PlayerViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; loadGuide runs in whatever scope launched this job.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadGuide()
}
