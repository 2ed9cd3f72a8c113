/*
 * Suspends for the view model's progress lookup by asset id; the result may be null.
 */
package app.player

import app.content.ContentItem
import java.io.Serializable

suspend fun resolveAssetKeySuspend(repository: PlayerViewModel, asset: ContentItem): Serializable? {
  return repository.fetchProgress(asset.id)
}
