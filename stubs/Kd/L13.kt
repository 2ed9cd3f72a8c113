// okio's buffer() and ZipFileSystem under their obfuscated names (forward to the served okio): a buffered source with the little-endian reads the zip code calls by short names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Kd

import okio.BufferedSource
import okio.Path
import okio.Source
import okio.ZipFileSystem
import okio.buffer
import okio.internal.ZipEntry
import java.io.Closeable

/** A buffered source: [j] readIntLe, [y] readShortLe, [v] readLongLe, [I] skip, [z] reads a comment of that many bytes. */
class SourceRef(@JvmField val source: BufferedSource) : Closeable {
    fun j(): Int = source.readIntLe()
    fun y(): Short = source.readShortLe()
    fun v(): Long = source.readLongLe()
    fun I(byteCount: Long) = source.skip(byteCount)
    fun z(byteCount: Int): String = source.readUtf8(byteCount.toLong())
    override fun close() = source.close()
}

object b_2 {
    /** buffer(). */
    @JvmStatic fun c(source: Source) = SourceRef(source.buffer())
}

/** ZipFileSystem(zipPath, fileSystem, entries) without a comment. */
@Suppress("UNCHECKED_CAST")
fun O_2(zipPath: Path, fileSystem: Ld.FileSystemRef, entries: Map<Path, Any>): okio.FileSystem = ZipFileSystem(zipPath, fileSystem.fs, entries as Map<Path, ZipEntry>, null)
