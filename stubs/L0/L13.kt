// Stand-in for Compose's InspectorInfo under its obfuscated name (library code, not served under this name): [a] the name, [c] the properties.
package L0

class v0_2 {
    @JvmField var a: String? = null
    @JvmField val c = Properties()

    class Properties {
        @JvmField val values = LinkedHashMap<String, Any?>()

        fun b(value: Any?, name: String) {
            values[name] = value
        }
    }
}
