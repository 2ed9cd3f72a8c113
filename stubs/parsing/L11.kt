// Stand-in for emoji2's metadata list reader (androidx.emoji2, not served): keeps the font's bytes.
package parsing

import java.nio.ByteBuffer

object MetadataReader {
    /**
     * Returns the bytes unparsed; emoji2 parses them into a MetadataList.
     */
    @JvmStatic fun read(buffer: ByteBuffer): Any? = buffer.duplicate()
}
