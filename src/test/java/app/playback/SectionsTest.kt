/*
 * Loads each hub section type against the backend's CMS pages and checks the mapped cards, their
 * pagination and their flags, then checks lookups through ChannelResolver and MilbCatalogClient.
 * page() fetches a zone's page with a plain OkHttpClient carrying the API key and indexes its
 * components by name. Each section is built from one of those components and a ServiceContext over
 * the app's API service. The backend is started and reset before each test, and start's return
 * value is the base URL.
 */
package app.playback

import app.api.Network
import app.content.PageInfo
import app.dto.CmsComponentDto
import app.dto.CmsPageResponseDto
import app.shared.ServiceContext
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import watch.WatchBatch
import watch.WatchEvent

class SectionsTest {
    private lateinit var base: String
    private val api by lazy { Network.apiService() }
    /**
     * lazy, so the client is made only when first used, after startBackend has run.
     */
    private val client by lazy { ServiceContext(api, "MiLB") }

    @Before
    fun startBackend() {
        base = BackendServer.start()
        BackendServer.reset()
    }

    /** The components of a hub's CMS page, as the backend serves them. */
    private fun page(zone: String): Map<String, CmsComponentDto> {
        val request = Request.Builder().url("$base/api/v3/cms/pages/$zone").header("x-api-key", Network.apiKey).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // associateBy keeps the last component for a repeated name, so each component key maps to
        // one component.
        return Network.gson.fromJson(body, CmsPageResponseDto::class.java).data.body.associateBy { it.component }
    }

    @Test
    fun hubSectionsLoadMappedCards() = runBlocking {
        val milb = page("milb_zone")
        val home = page("home")
        // now is read once before loading, so live cards must span it and upcoming ones must start
        // after it.
        val now = System.currentTimeMillis()

        // Pinned live game first, then the soonest upcoming; two per page.
        val forYou = ForYouSection(7, "milb_zone", client, milb.getValue("cms.for-you")).load()
        assertEquals("milb_for_you_7", forYou.id)
        assertEquals(listOf("RIV @ BAY", "Prospect Spotlight"), forYou.items.map { it.title })
        assertEquals(PageInfo("2", true, false, "cms.for-you", "", 2), forYou.pagination)
        val game = forYou.items[0]
        assertTrue(game.isLive && game.startTime!! <= now && now < game.endTime!!)
        assertEquals(listOf(3, 2, 5, "Triple-A", "CL", 7001), listOf(game.homeScore, game.awayScore, game.currentInning, game.milbLevel, game.leagueTag, game.viewerCountEntityId))
        assertTrue(game.playbackInfo!!.formats!!.getValue("google_tv")!!.url!!.endsWith("/media/programs/milb_game_7001/master.m3u8"))

        // Prospect Spotlight is also on For You, so one card can appear in two sections.
        val upcoming = UpcomingSection(milb.getValue("cms.upcoming"), client, false, "milb", 2).load()
        assertEquals(listOf("Prospect Spotlight", "CFF @ GCM", "GCM @ CFF"), upcoming.items.map { it.title })
        assertTrue(upcoming.items.all { it.isUpcoming && !it.isLive && it.startTime!! > now })
        assertEquals("milb_zone", upcoming.pagination!!.zones)

        val watchNow = WatchNowSection(home.getValue("cms.watch-now"), client, true, "", 1).load()
        assertEquals(listOf("RIV @ BAY", "Classic Games Marathon"), watchNow.items.map { it.title })
        assertTrue(watchNow.items[1].isAiring && watchNow.items[1].isLive)
        assertNull(WatchNowSection(milb.getValue("cms.watch-now"), client, false, "", 1).load().pagination)

        val prospects = ProspectsSection(3, "top_100", client, milb.getValue("cms.prospects")).load()
        assertEquals(4, prospects.items.size)
        assertTrue(prospects.items.all { it.isProspect && it.milbLevel != null })
        assertFalse(prospects.pagination!!.hasNext)

        // A channel without playback is left out.
        val channels = ChannelsSection(client, milb.getValue("cms.channels"), "milb_zone", 4).load()
        assertEquals(listOf("MiLB Live"), channels.items.map { it.title })
        assertTrue(channels.items[0].playbackInfo!!.formats!!.getValue("google_tv")!!.url!!.endsWith("/media/channels/101/master.m3u8"))

        // Watched first with its offset; the linear airing that has ended is dropped.
        api.postWatchEvents(WatchBatch(listOf(WatchEvent("PROGRAM_WATCH_UPDATE", "linear_5001", 754))))
        assertEquals(1, BackendServer.watchBatches.size)
        val recent = RecentlyWatchedSection(5, "home", client, home.getValue("cms.recently-watched")).load()
        assertEquals("Classic Games Marathon", recent.items[0].title)
        assertEquals(754, recent.items[0].resumeOffsetSeconds)
        assertFalse(recent.items.any { it.title == "Morning Highlights" })
        // The section spans two zones, given as one comma-joined string.
        assertEquals("linear,milb_zone", recent.pagination!!.zones)
    }

    @Test
    fun resolverAndCatalogClientFindContent() = runBlocking {
        val resolver = ChannelResolver(api)
        // The number is passed with spaces around it and still finds channel 101.
        assertEquals("MiLB Live", resolver.findChannelByNumber(" 101 ").getOrThrow().name)
        // Channel 102 has no google_tv stream.
        assertTrue(resolver.findChannelByNumber("102").isFailure)

        val first = resolver.findFirstPlayableChannel()
        assertEquals(listOf(101L, "HD", "ctv_milb_live"), listOf(first.id, first.label, first.drm?.csidBase))
        assertTrue(first.url.endsWith("/media/channels/101/master.m3u8"))

        val zone = api.fetchZoneItems(1, "milb_zone").items.map { app.mapping.buildMediaItem(it, false) }
        // zone.first { it.isFinal } picks the first finished game in the zone; the cast throws if
        // anything other than ContentResult.Found comes back.
        val next = resolver.getNextMilbContent(zone.first { it.isFinal }) as ContentResult.Found
        assertEquals("milb_game_7001", next.item.id)

        val doc = MilbCatalogClient(api).fetchProspects().getOrThrow()
        // single() fails unless the prospects document holds exactly one ordered list.
        val list = doc.blocks.filterIsInstance<app.content.OrderedList>().single()
        assertTrue(list.ordered)
        assertEquals("#4 Tomas Alvarado, SS (Riverton Otters)", list.items[0].text)
    }
}
