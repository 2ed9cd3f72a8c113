/*
 * Wraps one `target` object and exposes it through many unrelated interfaces, with the integer
 * `kind` recording which role an instance plays. Each constructor picks the target for its kind,
 * sometimes choosing an implementation by API level. Each method then casts `target` to the one
 * type it needs before delegating, so calling a method that belongs to another kind fails with a
 * ClassCastException. The roles cover image memory caching, media period preparation, codec input,
 * content info building, pointer tracking, window listeners and WebView messaging. Stateful roles
 * keep their state inside the target (a lock, a map of earlier pointers, a weak map of
 * activities), and many interface methods are constant or empty stubs.
 */
package app.media

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import cache.WeakCache
import channels.ChannelLoader
import app.playback.ChannelResolver
import checks.Require
import codec.InputQueue
import collection.LongMap
import common.ValueHolder
import config.ChannelConfig
import content.Payload
import content.PayloadBuilder
import content.PayloadSource
import content.ViewBridge
import coords.PositionMapper
import crypto.CryptoData
import datasource.StreamFactory
import datasource.StreamSource
import descriptors.ClassFinder
import descriptors.ClassInfo
import deserialization.FragmentImpl
import engine.LinkedCache
import engine.MergedPeriod
import engine.PointerEventBatch
import engine.SourceFactory
import engine.StreamWrapper
import fragments.FragmentLookup
import fragments.FragmentProvider
import imageutil.ImageUtils
import imaging.RequestUtils
import input.ClipPayload
import input.PointerEventSource
import inputcontent.InputContentApi25
import intercept.RequestChain
import items.ItemSlot
import keys.KeyMaker
import lazylist.KeyFactory
import lazylist.LayoutSnapshot
import lazylist.LazyListState
import layoutinfo.LayoutListener
import loader.Loader
import loader.LoaderImpl
import logging.Logger
import manifest.UriRange
import memory.CacheKey
import memory.CachedBitmap
import memory.MemoryCacheImpl
import memory.StrongCache
import memory.WeakEntry
import names.ClassRef
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import origin.DataOrigin
import peers.PeerFactory
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerSnapshot
import request.LoadOptions
import request.LoadRequest
import request.LoadSuccess
import segments.SegmentIndex
import size.PixelDimension
import size.Scale
import size.Size
import snapshot.Snapshots
import storage.LockHandle
import support.ContentInfoCalls
import support.DrmEventListener
import support.LicenseHelper
import tasks.ViewTask
import ui.ViewHost
import util.Scaling
import util.Velocities
import util.VelocityMath
import velocity.AxisEstimator
import velocity.VelocityEstimator
import watch.WatchBatch
import watch.WatchEvent
import web.WebMessageData
import web.WebMessageListener
import windowhook.CallbackWrapper
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs

