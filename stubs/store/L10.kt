// Stand-in for the logging SDK's pair of data stores a task reads and writes (library code, not served).
package store

class StoreTasks(@JvmField val readStore: Any?, @JvmField val writeStore: Any?)
