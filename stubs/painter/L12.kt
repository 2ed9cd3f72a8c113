// Stand-in for an image cache entry under an invented name (library code, not served under this name).
package painter

/** A cached image [entry] under [id]; [index] its expiration. */
class ImagePainter(@JvmField val entry: graphics.BitmapImage, @JvmField val id: Long) {
    @JvmField var index = 0
}
