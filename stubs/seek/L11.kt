// Stand-ins for media3's binary-search seeker parts under invented names (media3 internals, not served).
package seek

/** A stream: its sample rate and sample count. */
class StreamInfo(@JvmField val sampleRate: Long, @JvmField val totalSamples: Long)

/** Converts a time to the value the seeker searches for. */
interface Source {
    fun timeUsToTarget(timeUs: Long): Long
}
