// Stand-in for the product-analytics SDK's file helpers (library code, not served).
package fileutil

import java.io.File

object FileHelpers {
    /** Makes [dir] and its parents; a file in its place is replaced. */
    @JvmStatic fun createDirectory(dir: File) {
        if (dir.exists() && !dir.isDirectory) dir.delete()
        dir.mkdirs()
    }
}
