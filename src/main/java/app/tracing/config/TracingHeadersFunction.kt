/*
 * Implements two two-argument callbacks, selected by kind and shared as two companion singletons.
 * Kind 0 takes an SDK core and a set of tracing header types, and logs a warning that depends on
 * the core's "tracing" feature. It then fills a tracer builder with the core, its service name, a
 * fresh configuration and two default propagation styles, and builds with the given header types.
 * Any other kind flattens a carrier's multi-valued headers into ";"-joined strings and hands each
 * key/value pair to the supplied function.
 */
package app.tracing.config

import D6.C0_2
import kotlin.jvm.internal.Lambda
import sd.y_2
import g7.c
import g7.m
import g7.p
import g7.s
import sd.c
import sd.h

/**
 * Two-argument tracing callbacks. [CONFIGURATOR] builds a tracer for an SDK core and a set of
 * tracing header types; [HEADER_INJECTOR] passes every header of a carrier, with its values
 * joined by ";", to a classifier.
 */
internal class TracingHeadersFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {  // 0 = CONFIGURATOR, else HEADER_INJECTOR
    override fun invoke(
        arg1: Any?,
        arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val sdkCore = arg1 as g7.a_2
                val tracingHeaderTypes = arg2 as Set<*>
                val builder: Q8.b_2
                if (sdkCore !is g7.a_2) {
                    builder = Q8.d_2(0)
                } else {
                    val logger = sdkCore.s()
                    val tracingFeature = sdkCore.p("tracing")
                    // A warning is logged at level 5 either way. A missing feature or a null c
                    // selects the USER audience and one message; otherwise MAINTAINER and another
                    // message are used.
                    if (tracingFeature?.c == null) {
                        Z7.c_2.H(logger, 5, a7.b_2.USER, M8.a_2.b, null, false, 56)
                    } else {
                        Z7.c_2.H(logger, 5, a7.b_2.MAINTAINER, M8.a_2.c, null, false, 56)
                    }
                    val serviceName = sdkCore.m()
                    val config = k9.d_2()
                    config.c = j9.a_2()
                    config.a(U8.c_2.T1)
                    config.m = sdkCore.s()
                    config.c = j9.a_2()
                    val tracerBuilder = C0_2()
                    tracerBuilder.a = sdkCore
                    tracerBuilder.b = serviceName
                    tracerBuilder.c = config
                    tracerBuilder.e = LinkedHashMap<Any?, Any?>()
                    // These two defaults are set before build time; the header types passed in are
                    // handed over afterwards through builder.e.
                    tracerBuilder.f_3 = setOf(M8.c_2.DATADOG, M8.c_2.TRACECONTEXT)
                    builder = tracerBuilder
                }
                // The calls run in this order: e with the header types, then h(), then build().
                // The built tracer is the callback's result.
                return builder.e(tracingHeaderTypes).h().build()
            }

            else -> {
                val carrier = arg1 as y_2
                val classifier = arg2 as (Any?, Any?) -> Any?
                val headers = carrier.c.h()
                val joinedHeaders = ArrayList<Pair<Any?, Any?>>(headers.size)
                for ((key, values) in headers) {
                    // For example, values [a, b] become "a;b".
                    val joined = (values as Iterable<*>).joinToString(";")
                    joinedHeaders.add(Pair(key, joined))
                }
                // toMap keeps the last value for a repeated key, so each key reaches the
                // classifier only once, in first-seen order.
                for ((key, value) in joinedHeaders.toMap()) {
                    // A key or value that is not a String makes this cast throw
                    // ClassCastException.
                    classifier.invoke(key as String, value as String)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val CONFIGURATOR = TracingHeadersFunction(2, 0)

        @JvmField
        val HEADER_INJECTOR = TracingHeadersFunction(2, 1)
    }
}
