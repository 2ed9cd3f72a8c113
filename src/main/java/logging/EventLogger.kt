package logging

/** The app's event log; the hub's playback view model takes it. */
class EventLogger
