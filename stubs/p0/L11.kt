// Stand-in for Compose UI's focus target node under its obfuscated name (Compose UI internals, not public).
package p0

abstract class C {
    /** Invalidates the node's focus state. */
    abstract fun p0()
}
