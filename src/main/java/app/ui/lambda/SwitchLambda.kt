/*
 * Runs one of many small callbacks from a single class, picked by the integer kind given at
 * construction, with first and second as captured values and the invocation argument as p1.
 * Branches either act for their side effect and return Unit, or build and return a value.
 * Side-effect branches cover removing restore entries and channel requests, drawing a painter over
 * content, forwarding slide and fling deltas, setting navigation pop behaviour, moving a lifecycle
 * observer, placing children, clipping to a text highlight, drawing an indicator ring, registering
 * a deep-link handler, and shutting down a runner. Value-returning branches measure grid lines and
 * items, resolve fonts, and forward credential errors. Each branch reads only its own casts of
 * first, second and p1, so no state is shared between kinds.
 */
package app.ui.lambda

import android.graphics.Matrix
import android.graphics.Typeface
import android.util.Log

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.lifecycle.LifecycleOwner

import bridge.ResolverHolder
import castlink.PendingEntry
import castlink.PendingRequests
import castlink.RequestDispatcher
import collection.LruCacheValue
import collection.ObjectMap
import collection.ObjectSet
import core.ThrowableUtils
import core.ValuePair
import coroutines.CoroutineLauncher
import deeplink.DeepLinkEffectResult
import app.MainActivity
import app.playback2.DeepLinkViewModel
import drawing.DrawingScope
import drawing.GradientSpec
import drawing.GradientSpecs
import drawnode.DrawContentScope
import fonts.AsyncFontLoad
import fonts.AsyncFontResult
import fonts.CachedFont
import fonts.DefaultFontFamily
import fonts.FontEntry
import fonts.FontKey
import fonts.FontListFamily
import fonts.FontLoadTask
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontWeight
import fonts.NamedFontFamily
import fonts.PlatformTypefaces
import fonts.ResolvedFont
import functions.ActionCallback
import functions.ValueCallback
import geometry.Offsets
import gestures.ChannelHolder
import gestures.ChannelRequest
import gestures.DragTracker
import gestures.FlingConfig
import gestures.FlingState
import gestures.Orientation
import gestures.ScrollDefaults
import gestures.SlideEvent
import gestures.SlideState
import graphics.ColorValue
import graphics.DrawCommandScope
import graphics.PaintParams
import graphics.Painter
import graphics.PainterHolder
import grid.GridLayout
import grid.GridMeasurer
import grid.GridProvider
import grid.GridSpan
import layout.Padding
import layout.PaddingQ
import locks.CacheLock
import navcompose.LifecycleDisposable
import navcompose.NavDispatcher
import navcompose.ResultNavigator
import navigation.NavArgument
import navigation.NavArgumentChain
import navigation.NavController
import navigation.NavHierarchy
import navigation.NavOptionsBuilder
import placement.Brush
import placement.DrawScopeWrapper
import restore.RestoreEntry
import restore.RestoreItem
import restore.RestoreState
import runtime.CompositionRecorder
import runtime.Coordinator
import runtime.MutableStateValue
import runtime.RunnerState
import app.flow.StateValue
import saveable.FlowConfig
import saveable.FlowSource
import seq.SequenceUtils
import shapes.ShapeValue
import slider.SliderHolder
import slider.SliderTokens
import state.FlowHolder
import state.SlideDragEnd
import state.SlideDragHolder
import support.FontSupport
import text.MeasureHolder
import text.PathShape
import text.TextHighlighter
import textlayout.TextLayoutResultValue
import textlayout.TextRange
import theme.ThemeSizes
import units.OffsetValue
import units.SizeHolder
import units.SizeValue

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * The kind chosen at construction fixes which casts invoke performs, so first and second must have
 * the types that kind's branch expects or invoke throws ClassCastException. Every kind outside 0
 * to 28 runs the font-resolution branch at the end.
 */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : ValueCallback<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 3 both remove second from the RestoreState in first. They differ only in
            // the cast on second, RestoreEntry here and RestoreItem in kind 3.
            0 -> {
                (first as RestoreState).remove(second as RestoreEntry)
                return Unit
            }
            // The node's own content is drawn before the painter, so the painter's path lands on
            // top of that content.
            1 -> {
                val scope = p1 as DrawContentScope
                scope.drawContent()
                DrawingScope.drawPath(scope, first as Painter, second as PaintParams, 0.0f, null, 60)
                return Unit
            }
            // Same as kind 1, except the painter is read from the holder at each invoke, so a
            // painter swapped into the holder is used on the next draw.
            2 -> {
                val scope = p1 as DrawContentScope
                scope.drawContent()
                DrawingScope.drawPath(scope, (first as PainterHolder).painter, second as PaintParams, 0.0f, null, 60)
                return Unit
            }
            3 -> {
                (first as RestoreState).remove(second as RestoreItem)
                return Unit
            }
            // Removes the request in second from the channel owned by the holder in first.
            4 -> {
                (first as ChannelHolder).channel.remove(second as ChannelRequest)
                return Unit
            }
            5 -> {
                val delta = (p1 as SlideEvent).delta
                val state = second as SlideState
                val scaled: Long
                // The sign flip is applied to the whole packed offset before an axis is picked.
                // For example, delta (3, -5) with reverseDirection becomes (-3, 5).
                if (state.reverseDirection) {
                    scaled = Offsets.times(delta, -1.0f)
                } else {
                    scaled = Offsets.times(delta, 1.0f)
                }
                // Only one float reaches the slider. Vertical takes y from the low 32 bits and any
                // other orientation takes x from the high 32 bits, so (-3, 5) dispatches 5 when
                // vertical and -3 otherwise.
                val orientation = state.orientation
                val defaultConfig = ScrollDefaults.config
                // The packed offset keeps x in the high and y in the low 32 bits
                val component = java.lang.Float.intBitsToFloat(
                    (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (first as SliderHolder).state.dispatchDelta(component)
                return Unit
            }
            // Unlike kind 5, reversal comes from the event rather than from the state, and what is
            // dispatched is still a packed offset rather than a single float.
            6 -> {
                val event = p1 as SlideEvent
                val sign = if (event.reversed) -1.0f else 1.0f
                val orientation = (second as FlingState).orientation
                val delta = event.delta
                // Horizontal uses axisComponent(1, delta) and any other orientation uses
                // axisComponent(2, delta). The result is then scaled by -1 when the event is
                // reversed.
                val scaled = Offsets.times(
                    if (orientation == Orientation.Horizontal) Offsets.axisComponent(1, delta) else Offsets.axisComponent(2, delta),
                    sign
                )
                (first as FlingConfig).dispatchScroll(1, scaled)
                return Unit
            }
            // Hands the accumulated drag delta to the callback in second exactly once.
            7 -> {
                val tracker = first as DragTracker
                val pending = tracker.pendingDelta
                // The field is cleared before the callback runs, so any delta the callback adds to
                // the tracker stays there. For example, a pending 12.5 is delivered as 12.5 and
                // the tracker restarts from 0.
                tracker.pendingDelta = 0.0f
                (second as ValueCallback<Any?, Any?>).invoke(pending)
                return Unit
            }
            // Enter and exit animations are always zeroed. Pop-up settings are only touched when
            // the destination is a NavArgumentChain, and a plain NavArgument gets just the zeroed
            // animations.
            8 -> {
                val builder = p1 as NavOptionsBuilder
                val options = builder.options
                options.enterAnim = 0
                options.exitAnim = 0
                val destination = first as NavArgument
                if (destination is NavArgumentChain) {
                    val destinationType = NavArgument.TYPE
                    val iterator = NavHierarchy.hierarchy(destination).iterator()
                    // Stop when an ancestor is the current destination's parent; otherwise pop up to the graph's last destination
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val controller = second as NavController
                        if (!hasNext) {
                            val graphType = NavArgumentChain.TYPE
                            val graph = controller.impl.requireGraph()
                            // The pop target is the id of the last element of the sequence that
                            // SelectorLambda(12) generates from the graph. Inclusive means that
                            // destination is popped as well.
                            builder.popUpToId = (SequenceUtils.last(SequenceUtils.generate(SelectorLambda(12), graph)) as NavArgument).params.id
                            builder.popUpToInclusive = true
                            break
                        }
                        val next = iterator.next() as NavArgument
                        val current = controller.impl.currentDestination()
                        // With no current destination the comparison is against null. No element
                        // cast to NavArgument can be null, so the walk then runs to its end and
                        // always sets popUpTo.
                        if (next == (if (current != null) current.parent else null)) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Builds a ResultNavigator tagged 1 over the state in first and the dispatcher in
            // second, and returns it without further work.
            9 -> {
                return ResultNavigator(1, first as StateValue<*>, second as NavDispatcher)
            }
            // Keeps the controller's single lifecycle observer attached to whichever owner was
            // passed most recently.
            10 -> {
                val controller = first as NavController
                val owner = second as LifecycleOwner
                val impl = controller.impl
                // When the owner has not changed, nothing is removed or re-added, so repeated
                // calls with one owner never register the observer twice.
                if (owner != impl.lifecycleOwner) {
                    val previous = impl.lifecycleOwner
                    val observer = impl.lifecycleObserver
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            // The observer is detached from the previous owner before being added
                            // to the new one, so it never listens to two lifecycles at once.
                            lifecycle.removeObserver(observer)
                        }
                    }
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return LifecycleDisposable()
            }
            // Places the Brush in second at the padding's x and y, each rounded to whole pixels
            // with roundToPx.
            11 -> {
                val scope = p1 as DrawScopeWrapper
                val padding = first as Padding
                val rtlAware = padding.rtlAware
                val placeable = second as Brush
                // rtlAware chooses DrawScopeWrapper.placeRelative. Otherwise scope.place is called
                // with the same rounded offsets and an extra 0.0f argument.
                if (rtlAware) {
                    DrawScopeWrapper.placeRelative(scope, placeable, scope.roundToPx(padding.x), scope.roundToPx(padding.y))
                } else {
                    scope.place(placeable, scope.roundToPx(padding.x), scope.roundToPx(padding.y), 0.0f)
                }
                return Unit
            }
            // Identical to kind 11 except that the offsets come from a PaddingQ rather than a
            // Padding.
            12 -> {
                val scope = p1 as DrawScopeWrapper
                val padding = first as PaddingQ
                val rtlAware = padding.rtlAware
                val placeable = second as Brush
                if (rtlAware) {
                    DrawScopeWrapper.placeRelative(scope, placeable, scope.roundToPx(padding.x), scope.roundToPx(padding.y))
                } else {
                    scope.place(placeable, scope.roundToPx(padding.x), scope.roundToPx(padding.y), 0.0f)
                }
                return Unit
            }
            // Turns the grid line at index p1 into one (item index, SizeValue) pair per span, in
            // span order.
            13 -> {
                val index = p1 as Int
                val line = (first as GridProvider).lineAt(index)
                val spans = line.spans
                val size = (spans as List<*>).size
                val list = ArrayList<Any?>(size)
                val count = (spans as Collection<*>).size
                // Item keys run consecutively from the line's firstIndex, and offset is the
                // running sum of the spans already laid out. For spans [2, 1, 1] starting at item
                // 10, the keys are 10, 11, 12 and the offsets are 0, 2, 3.
                var itemIndex = line.firstIndex
                var offset = 0
                for (i in 0 until count) {
                    // Only the low 32 bits of the packed span value are used as the span width.
                    val span = ((spans as List<*>)[i] as GridSpan).packedValue.toInt()
                    val key: Int = itemIndex
                    // Each child's constraints start at the slot where the previous span ended and
                    // cover span slots.
                    val constraints = (second as GridMeasurer).childConstraints(offset, span)
                    val sizeValue = SizeValue(constraints)
                    list.add(ValuePair(key, sizeValue))
                    itemIndex++
                    offset += span
                }
                return list
            }
            // Measures the single item at index p1 across its own span, always starting at slot
            // offset 0. The created item is returned.
            14 -> {
                val index = p1 as Int
                val measurer = first as GridMeasurer
                val provider = measurer.provider as GridProvider
                val slotCount = provider.slotCount
                val span = provider.spanOf(index)
                val constraints = measurer.childConstraints(0, span)
                val gridLayout = second as GridLayout
                return gridLayout.createItem(index, constraints, 0, span, gridLayout.itemFactory)
            }
            // The executor, callback and exception are passed on unchanged, and whatever that call
            // returns becomes this callback's result.
            15 -> {
                val callback = second as CredentialManagerCallback<*, *>
                val exception = p1 as GetCredentialException
                return ResponseUtils.Companion.b(first as Executor, callback, exception)
            }
            // Tears down an active slide drag. The session is disposed first, then the pending
            // completion is completed with Unit.
            16 -> {
                val holder = first as SlideDragHolder
                val session = holder.session
                if (session != null) {
                    session.dispose()
                }
                // Both references are cleared after use, so a second invoke finds nothing to
                // dispose or complete and only returns Unit.
                holder.session = null
                val end = second as SlideDragEnd
                val pending = end.pending
                val unit = Unit
                if (pending != null) {
                    pending.complete(unit)
                }
                end.pending = null
                return unit
            }
            // The key in second is added to the holder's active keys before a ResultNavigator
            // tagged 2 over the holder and that key is returned.
            17 -> {
                val holder = first as FlowHolder
                val keys = holder.activeKeys
                val key = second
                keys.add(key)
                return ResultNavigator(2, holder, key)
            }
            // Builds a new FlowHolder from the config in first, the map passed as p1 and the
            // source in second.
            18 -> {
                val map = p1 as Map<*, *>
                return FlowHolder(first as FlowConfig, map, second as FlowSource)
            }
            // The string, the key system id and p1 are only cast and passed on. The result of that
            // call is returned as is.
            19 -> return (second as KeySystemIdHolder.KeySystemId).let { keySystemId ->
                com.valsafen.android.internal.contentprotection.integration.a_2.a(
                    first as String,
                    keySystemId,
                    p1 as com.valsafen.android.internal.contentprotection.a_2
                )
            }
            // Places each Brush from the list that is derived from first and the measure holder's
            // offset provider. A null list places nothing.
            20 -> {
                val scope = p1 as DrawScopeWrapper
                val offsetProvider = (second as MeasureHolder).offsetProvider as ActionCallback<*>
                val list = androidx.leanback.transition.d_2.n(first as List<*>, offsetProvider)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as ValuePair
                        val placeable = pair.first as Brush
                        // Offsets are read by invoking each callback at placement time. A missing
                        // callback places the Brush at packed 0L, which is (0, 0).
                        val offset = pair.second as ActionCallback<*>?
                        DrawScopeWrapper.placeAtOffset(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as OffsetValue).packed else 0L
                        )
                    }
                }
                return Unit
            }
            // Clips the layer to the path of the highlighted text range, moved so that the range's
            // top-left corner sits at the origin.
            21 -> {
                val layer = p1 as DrawCommandScope
                val highlighter = first as TextHighlighter
                val text = highlighter.text
                val layoutState = highlighter.layoutState
                val value = layoutState.value as TextLayoutResultValue?
                val input = if (value != null) value.input else null
                val layoutText = if (input != null) input.text else null
                var painter: Painter? = null
                // The layout result must belong to the text being highlighted. When no layout
                // exists, or it was made for other text, no path is built and the layer is left
                // unclipped.
                if (text == layoutText) {
                    val current = layoutState.value as TextLayoutResultValue?
                    if (current != null) {
                        // A null clamped range also leaves the layer untouched.
                        val range = TextHighlighter.clampedRange(second as TextRange, current)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            val rangePath = current.getPathForRange(start, end)
                            val startBox = current.getBoundingBox(start)
                            // The end of the range is exclusive, so the last covered character is
                            // at end - 1.
                            val last = end - 1
                            val endBox = current.getBoundingBox(last)
                            // Pack (x, y) of the range's top-left corner and negate both to move it to the origin
                            val packed = ((java.lang.Float.floatToRawIntBits(
                                if (current.getLineForOffset(start) == current.getLineForOffset(last)) Math.min(endBox.left, startBox.left)
                                else 0.0f
                            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(startBox.top).toLong() and 0xffffffffL)) xor
                                0x8000000080000000UL.toLong()
                            // On a single line, with startBox.left 40, endBox.left 90 and
                            // startBox.top 12, the translation is (-40, -12). When start and last
                            // are on different lines the x part is 0, so only the top is removed.
                            val matrix = rangePath.matrix
                            // The path's matrix is created once and reset on later calls, so a
                            // translation from an earlier call does not add to this one.
                            if (matrix == null) {
                                rangePath.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            val translation = rangePath.matrix!!
                            translation.setTranslate(
                                java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                            )
                            val transform = rangePath.matrix!!
                            rangePath.path.transform(transform)
                            painter = rangePath
                        }
                    }
                }
                // Shape and clip are set only when a path was produced. Otherwise this call leaves
                // the layer's existing shape and clip as they were.
                val shape = if (painter != null) PathShape(painter) else null
                if (shape != null) {
                    layer.setShape(shape)
                    layer.setClip(true)
                }
                return Unit
            }
            // Brushes with fixed packed offsets in first are placed before those in second, whose
            // offsets come from callbacks. Either list may be null and is then skipped.
            22 -> {
                val scope = p1 as DrawScopeWrapper
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as ValuePair
                        DrawScopeWrapper.placeAtOffset(scope, pair.first as Brush, (pair.second as OffsetValue).packed)
                    }
                }
                // As in kind 20, each deferred offset is computed when placed, and a null callback
                // places the Brush at 0L.
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as ValuePair
                        val placeable = pair.first as Brush
                        val offset = pair.second as ActionCallback<*>?
                        DrawScopeWrapper.placeAtOffset(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as OffsetValue).packed else 0L
                        )
                    }
                }
                return Unit
            }
            // Draws a stroked ring and, when the size state is positive, a filled disc, both in
            // the colour held by first.
            23 -> {
                val scope = p1 as DrawingScope
                val strokeWidth = scope.toPx(SliderTokens.strokeWidth)
                val colorState = first as StateValue<*>
                val color = (colorState.value as ColorValue).value
                val indicatorSize = ThemeSizes.indicatorSize
                // The ring's radius is half the indicator size minus half the stroke width,
                // because a stroke is centred on the circle's path. A 20-unit indicator with a
                // 2-unit stroke gives radius 9, so the stroke spans 8 to 10 and its outer edge
                // meets the indicator's edge.
                val radius = scope.toPx(indicatorSize / 2f)
                val halfStroke = strokeWidth / 2f
                DrawingScope.drawCircle(scope, color, radius - halfStroke, 0L, GradientSpec(strokeWidth, 0.0f, 0, 0, 30), 108)
                val sizeState = second as StateValue<*>
                // The inner disc is drawn only for a size above zero, with radius equal to that
                // size in pixels minus half the stroke. The colour is read from the state again
                // for this draw.
                if (SizeHolder.compare((sizeState.value as SizeHolder).value, 0f) > 0) {
                    DrawingScope.drawCircle(
                        scope,
                        (colorState.value as ColorValue).value,
                        scope.toPx((sizeState.value as SizeHolder).value) - halfStroke,
                        0L,
                        GradientSpecs.fill,
                        108
                    )
                }
                return Unit
            }
            // A null activity skips registration, but DeepLinkEffectResult(0) is still returned.
            24 -> {
                val activity = first as MainActivity?
                if (activity != null) {
                    // A method reference to requestDeepLink on the view model is wrapped in one
                    // ResolverHolder, which becomes the target of a second holder that is
                    // installed as the dispatcher's handler.
                    val resolver = second as DeepLinkViewModel
                    val reference = MethodReferenceLambda(
                        1, resolver, DeepLinkViewModel::class.java, "requestDeepLink",
                        "requestDeepLink(Lapp/content/ContentRef;)V", 0, 12
                    )
                    val handler = ResolverHolder(reference)
                    val bridge = ResolverHolder()
                    bridge.target = handler
                    val dispatcher = PendingRequests.instance.value as RequestDispatcher
                    // Whether a handler existed is captured before it is replaced. An earlier
                    // handler is overwritten without flushing the queue again.
                    val hadHandler = if (dispatcher.handler != null) 1 else 0
                    dispatcher.handler = bridge
                    // Requests that arrived before any handler was registered are delivered now
                    if (hadHandler == 0) {
                        // Entries whose slot has no request are skipped.
                        for (entry in dispatcher.pending as ArrayList<PendingEntry>) {
                            val slot = entry.slot
                            val request = slot.request
                            if (request != null) {
                                val payload = request.payload
                                Log.i(
                                    "BallyVizbeeAppAdapter",
                                    "onAppReady: dispatching pending request guid=" + payload.guid
                                )
                                (bridge.target as ResolverHolder).dispatch(payload, request.extras)
                                // The slot is emptied after delivery, so the same request is not
                                // delivered again by a later flush.
                                slot.request = null
                            }
                        }
                    }
                }
                return DeepLinkEffectResult(0)
            }
            // Elevation is 18 when the boolean state in second is true and 0 otherwise. That state
            // is read on each invoke, and the layer is always clipped to the shape in first.
            25 -> {
                val layer = p1 as DrawCommandScope
                layer.setShadowElevation(if ((second as MutableStateValue<*>).value as Boolean) 18.0f else 0.0f)
                layer.setClip(true)
                layer.setShape(first as ShapeValue)
                return Unit
            }
            26 -> {
                // The first state is updated before the callback stored in second is called, so
                // the callback sees the new number already in place.
                val number = p1 as Double
                (first as MutableStateValue<Any?>).value = number
                ((second as MutableStateValue<*>).value as ValueCallback<Any?, Any?>).invoke(number)
                return Unit
            }
            // Every value is recorded with the CompositionRecorder. It is also inserted into the
            // key set only when a set was supplied.
            27 -> {
                (first as CompositionRecorder).recordAccess(p1)
                val keys = second as ObjectSet?
                if (keys != null) {
                    keys.insert(p1)
                }
                return Unit
            }
            // Records why the coordinator's runner closed and moves it to ShutDown.
            28 -> {
                val coordinator = first as Coordinator
                var cause = second as Throwable?
                var error = p1 as Throwable?
                synchronized(coordinator.lock) {
                    // The close cause is second, with p1 attached to it as suppressed. For
                    // example, cause IOException with p1 IllegalStateException stores the
                    // IOException carrying the suppressed one, while p1 CancellationException
                    // stores the IOException alone.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                ThrowableUtils.addSuppressed(cause, error)
                            }
                        }
                    } else {
                        // Without a cause in second, closeCause becomes null and any p1 is
                        // dropped.
                        cause = null
                    }
                    // closeCause and the state change happen under one lock, so code that takes
                    // the same lock never sees one without the other.
                    coordinator.closeCause = cause
                    val stateFlow = coordinator.stateFlow
                    val shutDown = RunnerState.ShutDown
                    // ShutDown replaces whatever state the runner was in.
                    stateFlow.value = shutDown
                }
                return Unit
            }
            else -> {
                // Resolves a font for the request in second. A FontListFamily picks one entry by
                // weight and style, loads it through the cache or the platform loader, and applies
                // synthesis. Any other family is resolved through platform typefaces.
                val resolver = first as FontResolver
                val request = second as FontRequest
                val onAsyncLoaded = p1 as ValueCallback<Any?, Any?>
                val asyncLoader = resolver.asyncLoader
                val platformLoader = resolver.platformLoader
                val fallback = resolver.fallback
                val family = request.family
                // result stays null for any family that is not a FontListFamily, which sends the
                // request to the platform lookup further down.
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    var list = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // An exact match requires equal weight and style.
                        if ((font as FontEntry).weight == weight && font.style == style) {
                            list.add(font)
                        }
                    }
                    // Without an exact match, pick the closest available weight
                    if (list.isEmpty()) {
                        // When at least one font has the requested style, the weight search is
                        // limited to those fonts. Otherwise it searches every font regardless of
                        // style.
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style == style) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // Requests below LOW_THRESHOLD take the light path, requests above
                        // HIGH_THRESHOLD the heavy path, and everything else the middle path.
                        val lowComparison = weight.compareTo(FontWeight.LOW_THRESHOLD)
                        val target = weight.value
                        if (lowComparison < 0) {
                            // Light request: prefer the nearest lighter weight, then the nearest heavier one
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            // Each pass keeps the closest weight below the target in lighter and
                            // the closest weight at or above it in heavier. An exact weight sets
                            // both and stops the scan.
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                val comparison = candidate.value.compareTo(target)
                                val candidateValue = candidate.value
                                if (comparison < 0) {
                                    if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateValue.compareTo(target) <= 0) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // For target 300 with weights 100, 200 and 500, lighter is 200 and is
                            // chosen. With only 500 and 700, lighter stays null and 500 is used.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every font carrying the chosen weight is collected, and only the
                            // first of them is loaded later.
                            list = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lighter) {
                                    list.add(font)
                                }
                            }
                        } else {
                            // For target 800 with weights 400, 600 and 900, heavier is 900 and is
                            // chosen. With only 400 and 600, the nearest lighter, 600, is used.
                            val highThreshold = FontWeight.HIGH_THRESHOLD
                            if (weight.compareTo(highThreshold) > 0) {
                                // Heavy request: prefer the nearest heavier weight, then the nearest lighter one
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    val comparison = candidate.value.compareTo(target)
                                    val candidateValue = candidate.value
                                    if (comparison < 0) {
                                        if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(target) <= 0) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        list.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper threshold first, then above it
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    // Only weights at or below HIGH_THRESHOLD take part in this
                                    // first pass.
                                    if (candidate.value.compareTo(highThreshold.value) <= 0) {
                                        val comparison = candidate.value.compareTo(target)
                                        val candidateValue = candidate.value
                                        if (comparison < 0) {
                                            if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue.compareTo(target) <= 0) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                // Here the nearest weight at or above the target wins over the
                                // nearest below it. With weights 300 and 600 both at or below
                                // HIGH_THRESHOLD, a request for 400 gets 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        list.add(font)
                                    }
                                }
                                // This list is empty only when no font weight is at or below
                                // HIGH_THRESHOLD, because any such weight would have set lighter
                                // or heavier.
                                if (list.isEmpty()) {
                                    val upperThreshold = FontWeight.HIGH_THRESHOLD
                                    var lowerMatch: FontWeight? = null
                                    var upperMatch: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        // Since the target is at or below HIGH_THRESHOLD here,
                                        // every remaining candidate is at least the target. The
                                        // lightest of them is therefore chosen.
                                        if (upperThreshold == null || candidate.value.compareTo(upperThreshold.value) >= 0) {
                                            val comparison = candidate.value.compareTo(target)
                                            val candidateValue = candidate.value
                                            if (comparison < 0) {
                                                if (lowerMatch == null || candidateValue.compareTo(lowerMatch.value) > 0) {
                                                    lowerMatch = candidate
                                                }
                                            } else {
                                                if (candidateValue.compareTo(target) <= 0) {
                                                    lowerMatch = candidate
                                                    upperMatch = lowerMatch
                                                    break
                                                }
                                                if (upperMatch == null || candidateValue.compareTo(upperMatch.value) < 0) {
                                                    upperMatch = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upperMatch != null) {
                                        lowerMatch = upperMatch
                                    }
                                    list = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == lowerMatch) {
                                            list.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When no font is selected, the fallback's value is used directly and no
                    // synthesis is applied.
                    val cache = asyncLoader.cache
                    val pair: ValuePair
                    if (list.size > 0) {
                        val font = list[0] as FontEntry
                        val lock = cache.lock as CacheLock
                        var loaded: Any? = null
                        run lookup@{
                            // The result cache is checked before the failure cache. A cached
                            // failure holds null, so it sends the request straight to the fallback
                            // without another platform load.
                            synchronized(lock) {
                                val key = FontKey(font)
                                var cached = (cache.resultCache as LruCacheValue).get(key) as CachedFont?
                                if (cached == null) {
                                    cached = (cache.failureCache as ObjectMap).find(key) as CachedFont?
                                }
                                // A cache hit leaves the lookup block, which skips the platform
                                // load and the store below.
                                if (cached != null) {
                                    loaded = cached.value
                                    return@lookup
                                }
                            }
                            // The platform load runs outside the lock. If it throws, the load counts
                            // as failed (null) and the request's fallback is used below.
                            try {
                                loaded = platformLoader.load(font)
                            } catch (e: Exception) {
                                loaded = null
                            }
                            // Two callers that miss the cache at the same time each load the font,
                            // and each stores its outcome here.
                            val key = FontKey(font)
                            synchronized(cache.lock as CacheLock) {
                                // Failures go to the failure map and successes to the LRU result
                                // cache, so a later request for the same key is answered from the
                                // lock-held lookup above.
                                if (loaded == null) {
                                    (cache.failureCache as ObjectMap).store(key, CachedFont(null))
                                } else {
                                    (cache.resultCache as LruCacheValue).put(key, CachedFont(loaded))
                                }
                            }
                        }
                        // The fallback runs only when the load failed, whether just now or
                        // according to the failure cache.
                        val value = if (loaded == null) fallback.invoke(request) else loaded
                        // Synthesis is applied with the selected font entry and the requested
                        // weight and style, even when the value came from the fallback.
                        val styled = FontSupport.applySynthesis(request.synthesis, value, font, request.weight, request.style)
                        pair = ValuePair(null, styled)
                    } else {
                        val value = fallback.invoke(request)
                        pair = ValuePair(null, value)
                    }
                    val pending = pair.first as List<*>?
                    val loadedValue = pair.second
                    if (pending == null) {
                        result = ResolvedFont(loadedValue, true)
                    } else {
                        val asyncCache = asyncLoader.cache
                        val load = AsyncFontLoad(pending, loadedValue, request, asyncCache, onAsyncLoaded, platformLoader)
                        CoroutineLauncher.launch(asyncLoader.scope, null, FontLoadTask(load, null), 1)
                        result = AsyncFontResult(load)
                    }
                }
                // The platform lookup runs only when result is still null, meaning the family was
                // not a FontListFamily.
                if (result == null) {
                    val typefaceHolder = resolver.typefaceHolder
                    val requestFamily = request.family
                    val platform = typefaceHolder.target as PlatformTypefaces
                    val requestStyle = request.style
                    val requestWeight = request.weight
                    var resolved: ResolvedFont? = null
                    run platformLookup@{
                        val typeface: Typeface
                        // A null family is treated like DefaultFontFamily, and both use
                        // createDefault, which takes style before weight.
                        if (requestFamily != null && requestFamily !is DefaultFontFamily) {
                            // A family that is neither default nor named leaves resolved null,
                            // which leads to the IllegalStateException below.
                            if (requestFamily !is NamedFontFamily) {
                                resolved = null
                                return@platformLookup
                            }
                            // Named families are built by createNamed with weight before style.
                            typeface = platform.createNamed(requestFamily, requestWeight, requestStyle)
                        } else {
                            typeface = platform.createDefault(requestStyle, requestWeight)
                        }
                        resolved = ResolvedFont(typeface, true)
                    }
                    if (resolved == null) {
                        // Only families the platform lookup cannot handle reach this throw.
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                return result
            }
        }
    }
}
