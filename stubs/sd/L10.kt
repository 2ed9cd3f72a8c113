// OkHttp's Request under its obfuscated name, with its headers [c] and Headers.toMultimap [h] (the served types).
package sd

import okhttp3.Headers
import okhttp3.Request

typealias y_2 = Request

val Request.c: Headers get() = headers
fun Headers.h(): Map<String, List<String>> = toMultimap()
