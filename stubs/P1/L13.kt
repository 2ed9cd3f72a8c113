// Stand-in for DataStore's set of files in use under its obfuscated name (library code, not served under this name): [c] the paths, [d] its lock.
package P1

object T_2 {
    @JvmField val c = LinkedHashSet<String>()
    @JvmField val d = Any()
}
