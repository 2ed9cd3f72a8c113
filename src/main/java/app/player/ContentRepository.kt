package app.player

/**
 * The player's content lookups. The hub's playback view model takes it; no member of it is called on
 * the hub's path, and the player's code adds what it calls.
 */
class ContentRepository
