// Stand-in for a library's event source (library code, not served).
package events

class EventSource(@JvmField val name: String)
