package app.browse

/**
 * The catalogue the watch and profile screens browse. The hub's playback view model takes it; no
 * member of it is called on the hub's path, and those screens add what they call.
 */
class BrowseRepository
