// Stand-in for an HTTP status line (library internals, not served under this name).
package status

import http.Protocol

class StatusLine(val code: Int, val flags: Int, val protocol: Protocol, val message: String)
