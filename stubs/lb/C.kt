// Stand-in for the Kotlin Unit constant under its obfuscated name (returns the served kotlin.Unit).
package lb

object C {
    @JvmField val a: Unit = Unit
}
