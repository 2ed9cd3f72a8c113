// Stand-ins for the data-transport library's upload scheduler and its start-up initializer.
package app.scheduling

class WorkScheduler

/** Reschedules uploads of stored events at start; the stand-in store holds none, so there is nothing to reschedule. */
class WorkInitializer {
    fun ensureScheduled() {}
}
