// Stand-ins for the logging SDK's batch-storage internals (event filter, batch writer; library code, not served).
package storage.batch

/** Writes events into the current batch. */
interface BatchWriter

/** Decides whether an event goes into the batch. */
interface EventFilter {
    fun accept(writer: BatchWriter, event: Any?, eventType: Int): Boolean
}
