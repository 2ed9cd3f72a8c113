// Stand-in for Coil's bitmap helpers under an invented name (library code, not served under this name).
package imageutil

import android.graphics.Bitmap

object ImageUtils {
    /**
     * Lacks Coil's API 26 check before reading HARDWARE.
     */
    @JvmStatic fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

    @JvmStatic fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
