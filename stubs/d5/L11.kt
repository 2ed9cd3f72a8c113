// Stand-in for the session-replay SDK's recorder factory under its obfuscated name (library code, not served).
package d5

/** The factory: [e] the provider, [a] the configuration, [f] the scope. */
class e_2(@JvmField val e: Provider, @JvmField val a: Config, @JvmField val f: Any?) {
    /** The channel upload signals go to. */
    @JvmField var h: Any? = null

    /** The provider's state [c] and its [a]. */
    class Provider(@JvmField val c: java.util.concurrent.atomic.AtomicReference<Any?>, @JvmField val a: Any?)

    /** The configuration: instance [a], dispatcher [f]. */
    class Config(@JvmField val a: Any?, @JvmField val f: Any?)
}
