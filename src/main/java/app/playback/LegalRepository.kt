package app.playback

import app.api.ApiService
import app.content.Section
import app.mapping.ContentMapper

/** The legal documents from the backend, as rich-text sections; a failed request is a failed Result. */
class LegalRepository(private val api: ApiService) {
    /**
     * A failure in the request or in the mapping is returned in the Result and never thrown to the
     * caller.
     */
    suspend fun terms(): Result<Section> = runCatching { ContentMapper.toSection(api.getTerms()) }

    suspend fun privacyPolicy(): Result<Section> = runCatching { ContentMapper.toSection(api.getPrivacyPolicy()) }

    suspend fun faq(): Result<Section> = runCatching { ContentMapper.toSection(api.getFaq()) }
}
