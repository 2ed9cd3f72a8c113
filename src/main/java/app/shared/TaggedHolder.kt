package app.shared

import analytics.AnalyticsClient
import analytics.AnalyticsConfig

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

import androidx.media3.common.q0_2
import androidx.work.impl.WorkDatabase_Impl

import bitmap.BitmapResource
import bitmap.BitmapWriter

import brightness.BrightnessMessage

import bytes.ByteScanner

import cells.StateCell

import checks.Arguments

import clock.CachedTime

import collect.ImmutableItems
import collect.ItemSource

import counting.LinkedSlotSet
import counting.ObjectIntCounts

import deferred.DeferredFactory

import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.SpannableWrapper

import encoding.EncodeOptions
import encoding.ResourceWriter

import extractor.Extractor
import extractor.ExtractorInput
import extractor.SearchResult
import extractor.TimestampSeeker

import fileutil.FileHelpers

import http.BadRequestResponse
import http.FailedResponse
import http.HttpMethod
import http.HttpRequest
import http.HttpResponse
import http.HttpStatus
import http.PayloadTooLargeResponse
import http.SuccessResponse
import http.TimeoutResponse
import http.TooManyRequestsResponse

import identifiers.IdentifierResolver

import ids.Identity
import ids.IdentityStorageConfig

import layout.RetainedSlotIds
import layout.SlotRetentionPolicy

import lazylayout.ItemContentFactory

import locks.WriteLock
import locks.WriteLockPool

import logging.Logger

import logs.InternalLogger
import logs.InternalLoggers
import logs.LogTarget

import logsupport.LoggerCalls

import mappers.HintResolver
import mappers.ModelMapper

import mediautil.ByteArrays
import mediautil.ParsableBytes
import mediautil.TimestampAdjuster

import modifier.ModifierNode

import layout.DelegatingNode
import node.GlobalPositionAwareNode
import layout.LayoutNode
import node.LayoutState
import layout.NodeChain
import node.NodeUtils

import org.json.JSONObject

import playback.ExtensionConstructorSupplier
import playback.PendingCallback

import pluginimpl.DefaultPlugin
import pluginimpl.PluginSlot

import plugins.Plugins

import pool.BitmapPool

import prefs.PreferencesHolder

import ps.PackHeaderReader

import recycler.FullSpanItem

import registry.ClassEntry

import resource.CachedResource

import responses.UploadResponse

import routes.MediaRoute

import sampling.SampleRateMessage
import sampling.Sampler

import saveable.SaverScope
import saveable.StateSaver

import schema.Descriptor

import storage.PropertiesStore

import tracks.TrackInfo

import vectors.MutableVector

import video.VideoEventListener

import zones.ServerZone

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream

