// Stand-in for media3 DASH's RangedUri under an invented name (media3, not served).
package manifest

/** A byte range [start], [length] of [uri]. */
class UriRange(@JvmField val uri: String, @JvmField val start: Long, @JvmField val length: Long)
