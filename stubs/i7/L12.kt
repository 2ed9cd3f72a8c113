// Stand-in for a view-hierarchy filter under its obfuscated name (library code, not served under this name).
package i7

class d_2 {
    companion object {
        /** View classes left out of the hierarchy. */
        @JvmField val c: Set<String> = HashSet()
    }
}
