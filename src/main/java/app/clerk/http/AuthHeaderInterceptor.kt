/*
 * Passes each request on through the chain, adding an x-api-key header only when the URL host
 * equals host exactly and apiKey isn't blank; header replaces any existing value of that name.
 */
package app.clerk.http

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val host: String,
    private val apiKey: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val newReq = if (req.url.host == host) {
            req.newBuilder().apply {
                when {
                    apiKey.isNotBlank() -> header("x-api-key", apiKey)
                }
            }.build()
        } else {
            // Requests to other hosts are rebuilt with their headers unchanged.
            req.newBuilder().build()
        }
        return chain.proceed(newReq)
    }
}
