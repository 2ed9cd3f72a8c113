/*
 * Packs many unrelated one-argument callbacks into a single function class, where kind picks a
 * branch of the when in invoke and captured is the one object that branch works on, cast to
 * whatever type it needs. An instance is fixed to one branch for its whole life, so the same class
 * can stand in for any of these lambdas. Most branches return Unit; a few return a Boolean, a
 * list, a string or another computed value. Any kind not matched by a branch falls through to the
 * final block after the when.
 */
package app.actions

import androidx.compose.runtime.MutableState
import D1.Q
import E0.M_2
import F5.e0_2
import I0.D0_2
import I0.E0_2
import I0.F0_2
import J.T_2
import K0.A0_2
import K0.G_2
import K0.H_2
import K0.L_2
import K0.g0_2
import K0.c0
import K0.l_2
import L0.I_2
import L0.k0_2
import L0.o0_2
import L0.p0_2
import M4.g_2
import M4.i_2
import R0.h_2
import R0.o_2
import R0.w_2
import W.getValue
import W.h
import Wc.A_2
import Y.b
import Y.e_2
import Yc.k
import Yc.v_2
import g7.s
import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View
import i1.r_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import p0.f_2
import p0.u0
import v.x_2

/**
 * captured and kind are plain public JVM fields, so other code can read which branch an instance
 * runs and what it holds.
 */
