// Stand-in for the logging SDK's user-agent provider under its obfuscated name (library code, not served): SDK version [d], build info [e].
package n7

class c_2(@JvmField val d: String, @JvmField val e: BuildInfo) {
    /** Release [M], model [H], build id [z]. */
    interface BuildInfo {
        fun M(): String
        fun H(): String
        fun z(): String
    }
}
