// Stand-in for the logging SDK's block file reader/writer (library code, not served).
package storage

import java.io.File

class BlockFileOperator {
    fun write(file: File, data: ByteArray, append: Boolean): Boolean {
        file.parentFile?.mkdirs()
        if (append) file.appendBytes(data) else file.writeBytes(data)
        return true
    }

    fun read(file: File): Any? = file.readBytes()
}
