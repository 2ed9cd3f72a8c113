// Stand-in for Kronos' cached time (library code, not served).
package clock

class CachedTime(@JvmField val currentTime: Long, @JvmField val elapsedTime: Long, @JvmField val offset: Long)