class TaggedHolder(val kind: Int, var first: Any?, var second: Any?) : Sampler, SlotRetentionPolicy,
    IdentifierResolver, EmojiProcessCallback, StateSaver, ResourceWriter, TimestampSeeker {

    constructor(flags: Int) : this(flags, null, null) {
        when (flags) {
            6 -> first = MutableVector(arrayOfNulls<LayoutNode>(16))
            8 -> {}
            17 -> {
                first = HashMap<Any?, Any?>()
                second = WriteLockPool(0)
            }

            23 -> second = ArrayList<Any?>()
            25 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
            }

            else -> {
                first = StateCell(0)
                second = StateCell(0)
            }
        }
    }

    constructor(workDatabase_Impl: WorkDatabase_Impl) : this(
        kind = 0,
        first = workDatabase_Impl,
        second = WorkDatabaseStatement(workDatabase_Impl, 3)
    )

    constructor(value: Any?) : this(kind = 3, first = value, second = Thread.currentThread())

    constructor(items: ItemSource, outputChannelCounts: IntArray) : this(
        kind = 22,
        first = ImmutableItems.copyOf(items),
        second = outputChannelCounts
    )

    constructor(configuration: IdentityStorageConfig) : this(18, configuration, null) {
        val storageDirectory: File = configuration.storageDirectory
        FileHelpers.createDirectory(storageDirectory)
        val propertiesStore = PropertiesStore(storageDirectory, configuration.instanceName, configuration.storagePrefix)
        second = propertiesStore
        val file = propertiesStore.file as File
        var loaded = false
        if (file.exists()) {
            try {
                FileInputStream(file).use { inputStream ->
                    (propertiesStore.properties as Properties).load(inputStream)
                }
                loaded = true
            } catch (th: Throwable) {
                // An unreadable file is dropped and recreated empty.
                file.delete()
                val logger = propertiesStore.logger as Logger?
                if (logger != null) {
                    logger.error(
                        "Failed to load property file with path " + file.absolutePath + ", error stacktrace: " +
                            th.stackTraceToString()
                    )
                }
            }
        }
        // Runs both when no file exists and after an unreadable file was deleted.
        if (!loaded) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        val apiKey: String? = configuration.apiKey
        val storedApiKey: String? = if (apiKey != null) {
            (propertiesStore.properties as Properties).getProperty("api_key", null)
        } else {
            null
        }
        // When either key is absent the values count as equal, so nothing is cleared.
        val sameApiKey: Boolean = if (apiKey != null && storedApiKey != null) {
            storedApiKey == apiKey
        } else {
            true
        }
        if (!sameApiKey) {
            // A different api key invalidates every stored identity value.
            val keys = listOf("user_id", "device_id", "api_key", "experiment_api_key")
            for (key in keys) {
                (propertiesStore.properties as Properties).remove(key)
            }
            // Persisting the removal matters because putString below only rewrites the api key.
            propertiesStore.save()
        }
        if (apiKey != null) {
            propertiesStore.putString("api_key", apiKey)
        }
    }

    constructor(counts: androidx.mediarouter.app.t_2, route: MediaRoute) : this(
        kind = 14,
        first = route,
        second = counts
    )

    constructor(applicationContext: Context, internalLogger: InternalLogger) : this(
        kind = 19,
        first = applicationContext,
        second = internalLogger
    )

    constructor(configuration: AnalyticsConfig?, logger: Logger) : this(
        kind = 16,
        first = configuration,
        second = logger
    )

    constructor(amplitude: AnalyticsClient) : this(
        kind = 12,
        first = amplitude,
        second = null
    ) {
        // The lazy value is filled after construction because its factory needs this instance.
        this.second = lazy(DeferredFactory(this, 15))
    }

    constructor(
        observeArgumentHolderEmailField: () -> Any?,
        signUpCountCallback: (Any) -> Any?
    ) : this(kind = 4, first = signUpCountCallback, second = observeArgumentHolderEmailField)

    constructor(timestampAdjuster: TimestampAdjuster) : this(26, timestampAdjuster, ParsableBytes())

    constructor(itemContentFactory: ItemContentFactory) : this(5, itemContentFactory, ObjectIntCounts())

    /**
     * The handler is required only when a listener is given. A null listener stores no handler,
     * and postToHandler then does nothing.
     */
    constructor(handler: Handler?, listener: VideoEventListener?) : this(
        kind = 9,
        first = if (listener != null) handler!! else null,
        second = listener
    )

    constructor(index: Int, name: String, descriptor: Descriptor) : this(
        13,
        ArrayList<Any?>(1),
        Plugins.loadAll().map { plugin ->
            plugin as DefaultPlugin
            PluginSlot()
        }
    )

    constructor(extensionSupplier: ExtensionConstructorSupplier) : this(10, extensionSupplier, AtomicBoolean(false))

    fun uploadEvents(events: String, requestMetadata: String?): UploadResponse {
        val configuration = first as AnalyticsConfig
        val url = if (configuration.serverZone == ServerZone.EU) {
            "https://api.eu.amplitude.com/2/httpapi"
        } else {
            "https://api2.amplitude.com/2/httpapi"
        }
        val currentTimeMillis = System.currentTimeMillis()
        val apiKey = configuration.apiKey
        // The timestamp is written in UTC with millisecond precision and a literal Z.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val builder = StringBuilder()
        // events and requestMetadata are inserted as raw text, so they must already be valid JSON.
        builder.append(
            "{\"api_key\":\"" + apiKey + "\",\"client_upload_time\":\"" +
                format.format(Date(currentTimeMillis)) + "\",\"events\":" + events
        )
        if (requestMetadata != null) {
            builder.append(",\"request_metadata\":{\"sdk\":" + requestMetadata + "}")
        }
        val body = builder.append("}").toString()
        val response = sendRequest(HttpRequest(url, HttpMethod.POST, null, body, true, 100))
        val code = response.code
        val success = HttpStatus.SUCCESS
        // The status ranges are checked in order, and the first match decides the response type.
        if (code in success.range) {
            return SuccessResponse(success)
        }
        val responseBody = response.body
        if (code in HttpStatus.BAD_REQUEST.range) {
            return BadRequestResponse(JSONObject(responseBody))
        }
        if (code in HttpStatus.PAYLOAD_TOO_LARGE.range) {
            return PayloadTooLargeResponse(JSONObject(responseBody))
        }
        if (code in HttpStatus.TOO_MANY_REQUESTS.range) {
            return TooManyRequestsResponse(JSONObject(responseBody))
        }
        val timeout = HttpStatus.TIMEOUT
        if (code in timeout.range) {
            return TimeoutResponse(timeout)
        }
        // An empty body gives an empty object. A body that is not JSON is wrapped under "error".
        var json = JSONObject()
        if (responseBody != null && responseBody.length != 0) {
            try {
                json = JSONObject(responseBody)
            } catch (e: Exception) {
                json.put("error", responseBody)
            }
        }
        return FailedResponse(json)
    }

    fun postToHandler(value: q0_2) {
        val handler = first as Handler?
        if (handler != null) {
            handler.post(PendingCallback(13, this, value))
        }
    }

    fun ensureCapacity(newCapacity: Int) {
        if (this.first == null) {
            // The first allocation holds at least 11 slots: a request for 4 gives max(4, 10) + 1 =
            // 11. Every slot starts at -1.
            val data = IntArray(Math.max(newCapacity, 10) + 1)
            this.first = data
            Arrays.fill(data, -1)
            return
        }
        val old = this.first as IntArray
        // The size doubles until it exceeds newCapacity: from size 11, a request for 30 grows 11
        // to 22 to 44. Only the added tail is filled with -1.
        if (newCapacity >= old.size) {
            var length = old.size
            while (length <= newCapacity) {
                length *= 2
            }
            val grown = IntArray(length)
            this.first = grown
            System.arraycopy(old, 0, grown, 0, old.size)
            Arrays.fill(grown, old.size, grown.size, -1)
        }
    }

    // Keeps at most 7 reusable slots per content type; any further slot is dropped.
    override fun retainSlots(slotIds: RetainedSlotIds) {
        val counts = second as ObjectIntCounts
        counts.clear()
        val slots = slotIds.slots as LinkedSlotSet
        val elements = slots.elements
        val links = slots.links
        var next: Int
        var slot = slots.head
        while (slot != Int.MAX_VALUE) {
            // The next slot index is stored in the upper bits of the link word. Int.MAX_VALUE ends
            // the chain.
            next = ((links[slot] shr 31) and 0x7fffffffL).toInt()
            val x = elements[slot]
            val item: Any? = (first as ItemContentFactory).getContentType(x)
            val index: Int = counts.findKeyIndex(item)
            var currentCount: Int = if (index >= 0) counts.values[index] else 0
            // The eighth and later slots of one content type are released, so at most 7 stay per
            // type.
            if (currentCount == 7) {
                slotIds.remove(x)
            } else {
                currentCount++
                counts.set(currentCount, item)
            }
            slot = next
        }
    }

    override fun encode(byName: Any, file: File, byQuantifier: EncodeOptions): Boolean {
        val resource = byName as CachedResource
        val drawable: BitmapDrawable = resource.get() as BitmapDrawable
        val transformed = BitmapResource(drawable.bitmap, first as BitmapPool)
        return (second as BitmapWriter).encode(transformed, file, byQuantifier)
    }

    override fun areCompatible(any: Any?, `null`: Any?): Boolean {
        val keyFactory = first as ItemContentFactory
        return keyFactory.getContentType(any) == keyFactory.getContentType(`null`)
    }

    override fun handleEmoji(cs: CharSequence, start: Int, end: Int, paint: EmojiMetadata): Boolean {
        // Entries carrying this flag are accepted without adding a span.
        if ((paint.flags and 4) > 0) {
            return true
        }
        // The wrapper is created on the first emoji only, so text without emoji is returned as
        // null by getResult.
        if (this.first == null) {
            val spannable = if (cs is Spannable) cs else SpannableString(cs)
            this.first = SpannableWrapper(spannable)
        }
        second as EmojiSpanFactoryHolder.Type
        val span = EmojiSpan(paint)
        (first as SpannableWrapper).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun getResult(): Any? {
        return this.first as SpannableWrapper?
    }

    override fun getEncodeStrategy(tz: EncodeOptions): Int {
        return 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (first as (SaverScope, Any?) -> Any?).invoke(scope, value)
    }

    // Scales the item's id into the unsigned 64-bit range and keeps it when it falls below the rate's share.
    @Suppress("UNCHECKED_CAST")
    override fun sample(item: Any): Boolean {
        val chance = getSampleRate()!!
        // These bounds skip the hash. The rate is already clamped to 0..100 by getSampleRate.
        if (chance >= 100.0f) return true
        if (chance <= 0.0f) return false

        // The multiply wraps modulo 2^64 and spreads nearby ids across the whole unsigned range.
        // The same item always gets the same decision.
        val random = ((first as (Any) -> Any?).invoke(item) as ULong) * 1111111111111111111UL
        // At a rate of 25 the threshold is about a quarter of ULong.MAX_VALUE, so about a quarter
        // of items are kept.
        val threshold = (ULong.MAX_VALUE.toDouble() * chance / 100.0f).toULong()
        return random < threshold
    }

    override fun searchForTimestamp(mediaFile: ExtractorInput, bitRate: Long): SearchResult {
        // Reads at most 20000 bytes ahead, fewer near the end of input: with 5000 bytes left, only
        // 5000 are peeked, and the input position does not move.
        val foffset = mediaFile.getPosition()
        val maxRemainingReadLength = Math.min(20000L, mediaFile.getLength() - foffset).toInt()
        val buffer = this.second as ParsableBytes
        buffer.reset(maxRemainingReadLength)
        mediaFile.peekFully(0, buffer.data, maxRemainingReadLength)
        var endofoffset = -1
        var startofoffset = -1
        // This sentinel means no timestamp has been seen yet; the result checks below depend on
        // it.
        var lastPesTimestamp = -9223372036854775807L

        while (buffer.bytesLeft() >= 4) {
            // Scans one byte at a time until the 4-byte value at the current position equals the
            // pack marker.
            if (ByteScanner.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)

            val pesPredicateLength = PackHeaderReader.readScrValue(buffer)

            if (pesPredicateLength != -9223372036854775807L) {
                // Raw values go through the adjuster so they are compared with the target on the
                // same time base.
                val pesTimestamp = (this.first as TimestampAdjuster).adjustTimestamp(pesPredicateLength)
                if (pesTimestamp > bitRate) {
                    // The first timestamp in the searched range is already past the target.
                    if (lastPesTimestamp == -9223372036854775807L) {
                        // The target lies before this range, so the result carries the first
                        // timestamp found and the starting offset.
                        return SearchResult(-1, pesTimestamp, foffset)
                    }
                    // The target falls between the previous pack and this one, so the search stops
                    // at the previous pack's start.
                    return SearchResult(0, -9223372036854775807L, foffset + startofoffset)
                }
                // Any timestamp within 100000 units below the target counts as a hit.
                if (pesTimestamp + 100000L > bitRate) {
                    // Close enough to the target: stop at the current pack.
                    return SearchResult(0, -9223372036854775807L, foffset + buffer.position)
                }
                startofoffset = buffer.position
                lastPesTimestamp = pesTimestamp
            }

            // Any truncated structure below jumps to the buffer limit, which ends the outer loop.
            val pesStartDataPosition: Int = buffer.limit
            // Skip the rest of the pack: its header, an optional system header and the packets that follow.
            run skipPack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(pesStartDataPosition)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low three bits hold the stuffing count, so at most 7 bytes are skipped.
                val stuffingByteCount: Int = buffer.readUnsignedByte() and 0x07
                if (buffer.bytesLeft() < stuffingByteCount) {
                    buffer.setPosition(pesStartDataPosition)
                    return@skipPack
                }
                buffer.skipBytes(stuffingByteCount)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(pesStartDataPosition)
                    return@skipPack
                }
                if (ByteScanner.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val pesSyntexLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < pesSyntexLength) {
                        buffer.setPosition(pesStartDataPosition)
                        return@skipPack
                    }
                    buffer.skipBytes(pesSyntexLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val sync = ByteScanner.peekInt(buffer.position, buffer.data)
                    // Stops at the next pack, at the end marker, or at anything without the
                    // three-byte start prefix.
                    if (sync == 442 || sync == 441 || sync ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(pesStartDataPosition)
                        break
                    }
                    val packetLength: Int = buffer.readUnsignedShort()
                    // The position is capped at the limit so a length that runs past the peeked
                    // data cannot overshoot.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                }
            }

            endofoffset = buffer.position
        }

        // Every timestamp in range was below the target, so the search continues after the last
        // complete pack.
        if (lastPesTimestamp != -9223372036854775807L) {
            return SearchResult(-2, lastPesTimestamp, foffset + endofoffset)
        }
        return SearchResult.NO_MATCH
    }

    override fun onSeekFinished() {
        val empty = ByteArrays.EMPTY
        val buffer = second as ParsableBytes
        buffer.reset(empty.size, empty)
    }

    fun insertSpace(start: Int, count: Int) {
        // Does nothing while the array is unallocated or when start is past its end.
        if (this.first != null && start < (this.first as IntArray).size) {
            val newEnd = start + count
            ensureCapacity(newEnd)
            // With start 3 and count 2, entries from index 3 move to index 5. Entries pushed past
            // the end are dropped, and slots 3 and 4 become -1.
            System.arraycopy(
                this.first as IntArray,
                start,
                this.first as IntArray,
                newEnd,
                (this.first as IntArray).size - start - count
            )
            Arrays.fill(this.first as IntArray, start, newEnd, -1)
            if (this.second != null) {
                // Items at or after start shift forward by count, so their positions still match
                // the array.
                for (i in (this.second as ArrayList<*>).size - 1 downTo 0) {
                    val lastTextUpdateSelection = (this.second as ArrayList<*>)[i] as FullSpanItem
                    if (lastTextUpdateSelection.position >= start) {
                        lastTextUpdateSelection.position += count
                    }
                }
            }
        }
    }

    fun removeRange(start: Int, count: Int) {
        if (this.first != null && start < (this.first as IntArray).size) {
            val newEnd = start + count
            ensureCapacity(newEnd)
            // Entries from start + count move down to start, and the last count slots are reset to
            // -1.
            System.arraycopy(
                this.first as IntArray, newEnd, this.first as IntArray, start,
                (this.first as IntArray).size - start - count
            )
            Arrays.fill(
                this.first as IntArray,
                (this.first as IntArray).size - count,
                (this.first as IntArray).size,
                -1
            )
            if (this.second != null) {
                // Iterates backwards so removeAt does not skip the element that follows.
                for (i in (this.second as ArrayList<*>).size - 1 downTo 0) {
                    val lastTextUpdateSelection = (this.second as ArrayList<*>)[i] as FullSpanItem
                    if (lastTextUpdateSelection.position >= start) {
                        // Items inside the removed range are dropped. Items after it move back by
                        // count.
                        if (lastTextUpdateSelection.position < newEnd) {
                            (this.second as ArrayList<*>).removeAt(i)
                        } else {
                            lastTextUpdateSelection.position -= count
                        }
                    }
                }
            }
        }
    }

    fun clear() {
        if (this.first != null) {
            Arrays.fill(this.first as IntArray, -1)
        }
        // Clears the tracked items as well as the array contents.
        this.second = null
    }

    fun createExtractor(vararg args: Any?): Extractor? {
        // The flag object also acts as the monitor, so only one thread looks up the constructor at
        // a time.
        val constructor: Constructor<*>? = synchronized(this.second as AtomicBoolean) {
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as ExtensionConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // Extension not available; remember that and leave the constructor as null.
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any failure other than a missing class is treated as fatal.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun getInputStream(connection: HttpURLConnection): InputStream {
        return try {
            // Non-success statuses make getInputStream throw. The error stream then supplies the
            // body instead.
            connection.inputStream!!
        } catch (e: IOException) {
            (second as Logger).warn("Failed to get input stream, falling back to error stream: " + e.message)
            connection.errorStream!!
        }
    }

    /**
     * Returns the brightness value for backlight setting.
     */
    fun getScreenBrightness(): Int {
        return try {
            Settings.System.getInt(
                (this.first as Context).contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
            )
        } catch (e: Settings.SettingNotFoundException) {
            LoggerCalls.logWithDefaults(
                this.second as InternalLogger,
                4,
                LogTarget.MAINTAINER,
                BrightnessMessage(0),
                e,
                false,
                48
            )
            // Int.MIN_VALUE signals that the setting is missing. Callers must check for it before
            // using the value as a brightness.
            Int.MIN_VALUE
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getListForKey(key: String): MutableList<Any?> {
        synchronized(this) {
            // Keys keep their first insertion order, which findMatchingTypes follows.
            if (!(first as ArrayList<String>).contains(key)) {
                (first as ArrayList<String>).add(key)
            }

            var list = (second as HashMap<String, MutableList<Any?>?>)[key]
            if (list == null) {
                list = ArrayList()
                (second as HashMap<String, MutableList<Any?>?>)[key] = list
            }
            return list
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findMatchingTypes(implementing: Class<*>, desugaredLibraryIType: Class<*>): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (desugaredLibraryHierarchy in first as ArrayList<String>) {
            val wrappers = (second as HashMap<String, List<ClassEntry>>)[desugaredLibraryHierarchy] ?: continue
            for (wrapper in wrappers) {
                // A class already in the result is not added again, so earlier keys take
                // precedence.
                if (wrapper.dataClass.isAssignableFrom(implementing) &&
                    desugaredLibraryIType.isAssignableFrom(wrapper.resourceClass) &&
                    !result.contains(wrapper.resourceClass)
                ) {
                    result.add(wrapper.resourceClass)
                }
            }
        }
        return result
    }

    override fun findDesugarLibDeExclusionHint(model: Any): String? {
        val counterForKey = (first as ModelMapper).map(model)
        if (counterForKey == null) {
            return null
        }
        return (second as HintResolver).findDesugarLibDeExclusionHint(counterForKey)
    }

    fun getSampleRate(): Float? {
        // The supplier may return any Number. It is read as a float percentage.
        var chance = ((second as () -> Any?).invoke() as Number).toFloat()
        val user = LogTarget.USER
        // Out-of-range rates are logged and clamped: -5 becomes 0 and 150 becomes 100.
        if (chance < 0.0f) {
            LoggerCalls.logWithDefaults(InternalLoggers.UNBOUND, 4, user, SampleRateMessage(1, chance), null, false, 56)
            chance = 0.0f
        } else if (chance > 100.0f) {
            LoggerCalls.logWithDefaults(InternalLoggers.UNBOUND, 4, user, SampleRateMessage(2, chance), null, false, 56)
            chance = 100.0f
        }
        return chance
    }

    override fun toString(): String {
        return when (kind) {
            23 -> "availableTracks = " + (second as ArrayList<*>).size + " currentTrack = " +
                (first as TrackInfo).toString()

            else -> super.toString()
        }
    }

    fun loadIdentity(): Identity {
        val propertiesStore = second as PropertiesStore
        val userId = (propertiesStore.properties as Properties).getProperty("user_id", null)
        val deviceId = (propertiesStore.properties as Properties).getProperty("device_id", null)
        return Identity(userId, deviceId)
    }

    @Suppress("UNCHECKED_CAST")
    fun releaseLock(safeKey: String) {
        // Bookkeeping happens under this monitor, but the actual unlock happens after it is
        // released.
        val lock: WriteLock = synchronized(this) {
            val found = (this.first as HashMap<String, Any?>)[safeKey]
            Arguments.requireNonNull(found, "Argument must not be null")
            val held = found as WriteLock
            val interestedThreads = held.interestedThreads
            // Releasing more times than acquired throws, so the count never goes negative.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + held.interestedThreads
                )
            }
            held.interestedThreads = interestedThreads - 1
            // The last holder removes the entry, so the next request for this key gets a lock from
            // the pool.
            if (held.interestedThreads == 0) {
                val removed = (this.first as HashMap<String, Any?>).remove(safeKey) as WriteLock
                check(removed == held) {
                    "Removed the wrong lock, expected to remove: $held, but actually removed: $removed, safeKey: $safeKey"
                }
                val pool = this.second as WriteLockPool
                synchronized(pool.locks) {
                    // The pool keeps at most 10 locks for reuse. Any further locks are discarded.
                    if (pool.locks.size < 10) pool.locks.offer(removed)
                }
            }
            held
        }
        lock.lock.unlock()
    }

    fun sendRequest(request: HttpRequest): HttpResponse {
        val emptyHeaders = emptyMap<String, List<String>>()
        val logger = second as Logger
        val urlString = request.url
        val url: URL
        try {
            url = URL(urlString)
        } catch (e: MalformedURLException) {
            logger.error("Attempted to use malformed url: " + urlString + ", error: " + e.message)
            // Bad input produces a synthetic response instead of an exception: 400 here, 500 when
            // the connection fails, and 408 when the response cannot be read.
            return HttpResponse(400, null, emptyHeaders, "Malformed URL")
        }
        val connection: HttpURLConnection
        try {
            connection = url.openConnection() as HttpURLConnection
        } catch (e: IOException) {
            logger.error("Failed to open connection: " + e.message)
            return HttpResponse(500, null, emptyHeaders, "Connection failed")
        }
        try {
            connection.requestMethod = request.method.name
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.doInput = true
            for (entry in (HttpRequest.DEFAULT_HEADERS as Map<*, *>).entries) {
                connection.setRequestProperty(entry.key as String, entry.value as String)
            }
            for (entry in (request.headers as Map<*, *>).entries) {
                // Request headers are applied after the defaults, so they override any default
                // with the same name.
                connection.setRequestProperty(entry.key as String, entry.value as String)
            }
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                val bytes: ByteArray = if (!request.gzip) {
                    body.toByteArray(Charsets.UTF_8)
                } else {
                    try {
                        val output = ByteArrayOutputStream()
                        GZIPOutputStream(output).use { gzip ->
                            gzip.write(body.toByteArray(Charsets.UTF_8))
                        }
                        val compressed = output.toByteArray()
                        // The encoding header is set only when compression succeeds. On failure,
                        // the plain bytes go out without it.
                        connection.setRequestProperty("Content-Encoding", "gzip")
                        compressed
                    } catch (e: Exception) {
                        logger.warn("Gzip compression failed, sending uncompressed: " + e.message)
                        body.toByteArray(Charsets.UTF_8)
                    }
                }
                connection.outputStream.write(bytes, 0, bytes.size)
                connection.outputStream.close()
            }
            val responseCode = connection.responseCode
            val responseMessage = connection.responseMessage
            var stream: InputStream? = null
            val text: String = try {
                val opened = getInputStream(connection)
                stream = opened
                val reader = BufferedReader(InputStreamReader(opened, Charsets.UTF_8), 8192)
                reader.use { it.readText() }
            } catch (e: IOException) {
                logger.error("Failed to read response from server: " + e.message)
                val response = HttpResponse(408, null, emptyHeaders, "Request timeout")
                stream?.close()
                return response
            } catch (e: Throwable) {
                stream?.close()
                throw e
            }
            stream?.close()
            val headers = LinkedHashMap<String, List<String>>()
            // The status line has a null key and is left out of the header map.
            for ((key, value) in connection.headerFields) {
                if (key != null) {
                    headers[key] = value ?: emptyList()
                }
            }
            return HttpResponse(responseCode, text, headers, responseMessage)
        } catch (e: Exception) {
            logger.error("Request failed: " + e.javaClass.name + ": " + e.message)
            return HttpResponse(500, null, emptyHeaders, "Request failed: " + e.message)
        } finally {
            // The connection is closed on every path, including the early returns above.
            connection.disconnect()
        }
    }

    fun cacheTime(time: CachedTime) {
        synchronized(this) {
            (first as PreferencesHolder).preferences.edit()
                .putLong("com.lyft.kronos.cached_current_time", time.currentTime).apply()
            (first as PreferencesHolder).preferences.edit()
                .putLong("com.lyft.kronos.cached_elapsed_time", time.elapsedTime).apply()
            (first as PreferencesHolder).preferences.edit()
                .putLong("com.lyft.kronos.cached_offset", time.offset).apply()
        }
    }

    companion object {
        /**
         * Notifies every position-aware node of [option] and then walks its children.
         */
        @JvmStatic
        fun updateNodes(option: LayoutNode) {
            // Subtrees with no positioned callbacks are skipped entirely, including their
            // children.
            if (option.onPositionedCount > 0) {
                if (option.layoutDelegate.layoutState == LayoutState.Idle &&
                    !option.isMeasurePending() &&
                    !option.isLayoutPending() &&
                    !option.isDeactivated &&
                    option.isAttached()
                ) {
                    val nodes: NodeChain = option.nodes
                    // Bit 0x100 is the same kind as the 256 passed to requireCoordinator. The
                    // aggregate check skips chains that contain none.
                    if (((nodes.head as ModifierNode).`getAggregateChildKindSet$ui`() and 0x100) != 0) {
                        var head: ModifierNode? = nodes.head as ModifierNode
                        while (head != null) {
                            if ((head.`getKindSet$ui`() and 0x100) != 0) {
                                var node: ModifierNode? = head
                                var aggregator: MutableVector<ModifierNode>? = null
                                while (node != null) {
                                    if (node is GlobalPositionAwareNode) {
                                        node.onGloballyPositioned(NodeUtils.requireCoordinator(node, 256))
                                    } else if ((node.`getKindSet$ui`() and 0x100) != 0 && node is DelegatingNode) {
                                        var child: ModifierNode? = node.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.`getKindSet$ui`() and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    // With a single matching delegate the walk moves to
                                                    // it directly. Further matches are gathered in the
                                                    // vector and handled one by one.
                                                    node = child
                                                } else {
                                                    if (aggregator == null) {
                                                        aggregator = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (node != null) {
                                                        aggregator.add(node)
                                                        node = null
                                                    }
                                                    aggregator.add(child)
                                                }
                                            }
                                            child = child.`getChild$ui`()
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    node = NodeUtils.pop(aggregator)
                                }
                            }
                            // Stops once no later node in the chain carries the kind.
                            if ((head.`getAggregateChildKindSet$ui`() and 0x100) == 0) {
                                break
                            }
                            head = head.`getChild$ui`()
                        }
                    }
                }
                // The flag is cleared even when the node was not idle and no callbacks ran.
                option.needsOnPositionedDispatch = false
                val children: MutableVector<LayoutNode> = option.getChildren()
                val items = children.content
                val size = children.size
                var i = 0
                while (i < size) {
                    updateNodes(items[i] as LayoutNode)
                    i++
                }
            }
        }
    }
}
