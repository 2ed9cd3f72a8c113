// Stand-ins for a library's event and its handler (library code, not served).
package event

class Event(@JvmField val name: String)

class Handler(@JvmField val callback: (Event) -> Any?)
