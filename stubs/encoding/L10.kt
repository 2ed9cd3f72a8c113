// Stand-ins for Glide's encoder options and resource encoder (Glide, not served).
package encoding

import java.io.File

class EncodeOptions

interface ResourceWriter {
    fun encode(byName: Any, file: File, byQuantifier: EncodeOptions): Boolean
    fun getEncodeStrategy(tz: EncodeOptions): Int
}
