// Stand-in for the app's backend: the REST API behind app.api.ApiService and the viewer-count WebSocket, served on 127.0.0.1 from backend.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.IOException
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Answers are computed on each request from the data file (programme times are minutes from the
 * moment the data was loaded, so their status follows the clock) and from the in-memory state:
 * saved programmes, watch progress from the posted watch batches, issued socket nonces, and the
 * paths a test told it to fail.
 */
object BackendServer {
    const val DEFAULT_PORT = 18180
    private const val PAGE_SIZE = 20

    private val gson = Gson()
    private val data: JsonObject = JsonParser.parseString(
        BackendServer::class.java.getResourceAsStream("/backend/backend.json")!!.reader().readText()
    ).asJsonObject
    private val anchor = System.currentTimeMillis() / 60_000 * 60_000
    private var server: MockWebServer? = null

    private val saved = LinkedHashSet<String>()
    private val progress = LinkedHashMap<String, Pair<Int, Long>>()
    private val batches = CopyOnWriteArrayList<JsonObject>()
    private val failures = ConcurrentHashMap<String, Int>()
    private val nonces = ConcurrentHashMap.newKeySet<String>()
    private val favoriteTeams = LinkedHashSet<Long>()
    private val favoritePlayers = LinkedHashSet<Long>()
    private val pushes = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-ws").apply { isDaemon = true } }

    /** Starts the server once (port 18180, or any free one) and points the app's settings at it. */
    @Synchronized
    fun start(): String {
        val running = server ?: run {
            val loopback = InetAddress.getByName("127.0.0.1")
            val open = { port: Int -> MockWebServer().apply { dispatcher = Api; start(loopback, port) } }
            (try { open(DEFAULT_PORT) } catch (e: IOException) { open(0) }).also { server = it }
        }
        val base = "http://127.0.0.1:${running.port}"
        System.setProperty("app.apiBaseUrl", base)
        System.setProperty("app.socketUrl", "ws://127.0.0.1:${running.port}/api/v3/ws")
        return base
    }

    /** Requests whose path starts with [pathPrefix] are answered with [code] until [reset]. */
    fun failPath(pathPrefix: String, code: Int = 500) { failures[pathPrefix] = code }

    /** The watch batches posted so far, as received. */
    val watchBatches: List<JsonObject> get() = batches.toList()

    @Synchronized fun savedIds(): Set<String> = saved.toSet()

    @Synchronized fun followedTeamIds(): Set<Long> = favoriteTeams.toSet()

    /** Forgets saved programmes, watch progress, batches and failures. */
    @Synchronized
    fun reset() {
        saved.clear(); progress.clear(); batches.clear(); failures.clear()
        favoriteTeams.clear(); favoritePlayers.clear()
    }

