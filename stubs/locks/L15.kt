// Stand-in for Compose text's font-cache lock object under an invented name (library code, not served under this name).
package locks

/** The monitor the font caches synchronize on. */
class CacheLock
