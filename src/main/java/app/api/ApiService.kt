/*
 * Declares the backend's endpoints as suspend functions that Retrofit turns into HTTP calls
 * against Network's base URL. A function whose return type is a DTO yields the parsed body and
 * throws on a non-2xx status. A function returning Response<Unit> instead hands back the status
 * for the caller to check. Most paths are fixed in their annotation, but the upcoming and
 * watch-now catalogs take their whole path as an argument, so the caller picks the signed-in or
 * public route. Saved items and favourites come in matching GET, POST and DELETE groups.
 */
package app.api

import app.dto.CatalogResponseDto
import app.dto.ChannelsResponseDto
import app.dto.CmsPageResponseDto
import app.dto.CoinBalanceResponseDto
import app.dto.CountriesResponseDto
import app.dto.Document
import app.dto.EpgEventsResponseDto
import app.dto.MediaRecord
import app.dto.FavoritePlayersResponseDto
import app.dto.FavoriteTeamsResponseDto
import app.dto.SavedItemsResponseDto
import app.dto.WatchProgressDto
import app.dto.WebSocketTokenDto
import app.playback.SavedItemRequest
import app.teams.FollowPlayersRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import watch.WatchBatch

/**
 * The backend's REST API (Retrofit, Gson). A null query argument is left out of the request.
 */
interface ApiService {

    /**
     * Both queries default to null, so a call with no arguments sends the same bare request as
     * loadChannels.
     */
    @GET("/api/v3/channels")
    suspend fun fetchChannels(
        @Query("channel_number") channelNumber: String? = null,
        @Query("platform") platform: String? = null,
    ): ChannelsResponseDto

    @GET("/api/v3/channels")
    suspend fun loadChannels(): ChannelsResponseDto

    /**
     * Unlike fetchChannels, neither argument has a default, so callers must pass both explicitly,
     * even when null.
     */
    @GET("/api/v3/catalog/channels")
    suspend fun getChannelList(@Query("limit") limit: Int?, @Query("zone") zone: String?): ChannelsResponseDto

    @GET("/api/v3/catalog/for-you")
    suspend fun getForYouCatalog(@Query("zone") zone: String?, @Query("limit") limit: Int?): CatalogResponseDto

    @GET("/api/v3/catalog/prospects")
    suspend fun getProspectsCatalog(
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
        @Query("cursor") cursor: String?,
    ): CatalogResponseDto

    /** [url] is "/api/v3/catalog/upcoming" when signed in, else "/api/v3/public/catalog/upcoming". */
    @GET
    suspend fun getUpcomingCatalog(
        @Url url: String,
        @Query("zone") zone: String?,
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
    ): CatalogResponseDto

    /** [url] is "/api/v3/catalog/watch-now" when signed in, else "/api/v3/public/catalog/watch-now". */
    @GET
    suspend fun getWatchNowCatalog(
        @Url url: String,
        @Query("zone") zone: String?,
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
    ): CatalogResponseDto

    @GET("/api/v3/catalog/linear")
    suspend fun getLinearCatalog(
        @Query("broadcasts") broadcasts: String?,
        @Query("zone") zone: String?,
        @Query("limit") limit: Int?,
    ): CatalogResponseDto

    @GET("/api/v3/cms/milb/for-you")
    suspend fun getForYou(): Document

    @GET("/api/v3/cms/milb/channels")
    suspend fun getChannels(): Document

    @GET("/api/v3/cms/milb/prospects")
    suspend fun getProspects(): Document

    /**
     * Retrofit URL-encodes zone into the path, so a zone containing a slash stays one path segment
     * instead of adding another.
     */
    @GET("/api/v3/cms/pages/{zone}")
    suspend fun getCmsPage(@Path("zone") zone: String): CmsPageResponseDto

    @GET("/api/v3/coins/balance")
    suspend fun getCoinBalance(): CoinBalanceResponseDto

    /**
     * Page and zone are non-null and so always sent, unlike the nullable catalog queries above.
     */
    @GET("/api/v3/zone/items")
    suspend fun fetchZoneItems(@Query("page") page: Int, @Query("zone") zone: String): CatalogResponseDto

    @GET("/api/v3/catalog/saved")
    suspend fun fetchSavedItems(): SavedItemsResponseDto

    /**
     * Returns Response so a failed save does not throw; the caller reads the status, and the same
     * holds for every Response<Unit> endpoint below.
     */
    @POST("/api/v3/catalog/saved")
    suspend fun postSaved(@Body request: SavedItemRequest): Response<Unit>

    @DELETE("/api/v3/catalog/saved/{id}")
    suspend fun deleteSaved(@Path("id") id: String): Response<Unit>

    @POST("/api/v3/events/watch")
    suspend fun postWatchEvents(@Body batch: WatchBatch): Response<Unit>

    /** The watch progress saved for a programme; 404 when there is none. */
    @GET("/api/v3/events/watch/{programId}")
    suspend fun getWatchProgress(@Path("programId") programId: String): WatchProgressDto

    /**
     * The authenticated and public nonce routes differ only by the /public segment, like the two
     * catalog routes above.
     */
    @GET("/api/v3/ws/nonce")
    suspend fun getAuthenticatedNonce(): WebSocketTokenDto

    @GET("/api/v3/public/ws/nonce")
    suspend fun getAnonymousNonce(): WebSocketTokenDto

    @GET("/api/v3/countries")
    suspend fun getCountries(): CountriesResponseDto

    @GET("/api/v3/cms/legal/terms")
    suspend fun getTerms(): Document

    @GET("/api/v3/cms/legal/privacy-policy")
    suspend fun getPrivacyPolicy(): Document

    @GET("/api/v3/cms/legal/faq")
    suspend fun getFaq(): Document

    /** The EPG's programmes on the channels [channels] (comma-separated uuids; all when null). */
    @GET("/api/v3/epg/events")
    suspend fun getEpgEvents(@Query("channels") channels: String?): EpgEventsResponseDto

    /**
     * The id goes into the path and the body is parsed straight into a MediaRecord, so a missing
     * programme surfaces as a thrown HTTP error.
     */
    @GET("/api/v3/catalog/programs/{id}")
    suspend fun getProgram(@Path("id") id: String): MediaRecord

    @GET("/api/v3/teams")
    suspend fun getTeams(): FavoriteTeamsResponseDto

    @GET("/api/v3/teams/{teamId}/players")
    suspend fun getTeamPlayers(@Path("teamId") teamId: String): FavoritePlayersResponseDto

    @GET("/api/v3/favorites/teams")
    suspend fun getFavoriteTeams(): FavoriteTeamsResponseDto

    /**
     * Adding and removing a favourite team share one path and differ only in method; the team id
     * travels in the path, with no body.
     */
    @POST("/api/v3/favorites/teams/{teamId}")
    suspend fun addFavoriteTeam(@Path("teamId") teamId: String): Response<Unit>

    @DELETE("/api/v3/favorites/teams/{teamId}")
    suspend fun removeFavoriteTeam(@Path("teamId") teamId: String): Response<Unit>

    @GET("/api/v3/favorites/players")
    suspend fun getFavoritePlayers(): FavoritePlayersResponseDto

    /**
     * Players are followed through one request body, unlike teams, but unfollowed one at a time by
     * id in the path below.
     */
    @POST("/api/v3/favorites/players")
    suspend fun addFavoritePlayers(@Body request: FollowPlayersRequest): Response<Unit>

    @DELETE("/api/v3/favorites/players/{playerId}")
    suspend fun removeFavoritePlayer(@Path("playerId") playerId: String): Response<Unit>
}
