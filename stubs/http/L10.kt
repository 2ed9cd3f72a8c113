// Stand-ins for the product-analytics SDK's HTTP request, response, status ranges and upload responses (library code, not served).
package http

import org.json.JSONObject

enum class HttpMethod { GET, POST }

class HttpRequest(
    @JvmField val url: String,
    @JvmField val method: HttpMethod,
    @JvmField val headers: Any?,
    @JvmField val body: String?,
    @JvmField val gzip: Boolean,
    private val mask: Int,
) {
    companion object {
        @JvmField val DEFAULT_HEADERS: Any = mapOf("Content-Type" to "application/json", "Accept" to "*/*")
    }
}

class HttpResponse(@JvmField val code: Int, @JvmField val body: String?, @JvmField val headers: Map<String, List<String>>, @JvmField val message: String?)

enum class HttpStatus(val range: IntRange) {
    SUCCESS(200..299),
    BAD_REQUEST(400..400),
    TIMEOUT(408..408),
    PAYLOAD_TOO_LARGE(413..413),
    TOO_MANY_REQUESTS(429..429),
    FAILED(500..599),
}


class SuccessResponse(@JvmField val status: HttpStatus) : responses.UploadResponse()
class BadRequestResponse(@JvmField val body: JSONObject) : responses.UploadResponse()
class PayloadTooLargeResponse(@JvmField val body: JSONObject) : responses.UploadResponse()
class TooManyRequestsResponse(@JvmField val body: JSONObject) : responses.UploadResponse()
class TimeoutResponse(@JvmField val status: HttpStatus) : responses.UploadResponse()
class FailedResponse(@JvmField val body: JSONObject) : responses.UploadResponse()
