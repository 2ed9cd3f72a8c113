/*
 * Sets rewardsFlow to loading, then loads the rewards image. On success it replaces that state
 * with the bitmap, and on failure with the failure state.
 */
package app.home

import app.player.BitmapSuccess
import app.player.ImageFailure
import app.player.BitmapLoading as ImageLoading

internal suspend fun rewardsImageLoader(context: HubViewModel) {
    val rewards = context.rewardsFlow
    rewards.value = ImageLoading
    context.rewardsRepository.loadImage("https://links.example/rewards").onSuccess {
        rewards.value = BitmapSuccess(it)
    }.onFailure {
        rewards.value = ImageFailure
    }
}
