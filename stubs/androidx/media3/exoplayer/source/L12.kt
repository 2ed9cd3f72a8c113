// Stand-ins for media3 exoplayer source internals under their obfuscated names (media3, not served).
package androidx.media3.exoplayer.source

/** A media period holder: [b] the period it releases. */
class d0_2(@JvmField val b: Releasable) {
    fun interface Releasable {
        fun release()
    }
}

/** Track groups [b]. */
class s0_2(@JvmField val b: List<androidx.media3.common.f0_2>)

/** A media period that exposes its track groups. */
interface B_2 {
    fun getTrackGroups(): s0_2
}
