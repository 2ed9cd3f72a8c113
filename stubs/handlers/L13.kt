// Stand-in for a back handler's enabled flag under an invented name (library code, not served under this name).
package handlers

interface EnableHandler {
    fun setEnabled(enabled: Boolean)
}
