// Stand-in for media3's cache-writer progress listener under an invented name (media3 internals, not served).
package guard

interface Matcher {
    fun onCacheProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long)
}
