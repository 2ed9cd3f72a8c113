// Stand-ins for OkHttp internals under their obfuscated names (library code, not served under these names): a closeable resource, and an exchange holding its call [h].
package Id

import java.io.Closeable

open class i_2 : Closeable {
    @JvmField var closed = false

    override fun close() {
        closed = true
    }
}

class e_2(@JvmField var h: okhttp3.Call?)