class SwitchAction(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    // Always builds the remote-config handler (kind 23); the long argument is not used.
    constructor(map: Map<*, *>, marker: Long) : this(map as Any?, 23)

    /**
     * Each branch casts captured and p1 to its own types, so an instance built with a captured
     * value of the wrong type throws ClassCastException on its first call rather than at
     * construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val batchWriter = p1 as e7.b_2
                val callState = captured as CallState
                val isNoOpWriter = (callState.writer as e7.a_2) is e7.d_2
                val payload = callState.payload as w8.a_2?
                if (isNoOpWriter) {
                    Z7.c_2.H(
                        (callState.featureScope as g7.a_2).s(),
                        3,
                        a7.b_2.USER,
                        MessageActions.noOpWriterMessage,
                        null,
                        false,
                        56
                    )
                    // On both paths the payload callback is skipped when payload is null, while
                    // failures are reported whatever the payload is.
                    if (payload != null) {
                        (callState.onNoOpWriter as (Any?) -> Any?).invoke(payload)
                    }
                } else {
                    // The try covers both the factory call and the write, so an exception from the
                    // factory is reported through reportFailure in the same way as one from the
                    // write.
                    try {
                        val element = (callState.elementFactory as () -> Any?).invoke()
                        if ((callState.writer as e7.a_2).a(batchWriter, element, callState.eventType)) {
                            if (payload != null) {
                                (callState.onSuccess as (Any?) -> Any?).invoke(payload)
                            }
                        } else {
                            // A write that returns false is reported with a null cause, which
                            // separates it from the exception case below.
                            callState.reportFailure(null)
                        }
                    } catch (e: Exception) {
                        callState.reportFailure(e)
                    }
                }
                return Unit
            }
            1 -> {
                return C7.d_2.a(captured as C7.d_2, p1)
            }
            2 -> {
                val weakReference = p1 as WeakReference<*>
                // True both for a reference that has been cleared and for one pointing at the
                // captured activity.
                return weakReference.get() == null || weakReference.get() == captured as Activity
            }
            3 -> {
                val throwable = p1 as Throwable?
                val owner = captured as M_2
                val continuation = owner.c
                if (continuation != null) {
                    continuation.l(throwable)
                }
                // Clearing c after the call means a second invocation finds null and resumes
                // nothing.
                owner.c = null
                return Unit
            }
            4 -> {
                val alignmentOwner = p1 as K0.a_2
                // A t() of Int.MAX_VALUE makes this branch return without recording anything.
                if (alignmentOwner.t() != Int.MAX_VALUE) {
                    if (alignmentOwner.a().b) {
                        alignmentOwner.Q()
                    }
                    val measureScope = captured as H_2
                    // Each alignment entry of the owner is first recorded against the owner's own
                    // coordinator h().
                    for (entry in alignmentOwner.a().i.entries) {
                        H_2.a(
                            measureScope,
                            entry.key as I0.a_2,
                            (entry.value as Number).toInt(),
                            alignmentOwner.h()
                        )
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached.
                    var coordinator: g0_2 = alignmentOwner.h().q!!
                    // The walk starts at h().q, and every coordinator passed adds each key from
                    // b(coordinator) with the value c(coordinator, key); the stop coordinator
                    // itself is not visited.
                    while (coordinator != (measureScope.a as K0.a_2).h()) {
                        for (key in measureScope.b(coordinator).keys as Set<I0.a_2>) {
                            H_2.a(measureScope, key, measureScope.c(coordinator, key), coordinator)
                        }
                        coordinator = coordinator.q!!
                    }
                    return Unit
                }
                return Unit
            }
            5 -> {
                val eventCollector = p1 as k0.k_2
                (captured as e_2).b(eventCollector)
                return true
            }
            6 -> {
                return (p1 as p0.C).u0((captured as f_2).a)
            }
            7 -> {
                val scope = p1 as L_2
                val defaultInsetValueProvider = captured as L0.k_2
                // Nothing is written, and scope.a stays as it was, unless f.h() on the view's
                // insets listener is positive.
                if (defaultInsetValueProvider.b.getInsetsListener().f.h() > 0) {
                    scope.a = true
                    val iface = scope.d
                    val coordinates = iface.s0()
                    // scope.b and scope.c are refreshed only when f1.m.a reports scope.b equal to
                    // this fixed constant.
                    if (f1.m.a(scope.b, 9223372034707292159L)) {
                        scope.b = f1.n_2.y(coordinates.v(0L))
                        scope.c = coordinates.p()
                    }
                    iface.u0().b0.b()
                    val p: Long = coordinates.p()
                    val insetsView = defaultInsetValueProvider.b
                    val insetsListener = insetsView.getInsetsListener().e
                    // p packs two 32-bit ints, the high half becoming j and the low half i; for
                    // example 0x0000006400000032 gives j = 100 and i = 50.
                    val j: Int = (p shr 32).toInt()
                    val i = (p and 0xFFFFFFFFL).toInt()
                    // For every side in E0_2.b, the side's c and d values are always written,
                    // while f and g are added only when the side's b state holds true.
                    for (side in E0_2.b) {
                        val insetSides = insetsListener.g(side)!! as F0_2
                        val rulerSide = side as D0_2
                        E0_2.a(scope, rulerSide.c, insetSides.h, j, i)
                        if (insetSides.b.getValue() as Boolean) {
                            E0_2.a(scope, insetSides.f, insetSides.j, j, i)
                            E0_2.a(scope, insetSides.g, insetSides.k, j, i)
                        }
                        E0_2.a(scope, rulerSide.d, insetSides.i, j, i)
                    }
                    val flags = insetsView.getInsetsListener().g
                    // When flags.i() is true, each of the first b entries in flags.a is a state
                    // holding a Rect, and its four edges are written through the accessors of the
                    // entry at the same index in h.
                    if (flags.i()) {
                        val sideProvider = insetsView.getInsetsListener().h
                        val values = flags.a
                        val count: Int = flags.b
                        for (index in 0 until count) {
                            val currentInsetValue = values[index] as MutableState<Any?>
                            val invisibleSides = sideProvider.get(index) as I0.p_2
                            val insetSide = currentInsetValue.getValue() as Rect
                            scope.a(invisibleSides.b(), insetSide.left)
                            scope.a(invisibleSides.d(), insetSide.top)
                            scope.a(invisibleSides.c(), insetSide.right)
                            scope.a(invisibleSides.a(), insetSide.bottom)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val indicationDiff = p1 as o_2
                return (captured as x_2).a(indicationDiff.g)
            }
            9 -> {
                return I_2.c(p1 as o_2, captured as Resources)
            }
            10 -> {
                // p1 is only type-checked; the result depends on captured alone, built with the
                // fixed argument 4.
                p1 as W.I_2
                return e0_2(captured as k0_2, 4)
            }
            11 -> {
                // Only the first caller resumes the waiting channel.
                if (o0_2.b.compareAndSet(false, true)) {
                    (captured as Yc.e_2<Any?>).k(Unit)
                }
                // The flag lives on o0_2 rather than on the instance, so once any kind 11 instance
                // has resumed its channel, no other kind 11 instance resumes one until the flag is
                // reset elsewhere.
                return Unit
            }
            12 -> {
                val command = p1 as t0.d_2
                val msp = command.W().o()
                val creator: p0_2 = captured as p0_2
                val invoker = creator.d
                if (invoker != null) {
                    invoker.invoke(
                        msp,
                        (command.W().c as u0.b_2)
                    )
                }
                return Unit
            }
            13 -> {
                val trackingOptions = p1 as M4.k_2
                val configuration = captured as i_2
                // The set is rebuilt from the four flags on each call and replaces configuration.v
                // outright; LinkedHashSet keeps the order SESSIONS, APP_LIFECYCLES, DEEP_LINKS,
                // SCREEN_VIEWS, so a and c true give {SESSIONS, DEEP_LINKS}.
                val set = LinkedHashSet<g_2>()
                if (trackingOptions.a) {
                    set.add(g_2.SESSIONS)
                }
                if (trackingOptions.b) {
                    set.add(g_2.APP_LIFECYCLES)
                }
                if (trackingOptions.c) {
                    set.add(g_2.DEEP_LINKS)
                }
                if (trackingOptions.d) {
                    set.add(g_2.SCREEN_VIEWS)
                }
                configuration.v = set
                return Unit
            }
            14 -> {
                // Only a non-null throwable cancels the signal; a null argument leaves it
                // untouched.
                if ((p1 as Throwable?) != null) {
                    (captured as CancellationSignal).cancel()
                }
                return Unit
            }
            15 -> {
                val node = p1 as w_2
                R0.u.b(
                    node,
                    (captured as h_2).a
                )
                return Unit
            }
            16 -> {
                R0.u.a(
                    p1 as w_2,
                    (captured as String)
                )
                return Unit
            }
            17 -> {
                val mutableList = p1 as MutableList<Any?>
                // Asks captured for a new value on every call and always returns true; a result
                // that is not a Float throws.
                mutableList.add((captured as T_2).invoke() as Float)
                return true
            }
            18 -> {
                val id = p1 as O4.d_2
                (captured as R4.b_2).h = id
                return Unit
            }
            19 -> {
                val arrayList = p1 as ArrayList<View>
                val views = (captured as Ua.c_2).b
                // Appends to captured's own list b and returns that same list, so repeated calls
                // keep accumulating views, duplicates included.
                views.addAll(arrayList)
                return views
            }
            20 -> {
                val entry = p1 as Map.Entry<*, *>
                val collection: Iterable<Any?> = captured as Collection<Any?>
                val obj = entry.value as View
                // The entry's key is ignored; only Q.e of its View value is looked up in captured.
                return collection.contains(Q.e(obj))
            }
            21 -> {
                p1 as Boolean
                val rumHumanStarted = captured as d5.e_2
                // True sends the upload string to channel h and false sends the other one;
                // captured contributes nothing but that channel.
                var str = if (p1) "#!upload" else "#!maxRetryAttemptReached"
                val channel: v_2 = rumHumanStarted.h as v_2
                channel.k(str)
                return Unit
            }
            22 -> {
                val mmap = p1 as M4.e_2
                // Kinds 22 and 23 both pass a map to M4.e_2.a; this one uses the captured object's
                // map a tagged CACHE, while 23 uses captured itself as the map, tagged REMOTE.
                mmap.a(
                    (
                        captured as g5.c_2
                        ).a, g5.b_2.CACHE
                )
                return Unit
            }
            23 -> {
                val mmap2 = p1 as M4.e_2
                mmap2.a(
                    captured as Map<String, Any?>,
                    g5.b_2.REMOTE
                )
                return Unit
            }
            24 -> {
                val intrinsicMeasurable = p1 as f1.e_2
                (captured as G_2).c0(intrinsicMeasurable)
                return Unit
            }
            25 -> {
                val focusState = p1 as q0.b_2
                val node = captured as r_2
                // A detached node launches nothing; an attached one starts i1.q_2 with the focus
                // state in its own coroutine scope through A_2.w.
                if (node.isAttached()) {
                    A_2.w(
                        node.getCoroutineScope(),
                        null,
                        i1.q_2(node, focusState, null),
                        3
                    )
                }
                return Unit
            }
            26 -> {
                val viewHierarchyNode = p1 as String
                captured as i7.d_2
                var isExcluded = false
                // A string with no colon, or one that starts with a colon, is always kept;
                // otherwise the part before the first colon is checked against i7.d_2.c. For
                // example "abc:def" becomes null when c contains "abc", while ":x" is kept because
                // colonIndex is 0.
                val colonIndex = viewHierarchyNode.indexOf(':')
                if (colonIndex > 0) {
                    val substring: String = viewHierarchyNode.substring(0, colonIndex)
                    isExcluded = i7.d_2.c.contains(substring)
                }
                return if (!isExcluded) viewHierarchyNode else null
            }
            27 -> {
                val focusNode = p1 as n0.f_2
                val action: A0_2
                // A detached node returns SkipSubtreeAndContinueTraversal and keeps its fields.
                // For an attached node, a new kind 27 visitor is tried on the child b first, and
                // l_2.x runs only if that visitor returns ContinueTraversal. b and a are then
                // cleared, so a later pass finds b null.
                if (!focusNode.getNode().isAttached()) {
                    action = A0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = focusNode.b
                    action = A0_2.ContinueTraversal
                    if (child != null) {
                        val visitor = SwitchAction((captured as h4.c_2), 27)
                        if (visitor.invoke(child) == action) {
                            l_2.x(child, visitor)
                        }
                    }
                    focusNode.b = null
                    focusNode.a = null
                }
                return action
            }
            28 -> {
                val mutableMap = p1 as MutableMap<Any?, Any?>
                // Removes the entry keyed by captured's z; a missing key leaves the map unchanged.
                mutableMap.remove((captured as com.datadog.android.rum.internal.domain.scope.p_2).z)
                return Unit
            }
            else -> {
            }
        }
        // Any kind not matched above, including negative ones, ends here. The current n.b() is
        // multiplied by captured's a before being set back, so 2 with an a of 1.5 becomes 3; g is
        // always set to false.
        val layer = p1 as r0.J_2
        val gestureItem = captured as o0.k_2
        val scale = gestureItem.a
        layer.n(
            layer.n.b() * scale
        )
        layer.p(gestureItem.b)
        layer.g(false)
        layer.e(gestureItem.c)
        layer.q(gestureItem.d)
        return Unit
    }
}
