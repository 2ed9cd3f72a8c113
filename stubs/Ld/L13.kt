// okio's zip reading internals under their obfuscated names (okio.internal is not public; these forward to the served okio types and its readEntry): the resource file system's class loader [b] and file system [c], a file system and handle with the members the code calls, the end-of-central-directory record, a zip entry and the helpers that read and index them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ld

import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Source
import okio.internal.ZipEntry
import okio.internal.readEntry
import java.io.Closeable

class h_2(@JvmField val b: ClassLoader, @JvmField val c: FileSystemRef) {
    companion object {
        /** The root every class-path root is mounted at. */
        @JvmField val e: Path = "/".toPath()
    }
}

/** A file system: [v] opens a file for reading. */
class FileSystemRef(@JvmField val fs: FileSystem) {
    fun v(path: Path) = HandleRef(fs.openReadOnly(path))
}

/** An open file: [a] its size, [b] a source from an offset. */
class HandleRef(@JvmField val handle: FileHandle) : Closeable {
    fun a(): Long = handle.size()
    fun b(offset: Long): Source = handle.source(offset)
    override fun close() = handle.close()
}

/** The end of central directory record: [a] the entry count, [b] the central directory's offset. */
class f_2(@JvmField val commentLength: Int, @JvmField val a: Long, @JvmField val b: Long)

/** A zip entry: [a] its path, [h] its local header's offset. */
class j_2(@JvmField val entry: Any) {
    @JvmField val a: Path = (entry as ZipEntry).canonicalPath
    @JvmField val h: Long = (entry as ZipEntry).offset
}

object b_2 {
    /** An int as hex, for messages. */
    @JvmStatic fun c(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory entry. */
    @JvmStatic fun d(source: Kd.SourceRef): j_2 = j_2(source.source.readEntry())

    /** Indexes [entries] by path, adding the directories above them with their children. */
    @JvmStatic fun b(entries: List<j_2>): Map<Path, Any> {
        val root = "/".toPath()
        val index = LinkedHashMap<Path, ZipEntry>()
        index[root] = ZipEntry(canonicalPath = root, isDirectory = true)
        for (entry in entries.map { it.entry as ZipEntry }.sortedBy { it.canonicalPath }) {
            if (index.put(entry.canonicalPath, entry) != null) continue
            var child = entry
            while (true) {
                val parentPath = child.canonicalPath.parent ?: break
                val parent = index[parentPath]
                if (parent != null) {
                    parent.children.add(child.canonicalPath)
                    break
                }
                val directory = ZipEntry(canonicalPath = parentPath, isDirectory = true)
                index[parentPath] = directory
                directory.children.add(child.canonicalPath)
                child = directory
            }
        }
        return index
    }
}
