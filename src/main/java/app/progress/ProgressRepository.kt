package app.progress

import app.api.ApiService

/** Saved watch progress, from the API. */
class ProgressRepository(private val api: ApiService) {
    /** The offset, in seconds, saved for [contentId]; throws when none is saved or the call fails. */
    suspend fun fetch(contentId: String): Int = api.getWatchProgress(contentId).offsetSeconds
}
