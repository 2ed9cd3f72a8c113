// Stand-ins for library helper functions under these names (outlined helpers; library code, not served).
package util

object AppComponent {
    @JvmStatic fun hashCodeOf(value: Int): Int = Integer.hashCode(value)
}
