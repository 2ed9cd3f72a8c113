// Stand-ins for an HTTP library's headers and protocol versions (library internals named in this package, not OkHttp's classes).
package http

/** Header lines as alternating names and values. */
class Headers(val namesAndValues: Array<String>)

/** The HTTP versions a status line names. */
enum class Protocol { HTTP_1_0, HTTP_1_1 }
