// Stand-in for the tracing SDK's OkHttp interceptor (library code, not served): no tracer is set up, so requests pass on unchanged.
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

class TracingInterceptor(@JvmField val sdkInstanceName: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
