// Stand-in for a Compose foundation restore-state provider under an invented name (library code, not served under this name).
package foundation

class RestoreState