    private object Api : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl ?: return fail(400, "no url")
            val path = url.encodedPath
            failures.entries.firstOrNull { path.startsWith(it.key) }?.let { return fail(it.value, "failing $path") }
            if (path == "/api/v3/internal/health") return json(obj("status" to "ok"))
            if (path == "/api/v3/ws") return socket(request)
            if (request.getHeader("x-api-key").isNullOrBlank()) return fail(401, "missing x-api-key")
            return try {
                synchronized(BackendServer) { route(request, url, path) }
            } catch (e: Exception) {
                fail(400, e.toString())
            }
        }
    }

    private fun route(request: RecordedRequest, url: HttpUrl, path: String): MockResponse {
        val query = { name: String -> url.queryParameter(name)?.takeIf { it.isNotBlank() } }
        val limit = query("limit")?.toIntOrNull()
        val zone = query("zone")
        val now = System.currentTimeMillis()
        return when ("${request.method} $path") {
            "GET /api/v3/channels" -> json(obj("data" to channels(query("channel_number"), query("platform"), null, null)))
            "GET /api/v3/catalog/channels" -> json(obj("data" to channels(null, null, zone, limit)))
            "GET /api/v3/catalog/for-you" -> catalog(
                programs().filter { inZone(it, zone) && (end(it) > now || it.has("vod")) }
                    .sortedWith(compareBy({ it.has("pinned").not() }, { statusRank(it, now) }, { start(it) })),
                limit, query("cursor"), now,
            )
            "GET /api/v3/catalog/prospects" -> catalog(prospectPrograms(query("category")), limit, query("cursor"), now, prospect = true, category = query("category"))
            "GET /api/v3/catalog/upcoming", "GET /api/v3/public/catalog/upcoming" -> catalog(
                programs().filter { start(it) > now && inZone(it, zone) && inCategory(it, query("category")) }.sortedBy { start(it) },
                limit, query("cursor"), now,
            )
            "GET /api/v3/catalog/watch-now", "GET /api/v3/public/catalog/watch-now" -> catalog(
                programs().filter { start(it) <= now && now < end(it) && inZone(it, zone) && inCategory(it, query("category")) },
                limit, query("cursor"), now,
            )
            "GET /api/v3/catalog/linear" -> {
                val kinds = query("broadcasts")?.split(',').orEmpty()
                catalog(
                    programs().filter { str(it, "broadcast") in kinds && inZone(it, zone) }
                        .sortedWith(compareBy({ -(progress[str(it, "slug")]?.second ?: 0L) }, { -start(it) })),
                    limit, query("cursor"), now,
                )
            }
            "GET /api/v3/cms/milb/for-you", "GET /api/v3/cms/milb/channels", "GET /api/v3/cms/milb/prospects" ->
                json(document(path.substringAfterLast('/'), now))
            "GET /api/v3/zone/items" -> {
                val page = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
                catalog(programs().filter { inZone(it, zone) }.sortedBy { start(it) }, PAGE_SIZE, ((page - 1) * PAGE_SIZE).toString(), now)
            }
            "GET /api/v3/catalog/saved" -> json(obj("items" to JsonArray().apply { saved.forEach { add(obj("id" to it)) } }))
            "POST /api/v3/catalog/saved" -> {
                val id = JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("program_id")?.asString
                when {
                    id == null || programs().none { str(it, "slug") == id } -> fail(404, "no such program: $id")
                    else -> { saved.add(id); MockResponse().setResponseCode(201) }
                }
            }
            "POST /api/v3/events/watch" -> {
                val batch = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                batches.add(batch)
                batch.getAsJsonArray("events")?.map { it.asJsonObject }
                    ?.filter { str(it, "type") == "PROGRAM_WATCH_UPDATE" && it.has("program_id") }
                    ?.forEach { progress[str(it, "program_id")!!] = (it.get("offset_seconds")?.asInt ?: 0) to now }
                MockResponse().setResponseCode(202)
            }
            "GET /api/v3/ws/nonce" ->
                if (request.getHeader("Authorization")?.startsWith("Bearer ") == true) json(nonce("auth")) else fail(401, "not signed in")
            "GET /api/v3/public/ws/nonce" -> json(nonce("anon"))
            "GET /api/v3/coins/balance" -> json(obj("balance" to data.get("coins")))
            "GET /api/v3/countries" -> json(obj("data" to data.get("countries")))
            // Channel guide: the programmes on the channels (all, or the uuids in "channels").
            "GET /api/v3/epg/events" -> json(obj("events" to JsonArray().apply { epgEvents(query("channels"), now).forEach { add(it) } }))
            "GET /api/v3/cms/legal/terms", "GET /api/v3/cms/legal/privacy-policy", "GET /api/v3/cms/legal/faq" ->
                json(legal(path.substringAfterLast('/')))
            "GET /api/v3/teams" -> json(obj("data" to JsonArray().apply { teams().forEach { add(favoriteTeam(it)) } }))
            "GET /api/v3/favorites/teams" ->
                json(obj("data" to JsonArray().apply { favoriteTeams.forEach { add(favoriteTeam(team(it))) } }))
            "GET /api/v3/favorites/players" ->
                json(obj("data" to JsonArray().apply { favoritePlayers.forEach { add(favoritePlayer(player(it))) } }))
            "POST /api/v3/favorites/players" -> {
                val ids = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("player_ids")
                    ?.map { it.asString.toLong() }.orEmpty()
                when {
                    ids.isEmpty() || ids.any { id -> players().none { it.get("id").asLong == id } } -> fail(404, "no such player: $ids")
                    else -> { favoritePlayers.addAll(ids); MockResponse().setResponseCode(201) }
                }
            }
            else -> when {
                request.method == "DELETE" && path.startsWith("/api/v3/catalog/saved/") ->
                    if (saved.remove(path.substringAfterLast('/'))) MockResponse().setResponseCode(204) else fail(404, "not saved")
                request.method == "GET" && path.startsWith("/api/v3/events/watch/") ->
                    progress[path.substringAfterLast('/')]?.let { (offset, at) -> json(obj("offsetSeconds" to offset, "updatedAt" to iso(at))) }
                        ?: fail(404, "no watch progress")
                request.method == "GET" && path.startsWith("/api/v3/catalog/programs/") ->
                    programs().firstOrNull { str(it, "slug") == path.substringAfterLast('/') }?.let { json(program(it, now, false)) }
                        ?: fail(404, "no such program")
                request.method == "GET" && path.matches(Regex("/api/v3/teams/\\d+/players")) -> {
                    val teamId = path.split('/')[4].toLong()
                    json(obj("data" to JsonArray().apply {
                        players().filter { it.get("team_id").asLong == teamId }.sortedBy { it.get("rank").asInt }.forEach { add(favoritePlayer(it)) }
                    }))
                }
                path.startsWith("/api/v3/favorites/teams/") -> {
                    val id = path.substringAfterLast('/').toLongOrNull()
                    when {
                        id == null || teams().none { it.get("id").asLong == id } -> fail(404, "no such team")
                        request.method == "POST" -> { favoriteTeams.add(id); MockResponse().setResponseCode(201) }
                        request.method == "DELETE" && favoriteTeams.remove(id) -> MockResponse().setResponseCode(204)
                        else -> fail(404, "not a favorite")
                    }
                }
                request.method == "DELETE" && path.startsWith("/api/v3/favorites/players/") ->
                    if (favoritePlayers.remove(path.substringAfterLast('/').toLongOrNull())) MockResponse().setResponseCode(204) else fail(404, "not a favorite")
                request.method == "GET" && path.startsWith("/api/v3/cms/pages/") ->
                    data.getAsJsonObject("pages").get(path.substringAfterLast('/'))?.let { json(obj("data" to it)) } ?: fail(404, "no page")
                else -> fail(404, "no route: ${request.method} $path")
            }
        }
    }

    // ── Channels ──

    private fun channels(number: String?, platform: String?, zone: String?, limit: Int?): JsonArray {
        val list = data.getAsJsonArray("channels").map { it.asJsonObject }
            .filter { number == null || str(it, "number") == number }
            .filter { zone == null || zone.split(',').any { z -> it.getAsJsonArray("zones").any { e -> e.asString == z } } }
            .map { channel(it, platform) }
        return JsonArray().apply { list.take(limit ?: list.size).forEach { add(it) } }
    }

    /** A channel as the API sends it; with [platform], only that platform's stream is kept. */
    private fun channel(c: JsonObject, platform: String? = null): JsonObject {
        val formats = JsonObject()
        c.getAsJsonObject("formats")?.entrySet()?.filter { platform == null || it.key == platform }?.forEach { (key, f) ->
            val p = str(f.asJsonObject, "path").orEmpty()
            formats.add(key, obj("url" to (if (p.isEmpty()) "" else media(p)), "label" to str(f.asJsonObject, "label")))
        }
        val playback = if (formats.size() == 0) null else obj("formats" to formats, "freewheel" to c.get("freewheel"))
        return obj(
            "id" to c.get("id"), "uuid" to c.get("uuid"), "name" to c.get("name"), "is_active" to true,
            "brand_name" to c.get("brand_name"), "logo_url" to media(str(c, "logo")!!),
            "artwork" to str(c, "white_logo")?.let { obj("white_logo" to media(it)) },
            "metadata" to obj("title" to (str(c, "title") ?: str(c, "name"))),
            "playback" to playback,
        )
    }

    /** The programmes with a channel as EPG events, by start; [uuids] (comma-separated) filters the channels. */
    private fun epgEvents(uuids: String?, now: Long): List<JsonObject> = programs().filter { it.has("channel_id") }.mapNotNull { p ->
        val uuid = data.getAsJsonArray("channels").map { it.asJsonObject }.firstOrNull { it.get("id") == p.get("channel_id") }?.get("uuid")?.asLong
        if (uuid == null || (uuids != null && uuid.toString() !in uuids.split(','))) null
        else obj("id" to (p.getAsJsonObject("game")?.get("id") ?: start(p) / 60_000), "title" to str(p, "title"), "since" to iso(start(p)), "till" to iso(end(p)),
            "channelUuid" to uuid, "is_live" to (start(p) <= now && now < end(p)), "event_id" to str(p, "slug"))
    }.sortedBy { str(it, "since") }

    // ── Programmes ──

    private fun programs() = data.getAsJsonArray("programs").map { it.asJsonObject }
    private fun start(p: JsonObject) = anchor + p.get("start_min").asLong * 60_000
    private fun end(p: JsonObject) = start(p) + p.get("duration_min").asLong * 60_000
    private fun statusRank(p: JsonObject, now: Long) = if (now < start(p)) 1 else if (now < end(p)) 0 else 2

    private fun inZone(p: JsonObject, zone: String?) = zone == null ||
        zone.split(',').any { z -> z == str(p, "broadcast") || p.getAsJsonArray("zones").any { it.asString == z } }

    private fun inCategory(p: JsonObject, category: String?) = category == null || str(p, "category") == category

    /** Games of teams with a player in [category] (any ranked player when none is given). */
    private fun prospectPrograms(category: String?): List<JsonObject> {
        val teams = data.getAsJsonArray("players").map { it.asJsonObject }
            .filter { pl -> category == null || pl.getAsJsonArray("categories").any { it.asString == category } }
            .map { it.get("team_id").asLong }.toSet()
        return programs().filter { p ->
            val g = p.getAsJsonObject("game") ?: return@filter false
            g.get("home_team_id").asLong in teams || g.get("away_team_id").asLong in teams
        }.sortedBy { start(it) }
    }

    private fun catalog(all: List<JsonObject>, limit: Int?, cursor: String?, now: Long, prospect: Boolean = false, category: String? = null): MockResponse {
        val from = cursor?.toIntOrNull() ?: 0
        val to = if (limit == null) all.size else minOf(all.size, from + limit)
        val items = JsonArray().apply {
            all.subList(minOf(from, all.size), to).forEach { p ->
                add(program(p, now, prospect).apply { if (prospect) gameProspect(p, category)?.let { add("prospect", it) } })
            }
        }
        return json(obj("meta" to obj("next_cursor" to (if (to < all.size) to.toString() else null), "more" to (to < all.size)), "items" to items))
    }

    /** A programme as the API sends it (MediaRecord), with status and times as of [now]. */
    private fun program(p: JsonObject, now: Long, prospect: Boolean): JsonObject {
        val slug = str(p, "slug")!!
        val linear = str(p, "broadcast") == "linear"
        val started = now >= start(p)
        val live = started && now < end(p)
        val status = when { !started -> "Scheduled"; live -> if (linear) "Airing" else "Live"; else -> if (linear) "Ended" else "Final" }
        val ch = data.getAsJsonArray("channels").map { it.asJsonObject }.first { it.get("id") == p.get("channel_id") }
        val channel = channel(ch)
        val streamUrl = if (!live && p.has("vod")) media("/media/programs/$slug/vod.m3u8") else media("/media/programs/$slug/master.m3u8")
        val format = obj(
            "formats" to obj("google_tv" to obj("url" to streamUrl, "label" to "HD")),
            "manifest_url" to media("/media/programs/$slug/dai.m3u8"),
            "freewheel" to ch.get("freewheel"),
        )
        return obj(
            "slug" to slug, "title" to p.get("title"), "subtitle" to p.get("subtitle"), "description" to p.get("description"),
            "status" to status, "broadcast_type" to p.get("broadcast"), "is_airing" to (linear && live), "is_pinned" to p.has("pinned"), "is_prospect" to prospect,
            "start_time" to iso(start(p)), "end_time" to iso(end(p)), "url" to streamUrl,
            "brand" to data.get("brand"), "brand_name" to ch.get("brand_name"), "channel" to channel,
            "counts" to obj("likes" to p.get("likes"), "views" to p.get("views"), "comments" to p.get("comments"), "clips" to p.get("clips")),
            "format" to format,
            "milb" to p.getAsJsonObject("game")?.let { game(it, start(p), started) },
            "watch_progress" to progress[slug]?.let { (offset, at) -> obj("offsetSeconds" to offset, "updatedAt" to iso(at)) },
        )
    }

    private fun game(g: JsonObject, start: Long, started: Boolean): JsonObject {
        val home = team(g.get("home_team_id").asLong)
        val away = team(g.get("away_team_id").asLong)
        val record = { t: JsonObject -> obj("wins" to t.get("wins"), "losses" to t.get("losses")) }
        val linescore = if (!started) null else obj(
            "current_inning" to g.get("inning"), "inning_state" to g.get("inning_state"),
            "home" to obj("runs" to g.get("home_runs"), "record" to record(home)),
            "away" to obj("runs" to g.get("away_runs"), "record" to record(away)),
        )
        return obj(
            "game_id" to g.get("id"), "official_date" to iso(start).substring(0, 10), "is_enhanced" to false,
            "venue" to g.get("venue"), "home_team" to teamJson(home), "away_team" to teamJson(away), "linescore" to linescore,
        )
    }

    private fun team(id: Long) = data.getAsJsonArray("teams").map { it.asJsonObject }.first { it.get("id").asLong == id }

    // ── Teams, players and favourites ──

    private fun teams() = data.getAsJsonArray("teams").map { it.asJsonObject }
    private fun players() = data.getAsJsonArray("players").map { it.asJsonObject }
    private fun player(id: Long) = players().first { it.get("id").asLong == id }

    /** The best-ranked player of [category] (any, when none is given) in the game of [p]. */
    private fun gameProspect(p: JsonObject, category: String?): JsonObject? {
        val g = p.getAsJsonObject("game") ?: return null
        val teamIds = setOf(g.get("home_team_id").asLong, g.get("away_team_id").asLong)
        val best = players().filter { it.get("team_id").asLong in teamIds }
            .filter { pl -> category == null || pl.getAsJsonArray("categories").any { it.asString == category } }
            .minByOrNull { it.get("rank").asInt } ?: return null
        val t = team(best.get("team_id").asLong)
        return obj(
            "id" to best.get("id"), "name" to best.get("name"), "position" to best.get("position"), "rank" to best.get("rank"),
            "team_name" to t.get("short_name"), "parent_org" to t.get("parent_org"),
        )
    }

    private fun favoriteTeam(t: JsonObject) = obj(
        "teamId" to t.get("id"), "teamName" to t.get("name"), "teamLogo" to media("/media/logos/teams/${str(t, "code")}.png"),
        "teamCode" to t.get("code"), "abbreviation" to t.get("abbreviation"),
    )

    private fun favoritePlayer(p: JsonObject): JsonObject {
        val t = team(p.get("team_id").asLong)
        return obj(
            "playerId" to p.get("id").asString, "playerName" to p.get("name"), "playerFullName" to p.get("name"),
            "primaryNumber" to p.get("number"), "primaryPosition" to p.get("position"), "positionAbbrev" to p.get("position"),
            "teamId" to t.get("id"), "teamName" to t.get("name"), "teamShortName" to t.get("short_name"), "teamAbbrev" to t.get("abbreviation"),
        )
    }

    private fun teamJson(t: JsonObject): JsonObject {
        val league = data.getAsJsonObject("leagues").getAsJsonObject(str(t, "league"))
        return obj(
            "id" to t.get("id"), "name" to t.get("name"), "short_name" to t.get("short_name"),
            "abbreviation" to t.get("abbreviation"), "code" to t.get("code"),
            "league" to obj("id" to league.get("id"), "name" to league.get("name"), "abbreviation" to league.get("abbreviation")),
            "level" to league.get("level"), "localized" to obj("name" to t.get("name")),
        )
    }

    // ── CMS documents ──

    /** A rich-text document: heading and text from the data, then a list computed from it. */
    private fun document(name: String, now: Long): JsonObject {
        val d = data.getAsJsonObject("documents").getAsJsonObject(name)
        val text = { s: String -> JsonArray().apply { add(obj("type" to "text", "text" to s)) } }
        val (ordered, entries) = when (str(d, "list")) {
            "zone_programs" -> true to programs().filter { inZone(it, "milb_zone") && end(it) > now }.sortedBy { start(it) }
                .map { "${str(it, "title")} (${if (now < start(it)) "upcoming" else "live"})" }
            "prospects" -> true to data.getAsJsonArray("players").map { it.asJsonObject }.sortedBy { it.get("rank").asInt }
                .map { "#${it.get("rank").asInt} ${str(it, "name")}, ${str(it, "position")} (${str(team(it.get("team_id").asLong), "name")})" }
            else -> false to data.getAsJsonArray("channels").map { channel(it.asJsonObject) }.map { str(it.getAsJsonObject("metadata"), "title")!! }
        }
        val list = JsonArray().apply { entries.forEach { add(obj("type" to "list-item", "children" to text(it))) } }
        val children = JsonArray().apply {
            add(obj("type" to "heading", "level" to 2, "children" to text(str(d, "heading")!!)))
            add(obj("type" to "paragraph", "children" to text(str(d, "text")!!)))
            add(obj("type" to "list", "format" to if (ordered) "ordered" else "unordered", "children" to list))
        }
        return obj("block_list" to obj("id" to name, "children" to children))
    }

    /** A legal document: its blocks in the data ("h" heading, "p" paragraph, "ol"/"ul" lists) as rich text. */
    private fun legal(name: String): JsonObject {
        val text = { s: String -> JsonArray().apply { add(obj("type" to "text", "text" to s)) } }
        val children = JsonArray()
        data.getAsJsonObject("legal").getAsJsonArray(name).map { it.asJsonObject }.forEach { b ->
            when {
                b.has("h") -> children.add(obj("type" to "heading", "level" to (b.get("level")?.asInt ?: 2), "children" to text(str(b, "h")!!)))
                b.has("p") -> children.add(obj("type" to "paragraph", "children" to text(str(b, "p")!!)))
                else -> {
                    val ordered = b.has("ol")
                    val items = JsonArray().apply {
                        b.getAsJsonArray(if (ordered) "ol" else "ul").forEach { add(obj("type" to "list-item", "children" to text(it.asString))) }
                    }
                    children.add(obj("type" to "list", "format" to if (ordered) "ordered" else "unordered", "children" to items))
                }
            }
        }
        return obj("block_list" to obj("id" to name, "children" to children))
    }

    // ── Viewer-count socket ──

    private fun nonce(kind: String) = obj("token" to "$kind-${UUID.randomUUID()}".also { nonces.add(it) })

    private fun socket(request: RecordedRequest): MockResponse {
        if (request.getHeader("Authorization") !in nonces) return fail(401, "unknown nonce")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                var tick = 0
                pushes.scheduleAtFixedRate({
                    if (!webSocket.send(viewerCounts(tick++))) throw IllegalStateException("socket closed")
                }, 0, 5, TimeUnit.SECONDS)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        })
    }

    /** Channel counts from the data, and live games' counts, moving a little with each push. */
    private fun viewerCounts(tick: Int): String {
        val now = System.currentTimeMillis()
        val list = JsonArray()
        data.getAsJsonArray("channels").map { it.asJsonObject }.forEach {
            val base = it.get("viewer_count").asInt
            list.add(obj("id" to it.get("id"), "viewer_count" to base + tick * (base / 100), "type" to "CHANNEL"))
        }
        programs().filter { it.has("viewer_count") && start(it) <= now && now < end(it) }.forEach {
            val base = it.get("viewer_count").asInt
            list.add(obj("id" to str(it, "slug")!!.substringAfterLast('_').toInt(), "viewer_count" to base + tick * (base / 100), "type" to "PROGRAM"))
        }
        return gson.toJson(obj("channels" to list))
    }

    // ── JSON helpers ──

    private fun media(path: String) = "http://127.0.0.1:${server?.port ?: DEFAULT_PORT}$path"

    private fun iso(millis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> {}
                is JsonElement -> if (!v.isJsonNull) add(k, v)
                is String -> addProperty(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> error("unsupported $v")
            }
        }
    }

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun fail(code: Int, message: String) = json(obj("error" to message)).setResponseCode(code)
}
