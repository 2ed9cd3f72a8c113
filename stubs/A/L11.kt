// Kotlin's outlined StringBuilder appends under an obfuscated name (returns the built string).
package A

/** Appends four strings and returns the builder's text. */
fun L0_2.j(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
    builder.append(a).append(b).append(c).append(d).toString()