class TypedBridge : WebMessageListenerBoundaryInterface, InputQueue, DrmEventListener, PayloadBuilder, PayloadSource,
    SourceFactory, SequenceableLoader.Callback<StreamWrapper>, ClassFinder, StrongCache, LockHandle, SegmentIndex {

    /**
     * Role tag set by every constructor; toString reads it (kinds 3 and 8 get custom text), and
     * the int constructor uses it to choose which empty container to create.
     */
    @JvmField
    val kind: Int

    /**
     * The object every method casts before use; it is mutable and nullable, and for kind 22 it
     * holds a WeakReference rather than the host itself.
     */
    @JvmField
    var target: Any? = null

    /**
     * General constructor: stores any target with an explicit kind, with no check that the two
     * match.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    companion object {
        /**
         * Builds a success result from a memory-cache hit. The bitmap becomes a drawable using the
         * request's resources. The disk cache key and sampled flag come from the cached extras,
         * where a missing or wrongly typed entry gives null and false. The placeholder flag is
         * true only when a chain is given and it reports its placeholder cached.
         */
        @JvmStatic
        fun createMemoryCacheResult(chain: RequestChain?, request: LoadRequest, key: CacheKey, value: CachedBitmap): LoadSuccess {
            val drawable = BitmapDrawable(request.context.resources, value.bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain != null && chain.placeholderCached
            return LoadSuccess(drawable, request, DataOrigin.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        /**
         * Creates the item slot for `index` from the lazy list's current layout. The finally block
         * restores the previous snapshot state and read observer even when the cast fails, so the
         * observer is not left detached.
         */
        @JvmStatic
        fun resolveCachedItem(bridge: TypedBridge, index: Int): ItemSlot {
            val state = bridge.target as LazyListState
            val snapshot = Snapshots.current()
            val readObserver = snapshot?.readObserver()
            val previous = Snapshots.enterNonObservable(snapshot)
            // read the layout without registering a state read
            val layout = try {
                state.layoutState.value as LayoutSnapshot
            } finally {
                Snapshots.exitNonObservable(snapshot, previous, readObserver)
            }
            // The packed offset comes from the layout snapshot and the reversed flag from the
            // state; KeyFactory receives the same index and snapshot.
            return state.itemSource.create(index, layout.packedOffset, state.reversed, KeyFactory(index, layout))
        }
    }

    /**
     * Loads the channel config through the target loader; runCatching turns any thrown exception,
     * including a failed cast, into a failure Result instead of propagating it.
     */
    suspend fun findFastestLanguage(): Result<ChannelConfig> = runCatching {
        val loader = target as ChannelLoader
        loader.load() as ChannelConfig
    }

    /**
     * Forwards the codec parameters unchanged to the wrapped MediaCodec.
     */
    override fun applyParameters(params: android.os.Bundle) {
        (target as android.media.MediaCodec).setParameters(params)
    }

    /**
     * Note the argument reorder: this interface passes flags before the timestamp, while
     * MediaCodec takes offset, size, timestamp, flags; the offset is always 0.
     */
    override fun queueInput(bufferIndex: Int, size: Int, flags: Int, ptsUs: Long) {
        (target as android.media.MediaCodec).queueInputBuffer(bufferIndex, 0, size, ptsUs, flags)
    }

    /**
     * The requested dataType is ignored; every call asks the factory for a new source.
     */
    override fun createDataSource(dataType: Int): StreamSource {
        return (target as StreamFactory).createDataSource()
    }

    /**
     * As in queueInput, the offset is fixed at 0, and MediaCodec receives the framework crypto
     * info held inside CryptoData.
     */
    override fun queueSecureInput(bufferIndex: Int, encryptedInfo: CryptoData, presentationTimeUs: Long, flags: Int) {
        (target as android.media.MediaCodec).queueSecureInputBuffer(bufferIndex, 0, encryptedInfo.frameworkInfo, presentationTimeUs, flags)
    }

    /**
     * Runs a packed maximum velocity through the per-axis estimators and packs the x and y results
     * back into one Long. Both components must be strictly greater than zero. A zero or negative
     * component reaches Require.fail, and so does NaN, because the test is written as !(x > 0).
     */
    fun clampVelocity(velocity: Long): Long {
        val velocityWrapper = target as VelocityEstimator
        if (!(VelocityMath.x(velocity) > 0.0f) || !(VelocityMath.y(velocity) > 0.0f)) {
            Require.fail("maximumVelocity should be a positive value. You specified=" + VelocityMath.format(velocity))
        }
        return Velocities.pack(
            (velocityWrapper.xAxis as AxisEstimator).compute(VelocityMath.x(velocity)),
            (velocityWrapper.yAxis as AxisEstimator).compute(VelocityMath.y(velocity))
        )
    }

    /**
     * Returns a cached bitmap only when reading is enabled and the hit fits the requested size and
     * scale, otherwise null. The strong cache is checked first, then the weak cache, where the
     * first entry whose bitmap has not been collected wins.
     */
    fun readMemoryCache(request: LoadRequest, key: CacheKey, size: Size, scale: Scale): CachedBitmap? {
        if (!request.readPolicy.readEnabled) {
            return null
        }
        val memoryCache = (target as LoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
        var cached: CachedBitmap? = null
        if (memoryCache != null) {
            cached = memoryCache.strong.lookup(key)
            if (cached == null) {
                val weakCache = memoryCache.weak
                // The weak lookup and the counter update happen under the weak cache's monitor, so
                // they do not interleave with other code that synchronizes on the same object.
                synchronized(weakCache) {
                    val entries = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    if (entries != null) {
                        for (i in 0 until entries.size) {
                            val entry = entries[i] as WeakEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // periodically drop entries whose bitmaps were collected
                        if (weakCache.operationCount++ >= 10) {
                            // The counter advances only on lookups that find an entry list for the
                            // key; with post-increment, pruning runs whenever the value read
                            // before incrementing is 10 or more.
                            weakCache.prune()
                        }
                    }
                }
            }
        }
        // A miss and a disabled (null) memory cache both end here with null.
        val hit = cached ?: return null
        val bitmap = hit.bitmap
        val config = bitmap.config
        // Decides whether the cached bitmap can serve this request; each return@run leaves only
        // this block with the verdict.
        val isValid = run {
            // A hardware bitmap is rejected when the request disallows hardware; a null config is
            // checked as ARGB_8888.
            if (ImageUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) && !request.allowHardware) {
                return@run false
            }
            val isSampled = hit.extras["coil#is_sampled"] as? Boolean ?: false
            // An original-size request accepts only a bitmap that was not sampled down.
            if (size == Size.ORIGINAL) {
                return@run !isSampled
            }
            // When the key records the size a transformation was made for, matching is by exact
            // string equality with the requested size, and no pixel comparison follows.
            val transformationSize = key.extras["coil#transformation_size"] as String?
            if (transformationSize != null) {
                return@run transformationSize == size.toString()
            }
            val width = bitmap.width
            val height = bitmap.height
            val widthDimension = size.width
            // A non-pixel dimension becomes Int.MAX_VALUE, which the exact branch below treats as
            // unconstrained.
            val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
            val heightDimension = size.height
            val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
            // The multiplier is capped at 1.0 in the inexact branch and, when above 1.0 with a
            // sampled bitmap, rejects the hit in the fallback.
            val multiplier = Scaling.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
            val allowInexact = RequestUtils.allowsInexactSize(request)
            if (allowInexact) {
                val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                // Inexact match: one dimension within 1px of its target is enough. Example: a
                // 400x300 bitmap, a 200x200 target and a multiplier of 0.5 give abs(200 - 400*0.5)
                // = 0 on width, so the hit is accepted although the height comes to 150.
                if (abs(dstWidth - width * downsampleMultiplier) <= 1.0 || abs(dstHeight - downsampleMultiplier * height) <= 1.0) {
                    return@run true
                }
            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
            ) {
                // Exact match: each dimension must be unconstrained (Int.MIN_VALUE or
                // Int.MAX_VALUE) or within 1px of the bitmap; for example, a 300 target passes a
                // 301-wide bitmap but not a 302-wide one.
                return@run true
            }
            // Fallback when no earlier rule decided: reject if scaling is needed and inexact
            // sizing is not allowed, or if a sampled bitmap would be upscaled; otherwise accept.
            !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
        }
        return if (isValid) hit else null
    }

    /**
     * Called as each wrapped stream finishes preparing. Calls return early while pendingCount
     * stays above zero. The call that brings it to zero or below gathers every stream's track
     * groups, in stream order, into one TrackGroupArray and reports the period prepared.
     */
    fun prepareWhenReady() {
        val timeline = target as MergedPeriod
        if (--timeline.pendingCount > 0) {
            return
        }
        // The first pass counts the groups so the array can be sized exactly; the second pass
        // fills it in the same order.
        var totalTrackGroups = 0
        for (sampleStream in timeline.wrappers) {
            sampleStream.checkPrepared()
            totalTrackGroups += sampleStream.trackGroups.length
        }
        val data = arrayOfNulls<TrackGroup>(totalTrackGroups)
        var index = 0
        for (sampleStream in timeline.wrappers) {
            sampleStream.checkPrepared()
            val groupCount = sampleStream.trackGroups.length
            for (i in 0 until groupCount) {
                sampleStream.checkPrepared()
                data[index++] = sampleStream.trackGroups.get(i)
            }
        }
        // The unchecked cast assumes every slot was filled, which holds while the group counts do
        // not change between the two passes.
        @Suppress("UNCHECKED_CAST")
        timeline.trackGroups = TrackGroupArray(*(data as Array<TrackGroup>))
        timeline.callback.onPrepared(timeline)
    }

    /**
     * Returns the wrapped ContentInfo itself (kind 8).
     */
    override fun getSourceInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Hides the soft keyboard for the target view's window; a null target does nothing.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builder setters for kind 7 delegate to ContentInfoCalls on the wrapped ContentInfo.Builder.
     */
    override fun setFlags(flags: Int) {
        ContentInfoCalls.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * The completing wrapper is ignored; the request is forwarded on behalf of the whole merged
     * period.
     */
    override fun onContinueLoadingRequested(source: StreamWrapper) {
        val period = target as MergedPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * Converts a raw boundary message into WebMessageData plus a reply proxy and hands them to the
     * target listener. Each port is wrapped in a ValueHolder. When array-buffer payloads are
     * supported, payload type 0 is read as a string and type 1 as an array buffer, and any other
     * type drops the message. Without that support, the plain data string is used.
     */
    override fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler) {
        val boundaryInterface = androidx.leanback.transition.d_2.p(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = boundaryInterface.ports.map { port ->
            val holder = ValueHolder()
            holder.value = androidx.leanback.transition.d_2.p(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            holder
        }.toTypedArray()
        val payload = if (WebFeatures.MESSAGE_ARRAY_BUFFER.isSupported()) {
            val messagePayload = androidx.leanback.transition.d_2.p(WebMessagePayloadBoundaryInterface::class.java, boundaryInterface.messagePayload)
                    as WebMessagePayloadBoundaryInterface
            when (messagePayload.type) {
                0 -> WebMessageData(messagePayload.asString)
                1 -> WebMessageData(messagePayload.asArrayBuffer)
                else -> null
            }
        } else {
            WebMessageData(boundaryInterface.data)
        } ?: return
        val boundaryInterface1 = androidx.leanback.transition.d_2.p(JsReplyProxyBoundaryInterface::class.java, replyProxy) as IsomorphicObjectBoundaryInterface
        val orCreatePeer = boundaryInterface1.getOrCreatePeer(PeerFactory(boundaryInterface1, 1)) as ReplyProxy
        (target as WebMessageListener).onPostMessage(view, payload, sourceOrigin, isMainFrame, orCreatePeer)
    }

    /**
     * Advertises only the web message listener feature to the boundary side.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    override fun setExtras(extras: android.os.Bundle?) {
        ContentInfoCalls.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * Accessibility hooks for this role do nothing: custom actions are ignored, onCommand always
     * declines, and both renderer lookups return null.
     */
    fun onCustomAction(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    /**
     * Segment index stubs: the adjusted position is just the period duration, countFor and
     * availableCount are always 1, and firstIndex, timeOf and the offsets are 0.
     */
    override fun getAdjustedPosition(index: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    override fun clear() {
    }

    override fun isExplicit(): Boolean = true

    /**
     * Stores the bitmap in the weak cache together with its byte count as computed by ImageUtils.
     */
    override fun onBitmapCached(cacheKey: CacheKey, bitmap: Bitmap, options: Map<String, Any?>) {
        val size = ImageUtils.byteCount(bitmap)
        (target as WeakCache).store(cacheKey, bitmap, options, size)
    }

    override fun countFor(periodDurationUs: Long): Long = 1L

    override fun getPositionOffset(materialId: Long, sampleRate: Long) = 0L

    /**
     * Pairs each current pointer with its earlier state to build PointerChange entries. The target
     * LongMap keeps the last down state per pointer id across calls. A pointer with no stored
     * state uses its own time and position as the earlier values and counts as previously up.
     */
    fun buildSampleTable(reader: PointerEventSource, mapper: PositionMapper): PointerEventBatch {
        val pointers = reader.pointers as ArrayList<*>
        val solution = LongMap(pointers.size)
        for (i in 0 until pointers.size) {
            val pointer = pointers[i] as PointerData
            val previousStates = target as LongMap
            val previous = previousStates.get(pointer.id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // Stored positions are in screen coordinates and are converted to local ones
                // through the mapper supplied with this event.
                previousPosition = mapper.toLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            solution.put(
                pointer.id,
                PointerChange(
                    pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousUptime, previousPosition, previousDown, pointer.type, pointer.historical,
                    pointer.scrollDelta, pointer.originalPosition
                )
            )
            // Only pressed pointers are remembered; a release removes the id, so the next press
            // with that id starts fresh with previousDown false.
            if (pointer.down) {
                previousStates.put(pointer.id, PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previousStates.remove(pointer.id)
            }
        }
        return PointerEventBatch(solution, reader)
    }

    override fun setUri(uri: Uri?) {
        ContentInfoCalls.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun shutdown() {}

    override fun firstIndex(): Long = 0L

    override fun timeOf(index: Long): Long = 0L

    /**
     * Every index maps to the same wrapped range.
     */
    override fun rangeOf(index: Long): UriRange = target as UriRange

    /**
     * Each of these DRM load callbacks opens the helper's condition, whatever the window or
     * period.
     */
    override fun onLoadCompleted(windowIndex: Int, periodId: MediaSource.MediaPeriodId?) {
        (target as LicenseHelper).condition.open()
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: MediaSource.MediaPeriodId?) {
        (target as LicenseHelper).condition.open()
    }

    override fun onLoadStarted2(windowIndex: Int, periodId: MediaSource.MediaPeriodId?) {
        (target as LicenseHelper).condition.open()
    }

    fun onCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun getReadingOffset(periodDurationUs: Long, nowUs: Long): Long {
        return 0L
    }

    /**
     * Removes a layout listener registered for the activity; an activity with no wrapper in the
     * weak map is ignored.
     */
    fun removeWindowListener(activity: Activity, listener: LayoutListener) {
        val map = target as WeakHashMap<*, *>
        val windowGroup = map[activity] as CallbackWrapper? ?: return

        val listeners = windowGroup.listeners
        (listeners.value as CopyOnWriteArraySet<*>).remove(listener)

        // If group became empty, restore the original window callback and forget the activity
        if ((listeners.value as CopyOnWriteArraySet<*>).size == 0) {
            val hw = activity.window
            val callback = hw.callback
            // The callback is restored only while the window's callback is still a wrapper held in
            // this map; any other callback is left in place.
            if (callback is CallbackWrapper && map.values.contains(callback)) {
                hw.callback = callback.delegate
            }
            map.remove(activity)
        }
    }

    override fun getTimeoutUs(periodDurationUs: Long, nowUs: Long) = -9223372036854775807L

    override fun onRendererReady(level: Int) {
    }

    /**
     * For a view that is neither in edit mode nor a text editor, the view already focused in its
     * hierarchy is used; otherwise the view requests focus itself. If nothing is focused, the
     * content view is used. The task is posted only when that view has window focus, so it runs
     * later on the view's message queue.
     */
    fun requestFocusSafely() {
        val view = target as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        if (focused == null) {
            focused = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(ViewTask(focused, 5))
        }
    }

    override fun getSource(): Int {
        return (target as ContentInfo).getSource()
    }

    /**
     * Builds the framework ContentInfo and returns it inside a Payload as a new kind-8 bridge.
     */
    override fun build(): Payload {
        return Payload(TypedBridge((target as ContentInfo.Builder).build()))
    }

    fun getAudioRenderer(virtualViewId: Int): NodeInfo? = null

    fun getVideoRenderer(focus: Int): NodeInfo? = null

    /**
     * As a strong cache this role holds nothing: lookups always miss, and clear does nothing.
     */
    override fun lookup(key: CacheKey): CachedBitmap? = null

    override fun onLoadStarted(windowIndex: Int, periodId: MediaSource.MediaPeriodId?, error: Exception?) {
        (target as LicenseHelper).condition.open()
    }

    override fun flush() {}

    override fun start() {}

    override fun availableCount(periodDurationUs: Long, nowUs: Long): Long = 1L

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Posts one PROGRAM_WATCH_UPDATE event in a single-item batch; both values may be null and are
     * passed through.
     */
    suspend fun emitProgramWatchUpdate(s: String?, i: Int?) {
        val repository = target as ChannelResolver
        repository.api.postWatchEvents(WatchBatch(listOf(WatchEvent("PROGRAM_WATCH_UPDATE", s, i))))
    }

    /**
     * Collects the fragments for the class's package and asks only the FragmentImpl ones; the
     * first non-null descriptor wins, else the result is null.
     */
    override fun findClassDescriptor(classId: ClassRef): ClassInfo? {
        val descriptorIndex = target as FragmentProvider
        val theOption = FragmentLookup.collect(descriptorIndex, classId.packageName)
            .filterIsInstance<FragmentImpl>()
        return theOption.firstNotNullOfOrNull { it.finder.findClassDescriptor(classId) }
    }

    /**
     * Lock role: unlock must come from the thread holding the ReentrantLock, otherwise
     * ReentrantLock throws IllegalMonitorStateException.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * Asks each registered keyer whose type accepts the data's class, in registration order, and
     * keeps the first non-null key; when no key results, there is no memory cache key.
     */
    fun getCacheKey(request: LoadRequest, data: Any, options: LoadOptions, loader: Loader?): CacheKey? {
        val keyers = (target as LoaderImpl).components.keyers
        var key: String? = null
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i]
            if ((type as Class<*>).isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (keyer as KeyMaker<Any>).keyFor(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        val parameters = request.parameters.items
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val collected = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // a parameter value cannot contribute a memory cache key here
                iterator.next().value!!
                throw ClassCastException()
            }
            collected
        }
        return if (extras.isEmpty()) {
            CacheKey(key, emptyMap())
        } else {
            CacheKey(key, extras.toMutableMap())
        }
    }

    /**
     * Only kinds 3 and 8 get readable text; kind 3 shows the component's short flattened name.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            8 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Kind 19: channel repository role used by emitProgramWatchUpdate.
     */
    constructor(repository: ChannelResolver) {
        kind = 19
        target = repository
    }

    /**
     * Kind 24: image loader role; the logger is not stored.
     */
    constructor(loader: LoaderImpl?, logger: Logger?) {
        kind = 24
        target = loader
    }

    /**
     * Kind 22 keeps the host only through a weak reference, so this bridge does not keep it alive.
     */
    constructor(host: ViewHost?) {
        kind = 22
        target = WeakReference(host)
    }

    /**
     * Kind 10: on API 30 and above the view goes into a ViewBridge, below that into a nested
     * kind-9 bridge; both wrap the same view.
     */
    constructor(view: View?) {
        kind = 10
        if (Build.VERSION.SDK_INT >= 30) {
            val bridge = ViewBridge(view, 9)
            bridge.view = view
            target = bridge
        } else {
            target = TypedBridge(view, 9)
        }
    }

    /**
     * Creates an empty container for kinds 6, 12, 14, 16, 17 and 20, and any other kind leaves
     * target null. The kind-6 WeakHashMap suits removeWindowListener, and the kind-16 LongMap
     * suits buildSampleTable.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> target = WeakHashMap<Any, Any>()
            12 -> target = LinkedCache(5, 1.0f, false)
            14 -> target = SparseArray<Any>()
            16 -> target = LongMap(null)
            17 -> target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderBase(this)
            20 -> target = VelocityEstimator(0)
            else -> {}
        }
    }

    /**
     * Kind 21: API 25 and above uses InputContentApi25; older versions use a ClipPayload with the
     * same uri, description and link.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 21
        target = if (Build.VERSION.SDK_INT >= 25) {
            InputContentApi25(uri, description, linkUri)
        } else {
            ClipPayload(uri, description, linkUri, 8)
        }
    }

    constructor(info: ContentInfo) {
        kind = 8
        target = info
    }

    /**
     * Kind 7 holds a builder started from the clip and flags; the setters and build() work on it.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 7
        target = ContentInfoCalls.newBuilder(data, flags)
    }
}
