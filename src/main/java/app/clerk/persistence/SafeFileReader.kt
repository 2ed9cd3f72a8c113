/*
 * Reads a file's text in the given charset as a function object, returning either a list of its
 * lines or one string, chosen by mode.
 */
package app.clerk.persistence

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class SafeFileReader(
    private val mode: Int,
    private val charset: Charset,
) : (File) -> Any? {

    // Mode 0 reads the file as a list of lines, any other mode as one text.
    override fun invoke(file: File): Any? {
        return when (mode) {
            // Lines come from lineSequence, so line terminators are dropped and an empty file
            // gives an empty list.
            0 -> readWithInputStream(file, charset)
            // Mode 1 and every other value make the same readText call.
            1 -> file.readText(charset)
            else -> file.readText(charset)
        }
    }

    private fun readWithInputStream(
        file: File,
        charset: Charset,
    ): List<String> {
        val lines = ArrayList<String>()
        // use closes the reader, and with it the file stream, even if reading throws; nothing here
        // catches, so read errors reach the caller.
        BufferedReader(InputStreamReader(FileInputStream(file), charset)).use { reader ->
            reader.lineSequence().forEach { lines.add(it) }
        }
        return lines
    }
}
