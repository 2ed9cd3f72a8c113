// Stand-ins for a lifecycle-bound settings receiver and ProcessLifecycleOwner under obfuscated names (library code, not served), Lifecycle.Event under its obfuscated name (served) and LifecycleRegistry.handleLifecycleEvent as a forwarder.
package androidx.lifecycle

fun interface q_2 {
    fun c(event: settings.SettingsEvent)
}

/** Lifecycle.Event under its obfuscated name (the served type). */
typealias o_2 = Lifecycle.Event

/** ProcessLifecycleOwner (androidx.lifecycle-process, not served): started [a] and resumed [b] counts, pause-sent [c] and stop-sent [d] flags, registry [f]. */
class M_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    @JvmField val f = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = f
}

/** LifecycleRegistry.handleLifecycleEvent under its obfuscated name. */
fun LifecycleRegistry.f(event: Lifecycle.Event) = handleLifecycleEvent(event)
