// Stand-in for the data-transport library's TransportFactory: the encodings and context a transport is made for, on a runtime.
package app.factory

import app.encoding.Encoding
import app.transport.TransportContext
import app.transport.TransportRuntime

class TransportFactory(
    val supportedEncodings: Set<Encoding>,
    val transportContext: TransportContext,
    val transportRuntime: TransportRuntime,
)
