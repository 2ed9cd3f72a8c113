// Stand-ins for library file helpers (emoji2's font-file mapping, the logging SDK's safe file calls, listOf; library code, not served).
package support

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset

object BufferMapper {
    /** Maps the font file at [uri] read-only, or null when it cannot be opened. */
    @JvmStatic fun mapFile(context: Context, uri: Uri): MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
        }
    } catch (e: java.io.IOException) {
        null
    }
}

object ListFactory {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
}

/** File calls that log a SecurityException to [logger] instead of throwing it. */
object SafeFiles {
    @JvmStatic fun existsSafe(file: File, logger: log.Logger): Boolean = safe(logger, false) { file.exists() }

    @JvmStatic fun listFilesSafe(file: File, logger: log.Logger): Array<File>? = safe(logger, null) { file.listFiles() }

    @JvmStatic fun readTextSafe(file: File, charset: Charset, logger: log.Logger): String? = safe(logger, null) { file.readText(charset) }

    private fun <T> safe(logger: log.Logger, fallback: T, block: () -> T): T = try {
        block()
    } catch (e: SecurityException) {
        logger.log(6, log.LogTarget.MAINTAINER, { "Security exception was thrown during file operation" }, e, false)
        fallback
    }
}
