// Kotlin's outlined StringBuilder appends under an obfuscated name.
package v

object E_2 {
    /** Appends four strings. */
    @JvmStatic fun m(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }
}
