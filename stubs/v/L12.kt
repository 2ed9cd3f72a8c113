// Stand-in for a Compose indication internal under its obfuscated name (library code, not served under this name).
package v

/** Maps an indication value with [mapper]. */
class x_2(@JvmField val mapper: (Any?) -> Any?) {
    fun a(value: Any?): Any? = mapper(value)
}
