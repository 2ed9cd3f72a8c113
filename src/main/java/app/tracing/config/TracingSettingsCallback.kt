package app.tracing.config

import U7.l_2
import kotlin.jvm.internal.Lambda
import mb.p_2
import g7.s
import g7.u
import g7.y
import mb.d0

/**
 * One-argument callbacks of a [TracingInterceptor]. Kind 0 runs for an SDK core; any other kind
 * writes the interceptor's sample rate and header types into a settings map.
 */
internal class TracingSettingsCallback(val owner: TracingInterceptor,
                                       val kind: Int):
    Lambda<Any?>(1), (Any?) -> Any? {  // 0 = SDK core setup, else settings map writer
    override fun invoke(
        it: Any?): Any? {
        when (kind) {
            0 -> {
                val sdkCore = it as g7.a_2
                // The kind-1 callback shares this owner, so the settings it writes come from this
                // interceptor's sampler and header types.
                sdkCore.y("tracing", false, TracingSettingsCallback(owner, 1))
                // The warning is logged only when both owner.localHostConfig.a and sdkCore.u().a
                // are empty.
                if (owner.localHostConfig.a.isEmpty() && sdkCore.u().a.isEmpty()) {
                    Z7.c_2.H(sdkCore.s(), 4, a7.b_2.USER, TracingLogMessages.EMPTY_CONFIG_WARNING, null, true, 40)
                }
                val feature = e8.b_2.a(sdkCore)
                if (feature is w8.a_2) {
                    feature.v()
                    feature.q()
                }
                return Unit
            }

            else -> {
                val settings = it as MutableMap<String, Any?>
                settings["okhttp_interceptor_sample_rate"] = owner.sampler.t()
                // Only the map's values are used; its keys are ignored.
                val headerTypes = p_2.d0((owner.tracingHeaderTypes as Map<*, *>).values)
                val telemetryTypes = ArrayList<l_2>(headerTypes.size)
                for (headerType in headerTypes) {
                    // maps by the header type's ordinal
                    val telemetryType = when ((headerType as M8.c_2).ordinal) {
                        0 -> l_2.DATADOG
                        1 -> l_2.B3
                        2 -> l_2.B3MULTI
                        3 -> l_2.TRACECONTEXT
                        else -> throw G4.e_2(0)
                    }
                    telemetryTypes.add(telemetryType)
                }
                settings["okhttp_interceptor_header_types"] = U7.m(telemetryTypes.toSet())
                return Unit
            }
        }
    }
}
