// Stand-in for a library's key-value record (library code, not served).
package records

class Record(@JvmField val key: Any?, @JvmField val value: Any?)
