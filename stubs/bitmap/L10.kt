// Stand-ins for Glide's bitmap resource and bitmap encoder (Glide, not served).
package bitmap

import android.graphics.Bitmap
import encoding.EncodeOptions
import java.io.File

class BitmapResource(@JvmField val bitmap: Bitmap, @JvmField val pool: pool.BitmapPool)

/** Writes a bitmap to a file as PNG. */
class BitmapWriter {
    /**
     * Always PNG at quality 100, ignoring options, unlike Glide's encoder.
     */
    fun encode(resource: BitmapResource, file: File, options: EncodeOptions): Boolean =
        file.outputStream().use { resource.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
