/*
 * Wraps a target object and a kind code in a zero-argument function whose invoke picks one of 29
 * numbered behaviours (0 to 28) plus a fallback. Some branches build log or error message text
 * from the target, some read or construct a value, and the rest change state on the target and
 * return Unit. Each branch casts target to the type it expects, so a caller must pair each kind
 * with a matching object or invoke throws ClassCastException. Nothing runs until invoke is called,
 * so message strings are only built when something asks for them.
 */
package app.executor

import A.L0_2
import D0.i_2
import Dc.x_2
import I0.G_2
import I0.Y_2
import I0.v0_2
import L0.y0_2
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.shared.r_2
import v.E_2
import A.j

/**
 * Both properties are fixed at construction, so calling invoke again repeats the same branch on
 * the same object.
 */
class CallbackTask(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The single when expression keeps every branch in one method, which is why these checks are
     * suppressed.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(): Any? =
        when (kind) {
            0 -> "BackPressuredBlockingQueue reached capacity:${(target as BackPressuredBlockingQueue<*>).capacity}"
            1 -> "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: ${target as Runnable}"
            // Returns the first element whose b.n() is true, or null when the list is empty or no
            // element matches.
            2 -> (target as List<Y_2>).firstOrNull { it.b.n() }
            3 -> (target as D0.d_2).d
            4 -> (target as i_2).n0()
            5 -> {
                val entry = target as G_2
                // l() is only attempted when the stored value is false, and a null c is skipped.
                if (!(entry.g.getValue() as Boolean)) {
                    entry.c?.l()
                }
                Unit
            }

            6 -> {
                val owner = (target as v0_2).a()
                val layoutNode = owner.a
                val count = ((layoutNode.p() as Y.b_2).a.c)
                // The slots are flagged and the layout node updated only when owner.n differs from
                // the count read from the node.
                if (owner.n != count) {
                    val map = owner.f
                    val values = map.c
                    val metadata = map.a
                    val lastIndex = metadata.size - 2
                    // Walks the occupied slots of the map and flags each stored value.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group whose word fails this bit test is skipped whole, and the
                            // loop moves on to the next group.
                            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For group below lastIndex the shifted term is 0, giving 8 slots;
                                // for group equal to lastIndex, (0).inv() is -1, so ushr 31 gives
                                // 1 and 7 slots are scanned.
                                var slotCount = 8 - (group - lastIndex).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    // Each slot is one byte of the word, read lowest byte first; a
                                    // byte below 128 marks slot (group shl 3) + slot as holding a
                                    // value.
                                    if (word and 255L < 128) {
                                        (values[(group shl 3) + slot] as G_2).d = true
                                    }
                                    word = word shr 8
                                }
                                // A group scanned with fewer than 8 slots can only be the last
                                // one, so the walk stops there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // With i set, W runs only when b0.e is false; without it, Y runs only when r()
                    // is false.
                    if (layoutNode.i != null) {
                        if (!layoutNode.b0.e) {
                            K0.G_2.W(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.r()) {
                        K0.G_2.Y(layoutNode, false, 7)
                    }
                }
                Unit
            }

            7 -> (target as J8.e_2).a.i("rum-activity-tracking")
            8 -> {
                val delegate = (target as K0.G_2).b0
                delegate.p.T = true
                val passDelegate = delegate.q
                if (passDelegate != null) {
                    passDelegate.t = true
                }
                Unit
            }

            9 -> String.format(
                Locale.US,
                "Already seen telemetry event with identity=%s, rejecting.",
                target as K8.d_2,
            )

            10 -> {
                val store = ((target as y0_2).a.b) as f0.c_2
                // Once b is true nothing happens. Otherwise c is set only after a() returns, so a
                // second entry finds c true and reports the error before calling a() again.
                if (!store.b) {
                    if (store.c) {
                        g0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
                Unit
            }

            11 -> (target as x_2).b()
            12 -> {
                val dispatcher = target as S0.b_2
                // g is cleared before the dispatch, and the finally block closes the trace section
                // even when a() throws.
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                    Unit
                } finally {
                    Trace.endSection()
                }
            }

            13 -> {
                unnamed.a_2((target as ComposeViewTargetLocator).a)
            }

            14 -> {
                val factory = target as V3.g_2
                val name = factory.b
                val context = factory.a
                // The no-backup directory path is used only when a name exists and d is true;
                // otherwise b is passed as it is, null included.
                val helper = if (name != null && factory.d) {
                    val dataDirectory = File(context.noBackupFilesDir, name)
                    V3.f_2(context, dataDirectory.absolutePath, V1.h_2(1), factory.c, factory.e)
                } else {
                    V3.f_2(context, factory.b, V1.h_2(1), factory.c, factory.e)
                }
                // The write-ahead logging flag is applied before the helper is handed back.
                helper.setWriteAheadLoggingEnabled(factory.g)
                helper
            }

            15 -> p4.f_2.w("androidx.fragment.app.FragmentActivity", ((target as p4.l_2).b as M4.d_2).f())
            16 -> ((target as r_2).b as View).context.getSystemService("input_method") as InputMethodManager
            17 -> BaseInputConnection((target as je.a_2).b as View, false)
            18 -> Y4.a_2(target as ne.l_2)
            19 -> "Unable to clear the NDK crash report file: ${((target as Y7.b_2).f as File).absolutePath}"
            // Yields null instead of throwing when the value is not a g7.a_2.
            20 -> (target as c8.e_2).f.h() as? g7.a_2
            21 -> {
                val factory = target as d5.e_2
                val provider = factory.e
                val config = factory.a
                val instance = config.a
                val scope = factory.f
                val dispatcher = config.f
                // The state is read at call time, so each invoke can see a different value.
                val state = provider.c.get()
                h5.v_2(provider, factory, instance, scope, dispatcher, provider.a, state)
            }

            22 -> String.format(
                Locale.US,
                "RUM feature received an event with unknown value of \"type\" property=%s.",
                (target as Map<*, *>)["type"],
            )

            23 -> target as q0.b_2
            24 -> (target as k7.k_2).A().l
            25 -> String.format(
                Locale.US,
                "SDK core already has \"%s\" listener registered.",
                target as D8.q_2,
            )

            26 -> "Unable to find host for site ${(target as b7.a_2).a}; we will retry later."
            27 -> {
                val property = System.getProperty("http.agent")
                val provider = target as n7.c_2
                (
                    if (property != null) {
                        buildString {
                            for (ch in property) {
                                if (ch == '\t' || ' ' <= ch && ch < '\u007f') append(ch)
                            }
                        }
                    } else {
                        ""
                    }
                ).takeUnless { Tc.p_2.u0(it) } ?: provider.e.let { bundle ->
                    val osVersion = bundle.M()
                    val model = bundle.H()
                    val buildId = bundle.z()
                    val builder = StringBuilder("Datadog/")
                    E_2.m(builder, provider.d, " (Linux; U; Android ", osVersion, "; ")
                    L0_2.j(builder, model, " Build/", buildId, ")")
                }
            }

            28 -> String.format(
                Locale.US,
                "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.",
                (target as com.datadog.android.rum.internal.domain.scope.c_2).c,
            )

            else -> {
                (target as p0.C).p0()
                Unit
            }
        }
}
