// Stand-in for media3's SNTP client state under its obfuscated name (media3 internals, not served): lock [b], initialized flag [c].
package O2

object d_2 {
    @JvmField val b = Any()
    @JvmField var c = false
}
