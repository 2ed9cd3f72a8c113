// Stand-ins for the data-transport runtime's event (library code, not served), and its context under another name (app.transport.TransportContext).
package transport

typealias TransportTarget = app.transport.TransportContext

/** An event to send: its name, payload and metadata. */
class TransportEvent(@JvmField val name: String, @JvmField val payload: ByteArray, @JvmField val metadata: Map<String, String>)
