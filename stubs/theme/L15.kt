// Stand-in for Material3's size tokens under an invented name (library code, not served under this name).
package theme

object ThemeSizes {
    /** The radio button's indicator size, in dp. */
    const val indicatorSize = 20f
}
