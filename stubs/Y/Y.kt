// Stand-in for a Compose runtime vector internal (library code, not served under this name).
package Y

/** Growable array: backing array [a], size [c]. */
class e_2 {
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var c = 0
}
