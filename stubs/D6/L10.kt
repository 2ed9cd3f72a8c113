// Stand-in for the tracing SDK's tracer builder over an SDK core (library code, not served).
package D6

/** Builds a [Tracer] for core [a] under service [b] with config [c], tags [e] and header types [f_3]. */
class C0_2 : Q8.b_2() {
    @JvmField var a: g7.SdkCore? = null
    @JvmField var b: String? = null
    @JvmField var c: k9.d_2? = null
    @JvmField var e: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField var f_3: Set<*> = emptySet<Any?>()
    private var bundleWithRum = true

    override fun e(tracingHeaderTypes: Set<*>): Q8.b_2 = apply { f_3 = tracingHeaderTypes }
    override fun h(): Q8.b_2 = apply { bundleWithRum = false }
    override fun build(): Any = Tracer(a, b, c, e, f_3, bundleWithRum)
}

class Tracer(
    val sdkCore: g7.SdkCore?,
    val serviceName: String?,
    val config: k9.d_2?,
    val tags: Map<Any?, Any?>,
    val tracingHeaderTypes: Set<*>,
    val bundleWithRum: Boolean,
)
