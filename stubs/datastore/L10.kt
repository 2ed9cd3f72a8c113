// Stand-ins for the logging SDK's file-backed data store and its log messages (library code, not served).
package datastore

import java.io.File

/** Resolves the file of a key in a feature's folder. */
fun interface FileResolver {
    fun resolveFile(featureName: String, key: String, storageDir: File): File
}

/** Stores a feature's values in files under [storageDir]. */
class FileDataStore(
    @JvmField val storageDir: File,
    @JvmField val featureName: String,
    @JvmField val fileResolver: FileResolver,
    @JvmField val internalLogger: log.Logger,
    @JvmField val fileOperator: Any?,
) {
    companion object {
        /** How stored files are encoded. */
        @JvmField val ENCODING: String = "tlv"
    }
}

/** A block of [actual] bytes against the limit [limit] (kind 1), or [actual] blocks against [limit] expected (kind 0). */
class StoreLogMessage(private val limit: Int, private val actual: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 1) "DataBlock length exceeds limit of $limit bytes, was $actual"
        else "Read error - blocks are in an unexpected order: read $limit blocks, expected $actual"
}

object UnexpectedOrderMessage : () -> Any? {
    override fun invoke(): Any? = "Read error - blocks are in an unexpected order"
}
