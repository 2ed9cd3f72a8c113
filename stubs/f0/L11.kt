// Stand-in for Compose runtime's managed values store under its obfuscated name (Compose runtime internals, not public): disposed flag [b], entered flag [c], [a] enters it.
package f0

abstract class c_2 {
    @JvmField var b = false
    @JvmField var c = false

    abstract fun a()
}
