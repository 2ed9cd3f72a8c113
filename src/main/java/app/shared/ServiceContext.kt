package app.shared

import app.api.ApiService
import app.content.ContentItem
import app.dto.MediaRecord
import app.mapping.ContentMapper

/**
 * What the hub's section loaders share: the API, the hub's league and the card mapping.
 */
class ServiceContext(val api: ApiService, val league: String) {

    /**
     * The mapper gets false for its flag, and the card is then marked upcoming as the caller says.
     */
    fun toMediaItem(item: MediaRecord, isUpcoming: Boolean): ContentItem =
        ContentMapper.buildMediaItem(item, false).copy(isUpcoming = isUpcoming)
}
