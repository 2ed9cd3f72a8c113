/*
 * Makes three catalog fetches and maps each to a section. runCatching returns any thrown exception
 * as a failed Result rather than rethrowing it.
 */
package app.playback

import app.api.ApiService
import app.mapping.ContentMapper

class  MilbCatalogClient(private val api: ApiService) {


     

    suspend fun fetchForYou() =
        runCatching { ContentMapper.toSection(api.getForYou()) }

    suspend fun fetchChannels() =
        runCatching { ContentMapper.toSection(api.getChannels()) }

    suspend fun fetchProspects() =
        runCatching { ContentMapper.toSection(api.getProspects()) }
 
}
