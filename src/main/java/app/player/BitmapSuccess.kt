/*
 * Image load state carrying the loaded bitmap, printed as Success(bitmap=…).
 */
package app.player

import android.graphics.Bitmap

data class BitmapSuccess(val bitmap: Bitmap) : ImageState() {
    override fun toString(): String = "Success(bitmap=$bitmap)"
}
