// Stand-in for an HTTP message (library internals, not served under this name): its body, or null.
package httpmessage

interface HttpMessage {
    fun body(): Any?
}
