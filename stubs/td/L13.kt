// OkHttp's closeQuietly under its obfuscated name (own code: closes, ignoring failures other than errors).
package td

import java.io.Closeable

object e_2 {
    @JvmStatic fun b(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }
}
