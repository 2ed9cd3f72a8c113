// media3's MediaPeriodId under its obfuscated name D_2 (MediaSource.MediaPeriodId), and a stand-in for TrackGroupArray (media3, not served).
package androidx.media3.exoplayer.source

import androidx.media3.common.TrackGroup

typealias D_2 = MediaSource.MediaPeriodId

class TrackGroupArray(@JvmField val trackGroups: List<TrackGroup>) {
    constructor(vararg groups: TrackGroup) : this(groups.asList())

    val length: Int get() = trackGroups.size

    operator fun get(index: Int): TrackGroup = trackGroups[index]
}
