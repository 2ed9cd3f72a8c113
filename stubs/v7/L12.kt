// Stand-in for the logging SDK's file writer interface under its obfuscated name (library code, not served under this name).
package v7

import java.io.File

/** Writes [data] to a file, appending or replacing; tells whether it worked. */
interface e_2<T> {
    fun a(file: File, data: T, append: Boolean): Boolean
}
