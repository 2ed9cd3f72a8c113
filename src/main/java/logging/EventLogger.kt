package logging

/** The app's event log. The hub's playback view model takes it; no member of it is called yet. */
class EventLogger
