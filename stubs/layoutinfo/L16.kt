// Stand-in for androidx.window's window layout listener under an invented name (library code, not served under this name).
package layoutinfo

interface LayoutListener
