// OkHttp's request under this name (the served type), a client built from OkHttp's builder under an invented name, and the builder members the code names as forwarders.
package http

import okhttp3.OkHttpClient
import okhttp3.Protocol

typealias Request = okhttp3.Request

/** The OkHttp [client] [builder] builds (OkHttp's own constructor from a builder is internal). */
class Identifier(builder: OkHttpClient.Builder) {
    @JvmField val client: OkHttpClient = builder.build()

    fun newBuilder(): OkHttpClient.Builder = client.newBuilder()
}

/** The builder's protocols. */
var OkHttpClient.Builder.tracedHosts: List<Protocol>
    get() = build().protocols
    set(value) { protocols(value) }

/** The builder's cached route database; protocols() clears it itself. */
var OkHttpClient.Builder.cachedClient: Any?
    get() = null
    set(value) {}

val OkHttpClient.Builder.interceptors: MutableList<okhttp3.Interceptor>
    get() = interceptors()

object Protocols {
    @JvmField val DEFAULT_PROTOCOL = Protocol.HTTP_1_1
}
