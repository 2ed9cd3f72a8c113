// Stand-in for R8's merged helper class under this obfuscated name (outlined string building and null checks; library code, not served).
package com.google.android.gms.internal.atv_ads_framework

object a_2 {
    /** Appends [first] and [second] to [builder] and returns its text. */
    @JvmStatic fun l(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()

    /** The null check of a parameter holding an unboxed enum (0 is null). */
    @JvmStatic fun o(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
