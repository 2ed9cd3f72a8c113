// okio's ResourceFileSystem.keepPath under its obfuscated name (own code): class files are left out of a jar's roots.
package te

import okio.Path

object f_2 {
    @JvmStatic fun p(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
