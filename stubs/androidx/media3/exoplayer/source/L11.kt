// Stand-in for media3's LoadEventInfo under its obfuscated name (media3 internals, not served).
package androidx.media3.exoplayer.source

import java.util.concurrent.atomic.AtomicLong

/** A load's response headers [a] and duration [b]; [c] numbers load tasks. */
class u(@JvmField val a: Map<String, List<String>>, @JvmField val b: Long) {
    companion object {
        @JvmField val c = AtomicLong()
    }
}
