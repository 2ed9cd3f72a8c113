// Stand-ins for a metrics library's queued event model and a versioned stored value (library code, not served).
package model

class MetricsModel(@JvmField val attributes: Map<String, Any?>?, @JvmField val options: Any?)

class VersionedValue(@JvmField val version: Int, @JvmField val value: Any?)
