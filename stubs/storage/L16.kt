// Stand-in for a lock handle (library code, not served under this name).
package storage

interface LockHandle {
    fun lock()
    fun unlock()
}
