// Stand-in for the data-transport library's backend: a named destination with its encodings and extras.
package app.backend

import app.encoding.Encoding

interface Backend {
    fun supportedEncodings(): Set<Encoding>
    fun getName(): String
    fun getExtras(): ByteArray?
}
