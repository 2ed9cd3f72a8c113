/*
 * Returns false for every writer, event and type, so it accepts nothing.
 */
package storage.batch

public class NoopBatchFilter : EventFilter {
    override fun accept(writer: BatchWriter, event: Any?, eventType: Int): Boolean {
        return false
    }
}
