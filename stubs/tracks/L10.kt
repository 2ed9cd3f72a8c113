// Stand-in for a player's track description (library code, not served).
package tracks

data class TrackInfo(val id: String, val label: String?)
