// Stand-ins for the data-transport runtime's default scheduler, its backend registry, synchronization guard and persist task (data-transport, not served).
package scheduling

import transport.TransportEvent
import transport.TransportTarget

/** A backend that decorates the events sent to it. */
fun interface TransportBackend {
    fun decorate(event: TransportEvent): TransportEvent
}

class BackendRegistry {
    private val backends = HashMap<String?, TransportBackend>()

    fun register(name: String, backend: TransportBackend) {
        backends[name] = backend
    }

    fun get(name: String?): TransportBackend? = backends[name]
}

/** Runs critical sections one at a time. */
class SynchronizationGuard {
    fun runCriticalSection(task: Runnable) = synchronized(this) { task.run() }
}

/** Schedules events for their backends: [backendRegistry], [guard], and the events it persisted. */
class EventScheduler(@JvmField val backendRegistry: BackendRegistry, @JvmField val guard: SynchronizationGuard) {
    @JvmField val persisted = ArrayList<Pair<TransportTarget, TransportEvent>>()

    companion object {
        @JvmField val LOGGER: java.util.logging.Logger = java.util.logging.Logger.getLogger("DefaultScheduler")
    }
}

/** Persists [event] for [target] in [scheduler]'s store. */
class PersistEventTask(private val scheduler: EventScheduler, private val target: TransportTarget, private val event: TransportEvent, private val kind: Int) : Runnable {
    override fun run() {
        scheduler.persisted.add(target to event)
    }
}
