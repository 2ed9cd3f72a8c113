// Coil's ImageRequest.Builder under its obfuscated name: [c] is the data, [b] the crossfade switch, [a] builds the served request.
package H4

import android.content.Context
import coil3.PlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade

class h_2(context: Context) {
    /**
     * The context argument is ignored here, while Coil's own builder keeps the context it is
     * given.
     */
    private val builder = ImageRequest.Builder(PlatformContext.INSTANCE)

    /** The image's data (a URL). */
    @JvmField var c: Any? = null

    /** crossfade(true). */
    fun b(): h_2 = apply { builder.crossfade(true) }

    /** build(). */
    fun a(): ImageRequest = builder.data(c).build()
}
