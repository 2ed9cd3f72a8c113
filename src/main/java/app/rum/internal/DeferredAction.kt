/*
 * Packs twenty numbered kinds of deferred work into one zero-argument callback. The value of kind
 * picks a branch of invoke, and that branch casts first and second to the types it expects. Some
 * branches compute a value: a start time in nanoseconds, a task, an Identifier, bounds or a log
 * message string. The others perform a side effect and return Unit. Kinds 2, 14 and 17 hand their
 * work back through a Ref.ObjectRef, so the caller reads that ref after invoking. Every kind
 * outside 0 through 19, negatives included, falls through to the file-folder mismatch message.
 */
package app.rum.internal

import accessibility.Controller
import accessibility.InputHandler
import accessibility.ValueTracker
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.q_2
import app.tasks.AmplitudeConfig
import app.tasks.AnalyticsTask
import app.tasks.AppDataHolder
import clock.ClockConfig
import clock.SyncedClockConfig
import cms.CmsBodyItemDto
import collection.MutableVector
import com.datadog.android.rum.DdRumContentProvider
import com.google.android.gms.internal.atv_ads_framework.a_2
import composition.FloatPredicates
import consent.ConsentState
import errors.ErrorTracker
import event.Event
import event.Handler
import flow.FlowState
import geometry.Bounds
import http.Identifier
import http.Protocols
import http.Request
import interceptor.TracingInterceptor
import layout.DelegatingNode
import layout.LayerNode
import layout.LayoutNode
import layout.Modifier
import layout.ObserverNode
import modifier.ModifierNode
import player.PlayerListener
import propagation.PropagationAdapter
import recording.Session
import rect.RectFactory
import semantics.ChangeFlags
import semantics.Changes
import semantics.Slot
import settings.SettingsEvent
import stacktrace.StackTraces
import storage.ParentFolder
import text.StringConcat
import time.TimeSource
import trace.TracingConfig
import tracing.SpanContext
import unit.IntSizes
import util.Immutables
import http.tracedHosts
import http.cachedClient
import http.interceptors
import layout.nodeChain
import layout.tail
import java.io.File
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Zero-argument callback whose work is selected by [kind]; [first] and [second]
 * hold the values the callback operates on.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every branch casts first and second unchecked, so pairing a kind with values of the wrong
     * types fails with ClassCastException when invoke runs, not when the object is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val startTimeNs: Long
                // The estimate is computed only when the synced clock is enabled; otherwise the
                // value read from DdRumContentProvider.b is returned unchanged.
                if (((first as ClockConfig) as SyncedClockConfig).enabled) {
                    // resolves the time source before sampling the clock
                    (second as ClockHolder).timeSourceFactory.invoke() as TimeSource
                    // Milliseconds since the process started, measured on the elapsed-realtime
                    // clock that both calls share.
                    val systemUptimeMs = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
                    // Converts that age to nanoseconds and subtracts it from the current
                    // System.nanoTime, which gives a nanoTime reading for the moment the process
                    // started.
                    val nanoTimeEstimated = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(systemUptimeMs)
                    val nanoTimeDetected = DdRumContentProvider.b
                    // Keeps the estimate only if it is not later than nanoTimeDetected and trails
                    // it by at most MAX_DRIFT. With nanoTimeDetected 1000 and MAX_DRIFT 50, an
                    // estimate of 980 is kept. An estimate of 900 (gap 100) or 1100 (later) both
                    // yield 1000.
                    startTimeNs = if (nanoTimeEstimated > nanoTimeDetected || nanoTimeDetected - nanoTimeEstimated > ClockHolder.MAX_DRIFT) nanoTimeDetected else nanoTimeEstimated
                } else {
                    startTimeNs = DdRumContentProvider.b
                }
                // The branch result is this Long, boxed as Any?.
                startTimeNs
            }
            1 -> {
                (first as PlayerListener).onPlayerChanged(second as ModifierNode)
                Unit
            }
            2 -> {
                val nodeChain = (first as LayoutNode).nodeChain
                // Nothing is walked unless the head's aggregateChildKindSet has the 8 bit set.
                if (((nodeChain.head as ModifierNode).aggregateChildKindSet and 8) != 0) {
                    // Walks from the tail up through parent links, so the tail is visited first
                    // and the head last.
                    var node: ModifierNode? = nodeChain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            // walks the node and its delegates, keeping pending siblings on a stack
                            var current: ModifierNode? = node
                            // The stack is allocated lazily, only once some node has two or more
                            // matching delegates.
                            var stack: MutableVector? = null
                            while (current != null) {
                                if (current is ObserverNode) {
                                    // The same ref serves every observer visited during this
                                    // invoke. Flags created for one observer therefore carry over
                                    // to the following ones until another reset replaces them.
                                    val changesRef = second as Ref.ObjectRef<Any?>
                                    // A reset installs a fresh ChangeFlags marked new; without
                                    // one, the flags object already in the ref is reused and
                                    // possibly marked dirty.
                                    if (current.needsReset()) {
                                        val flags = ChangeFlags()
                                        changesRef.element = flags
                                        flags.isNew = true
                                    }
                                    if (current.needsClear()) {
                                        (changesRef.element as ChangeFlags).dirty = true
                                    }
                                    // After applying, control falls through to nextFromStack, so
                                    // an observer's own delegates are not descended into.
                                    current.applyChanges(changesRef.element as Changes)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Counts the matching delegates. The first becomes current
                                    // directly; from the second on, current (if still set) and
                                    // each further match are pushed. For delegates A, B, C where
                                    // only A and C match: current becomes A, then C pushes A and C
                                    // and clears current, leaving count 2.
                                    var child: ModifierNode? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one match the loop continues into it without
                                    // touching the stack; with zero or several matches, the next
                                    // node comes from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Once nextFromStack returns null, the walk of this node ends and
                                // the outer loop moves on to its parent.
                                current = Modifier.nextFromStack(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            3 -> {
                // LayerNode.scratch is a single shared object that the first callback fills in
                // before the fields below are read.
                val tmp = LayerNode.scratch
                (first as (Any?) -> Any?).invoke(tmp)
                val layerNode = second as LayerNode
                // A token change is judged by reference identity, not by equals.
                val tokenChanged = layerNode.token !== tmp.token
                val dirty = tmp.dirty
                val dirtyChanged = layerNode.dirty != dirty
                if (tokenChanged || dirtyChanged) {
                    layerNode.token = tmp.token
                    layerNode.dirty = dirty
                    // Remeasure is requested only after the first pass, and only when the dirty
                    // flag flipped or the node stays dirty and its token changed. A token change
                    // on a clean node just copies the token. The first call never remeasures,
                    // because initialized is set only afterwards.
                    if (layerNode.initialized && (dirtyChanged || (dirty && tokenChanged))) {
                        layerNode.owner.remeasure()
                    }
                }
                layerNode.initialized = true
                // The result is resolved from the scratch token on every call, whether or not
                // anything changed.
                tmp.result = tmp.token.resolve(tmp.constraints, tmp.layoutDirection, tmp.density)
                Unit
            }
            // Kinds 4 and 5 return whatever the InputHandler handlers return.
            4 -> InputHandler.onKeyEvent(first as InputHandler, second as KeyEvent)
            5 -> InputHandler.onMotionEvent(first as InputHandler, second as MotionEvent)
            6 -> {
                val tracker = first as ValueTracker
                val startSnapshot = tracker.startSource
                val endSnapshot = tracker.endSource
                val startValue = tracker.startValue
                val endValue = tracker.endValue
                // Each delta is the provider's current value minus the last recorded one, or 0
                // when the snapshot or the recorded value is missing. Recorded 10f with current
                // 12f gives 2f. On the first run no values are recorded yet, so nothing is
                // updated.
                val startDelta = if (startSnapshot != null && startValue != null) (startSnapshot.provider.invoke() as Number).toFloat() - startValue else 0.0f
                val endDelta = if (endSnapshot != null && endValue != null) (endSnapshot.provider.invoke() as Number).toFloat() - endValue else 0.0f
                if (startDelta != 0.0f || endDelta != 0.0f) {
                    val index = tracker.index
                    val controller = second as Controller
                    // targetIndex is resolved before any bounds change and is used for both the
                    // slot lookup and the animator maps.
                    val targetIndex = controller.findIndex(index)
                    val fromSlot = controller.slots().get(controller.startKey) as Slot?
                    if (fromSlot != null) {
                        // An IllegalStateException from reading or setting bounds is swallowed. A
                        // failure on the start node therefore still lets the end node and the
                        // invalidation below run.
                        try {
                            val fromNode = controller.startNode
                            if (fromNode != null) {
                                val bounds = controller.boundsOf(fromSlot)
                                fromNode.info.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val fromSlot2 = controller.slots().get(controller.endKey) as Slot?
                    if (fromSlot2 != null) {
                        try {
                            val fromNode2 = controller.endNode
                            if (fromNode2 != null) {
                                val bounds = controller.boundsOf(fromSlot2)
                                fromNode2.info.setBoundsInScreen(bounds)
                            }
                        } catch (e2: IllegalStateException) {
                        }
                    }
                    // The view is invalidated whenever either delta is nonzero, even if neither
                    // node's bounds could be set.
                    controller.view.invalidate()
                    val targetSlot = controller.slots().get(targetIndex) as Slot?
                    if (targetSlot != null) {
                        val host = targetSlot.host
                        if (host != null) {
                            val targetNode = host.node
                            if (targetNode != null) {
                                // Snapshots are stored under targetIndex only when the target slot
                                // has a host with a node; otherwise both maps are left unchanged.
                                if (startSnapshot != null) {
                                    controller.startAnimators.put(targetIndex, startSnapshot)
                                }
                                if (endSnapshot != null) {
                                    controller.endAnimators.put(targetIndex, endSnapshot)
                                }
                                controller.invalidateNode(targetNode)
                            }
                        }
                    }
                }
                // Current values are recorded on every call, so the next call measures change from
                // this moment. Each provider is invoked a second time here.
                if (startSnapshot != null) {
                    tracker.startValue = startSnapshot.provider.invoke() as Float?
                }
                if (endSnapshot != null) {
                    tracker.endValue = endSnapshot.provider.invoke() as Float?
                }
                Unit
            }
            7 -> {
                val event = second as SettingsEvent
                (first as q_2).c(event)
                Unit
            }
            8 -> {
                val config = first as AmplitudeConfig
                val tags = config.tags
                val useSnapshot = config.useSnapshot
                val holder = second as AppDataHolder
                // The lazy snapshot is touched only when useSnapshot is true; otherwise the task
                // receives null data.
                val data = if (useSnapshot) holder.snapshotLazy.value else null
                val logSink = holder.createLogSink()
                val dataSink = holder.createDataSink()
                val taskSource = config.taskSource
                // The new AnalyticsTask is the branch result.
                AnalyticsTask(tags, taskSource, data, logSink, dataSink)
            }
            9 -> {
                // Bounds from the optional provider take precedence. The layer's own pixel size is
                // used only when the provider is absent or returns null.
                val boundsProvider = first as (() -> Any?)?
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val layerNode = second as LayerNode
                // An invalid layer yields null instead of a RectFactory value.
                if (layerNode.isValid()) {
                    RectFactory.create(0L, IntSizes.toSize(layerNode.pixels))
                } else {
                    null
                }
            }
            10 -> {
                val contextClass = (second as SpanContext).javaClass
                // The message names the runtime class of the given context. The cast of first only
                // checks that it is a PropagationAdapter; its value is not otherwise used.
                val kotlinClass = contextClass.kotlin
                first as PropagationAdapter
                StringConcat.concat(
                    "DatadogPropagationAdapter supports only DatadogSpanContextAdapter instances for injection but ",
                    kotlinClass.qualifiedName,
                    " is given",
                )
            }
            11 -> {
                val stackCapture = second as Throwable
                // Drops the first line of the captured trace text and rejoins the remaining lines
                // with newlines.
                val requestedFrom = StackTraces.captureToString(stackCapture).lines().drop(1).joinToString("\n")
                // Locale.US keeps the formatting independent of the device locale.
                String.format(
                    Locale.US,
                    "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                    first as String,
                    requestedFrom,
                )
            }
            12 -> {
                val url = (second as Request).url
                (first as String) + " for OkHttp instrumentation is not found, skipping tracking of request with url=" + url
            }
            13 -> {
                // Only the host part of the URL is suggested back; first holds the text as it was
                // given.
                val host = (second as URL).host
                String.format(
                    Locale.US,
                    "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                    first as String,
                    "Network Requests",
                    host,
                )
            }
            14 -> {
                val marker = FloatPredicates.marker
                // The value read with FloatPredicates.marker is handed back through the ref in
                // first; the branch itself returns Unit.
                val value = Modifier.readValue(second as FlowState, marker)
                (first as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            15 -> {
                val dto = first as CmsBodyItemDto
                // Starts from a new builder of the lazily created client; the Identifier built
                // from it at the end is the result.
                val builder = (dto.clientLazy.value as Identifier).newBuilder()
                // Traced hosts are replaced only when tracing is enabled. The cached client is
                // cleared only if the new list differs from the builder's current one.
                if ((second as TracingConfig).enabled) {
                    val hosts = listOf(Protocols.DEFAULT_PROTOCOL)
                    if (hosts != builder.tracedHosts) {
                        builder.cachedClient = null
                    }
                    builder.tracedHosts = Immutables.copyOf(hosts)
                }
                // The TracingInterceptor for dto.id is added whether or not tracing is enabled.
                builder.interceptors.add(TracingInterceptor(dto.id))
                Identifier(builder)
            }
            16 -> {
                (first as Handler).callback.invoke(second as Event)
                Unit
            }
            17 -> {
                val recording = (second as Session).toRecording()
                (first as Ref.ObjectRef<Any?>).element = recording
                Unit
            }
            18 -> {
                first as ErrorTracker
                a_2.l(StringBuilder("Failed to track null error, session "), second as String, " has ended")
            }
            // Both states appear in the message through their own toString.
            19 -> "Unexpected consent migration from " + (first as ConsentState) + " to " + (second as ConsentState)
            else -> String.format(
                Locale.US,
                "The file provided (%s) doesn't belong to the current folder (%s)",
                (first as File).path,
                (second as ParentFolder).file.path,
            )
        }
    }
}
