// Stand-in for Compose UI's on-positioned dispatcher under its obfuscated name (Compose UI internals, not public): pending callback [g], [a] dispatches.
package S0

abstract class b_2 {
    @JvmField var g: Any? = null

    abstract fun a()
}
