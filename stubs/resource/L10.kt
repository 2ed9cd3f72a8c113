// Stand-in for Glide's resource (Glide, not served).
package resource

class CachedResource(private val value: Any) {
    fun get(): Any = value
}
