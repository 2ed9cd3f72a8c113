// Stand-in for a back callback's active flag under an invented name (library code, not served under this name).
package toggles

interface ToggleTarget {
    fun setActive(active: Boolean)
}
