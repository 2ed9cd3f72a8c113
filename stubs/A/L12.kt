// Stand-in for a compiler-inlined check under its obfuscated name (library code, not served under this name).
package A

object L0_2 {
    /** Reads [value], the leftover of an inlined call in decompiled code; does nothing with it. */
    @JvmStatic fun q(value: Any?) {}
}
