// Stand-ins for media3's MediaPeriodId (under its obfuscated name D_2) and TrackGroupArray (media3, not served).
package androidx.media3.exoplayer.source

import androidx.media3.common.TrackGroup

/** Identifies a media period: the period's uid and its window sequence number. */
data class D_2(@JvmField val periodUid: Any?, @JvmField val windowSequenceNumber: Long)

class TrackGroupArray(@JvmField val trackGroups: List<TrackGroup>)
