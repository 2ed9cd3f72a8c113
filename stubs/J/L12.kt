// Stand-in for a Compose lazy-layout value reader under its obfuscated name (library code, not served under this name).
package J

/** Reads a value with [reader]. */
class T_2(@JvmField val reader: () -> Float) : () -> Any? {
    override fun invoke(): Any? = reader()
}
