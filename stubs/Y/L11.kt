// Stand-in for Compose UI's children vector holder under its obfuscated name (Compose UI internals, not public).
package Y

/** The vector [a]. */
class b_2(@JvmField val a: e_2)
