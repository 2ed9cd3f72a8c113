package app.home

internal suspend fun countLoader(context: HubViewModel) {
    context.countSource.count().onSuccess {
        context.countFlow.value = it
        context.loadingFlow.value = false
    }.onFailure {
       // On failure the count is cleared and loading ends.
       context.countFlow.value = null
        context.loadingFlow.value = false
    }
}
