// Stand-in for Compose's MutableInteractionSource under an invented name (library code, not served under this name).
package interaction

interface RestoreState
