// Stand-ins for media3's TrackGroup, Format, VideoSize and Timeline.Period, and the obfuscated names of the last two (media3, not served).
package androidx.media3.common

class TrackGroup(@JvmField val type: Int)

/** A media format: its sample MIME type and dimensions. */
class Format(@JvmField val sampleMimeType: String?, @JvmField val width: Int, @JvmField val height: Int)

class VideoSize(@JvmField val width: Int, @JvmField val height: Int)

/** A period of a timeline: its uid and window index. */
class Period(@JvmField val uid: Any?, @JvmField val windowIndex: Int)

typealias p_2 = Format
typealias b0_2 = Period
typealias q0_2 = VideoSize
