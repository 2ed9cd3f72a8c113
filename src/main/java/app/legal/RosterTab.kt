package app.legal

/** The tabs of My Favorites. */
enum class RosterTab {
    Teams,
    Prospects,
}
