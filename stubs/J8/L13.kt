// okio's File.toOkioPath under its obfuscated name (forwards to the served okio).
package J8

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object a_2 {
    @JvmStatic fun f0(file: File): Path = file.toOkioPath()
}
