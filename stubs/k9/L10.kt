// Stand-in for the tracing SDK's tracer config (library code, not served).
package k9

/** Tracer config: part [c], setting [a], logger [m]. */
class d_2 {
    @JvmField var c: j9.a_2? = null
    @JvmField var m: log.Logger? = null
    private var setting: Any? = null

    fun a(setting: Any?) {
        this.setting = setting
    }
}
