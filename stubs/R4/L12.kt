// Stand-in for an analytics SDK id holder under its obfuscated name (library code, not served under this name).
package R4

class b_2 {
    @JvmField var h: O4.d_2? = null
}
