// Stand-in for the logging SDK's file-persistence log messages under their obfuscated name (library code, not served under this name).
package q7

import java.io.File

/** The message for [file] of kind [kind]. */
class b_2(@JvmField val file: File, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5, 6 -> "Unable to delete file: ${file.path}"
        11 -> "File ${file.path} doesn't exist"
        12 -> "File ${file.path} is a directory"
        13, 14 -> "Unable to read data from file: ${file.path}"
        15, 16 -> "Unable to write data to file: ${file.path}"
        else -> "File operation failed: ${file.path}"
    }
}
