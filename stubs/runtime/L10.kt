// The data-transport runtime's context under another name (app.transport.TransportContext).
package runtime

typealias TransportContexts = app.transport.TransportContext
