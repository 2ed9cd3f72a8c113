// Stand-ins for media3's bundleable models under their obfuscated names (media3, not served): label, device info, subtitle configuration and its builder, MIME types, window, media item, live configuration, ad state, ad group, track group, track selection override. Bundle keys are the field numbers in base 36, as media3 writes them.
package androidx.media3.common

import android.net.Uri
import android.os.Bundle

private fun key(n: Int): String = Integer.toString(n, 36)

/** A label: language [a] and text [b]. */
class r_2(@JvmField val a: String?, @JvmField val b: String) {
    companion object {
        @JvmField val c = key(0)
        @JvmField val d = key(1)
    }
}

/** Device info: playback type [a], volume range [b]..[c]. */
class Y_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) {
    companion object {
        @JvmField val d = key(0)
        @JvmField val e = key(1)
        @JvmField val f = key(2)
    }
}

/** A subtitle configuration's builder: uri [a], MIME type [b], language [c], selection [d] and role [e] flags, label [f], id [g]. */
class C {
    @JvmField var a: Uri? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f: String? = null
    @JvmField var g: String? = null
}

/** A subtitle configuration, built from a [C]. */
class D_2(builder: C) {
    @JvmField val a: Uri? = builder.a
    @JvmField val b: String? = builder.b
    @JvmField val c: String? = builder.c
    @JvmField val d: Int = builder.d
    @JvmField val e: Int = builder.e
    @JvmField val f: String? = builder.f
    @JvmField val g: String? = builder.g

    companion object {
        @JvmField val h = key(0)
        @JvmField val i = key(1)
        @JvmField val j = key(2)
        @JvmField val k = key(3)
        @JvmField val l = key(4)
        @JvmField val m = key(5)
        @JvmField val n = key(6)
    }
}

object L_2 {
    /** normalizeMimeType: lower case, with the legacy audio/x-flac name mapped. */
    @JvmStatic fun q(mimeType: String?): String? = when (val lower = mimeType?.lowercase()) {
        "audio/x-flac" -> "audio/flac"
        else -> lower
    }
}

/** A media item: its id [a]. */
class E_2(@JvmField val a: String) {
    companion object {
        @JvmField val g = E_2("")
        private val ID = key(0)

        @JvmStatic fun a(bundle: Bundle): E_2 = E_2(bundle.getString(ID, ""))
    }
}

/** A live configuration: target offset [a]. */
class y_2(@JvmField val a: Long) {
    companion object {
        private val TARGET = key(0)

        @JvmStatic fun b(bundle: Bundle): y_2 = y_2(bundle.getLong(TARGET, -9223372036854775807L))
    }
}

/** A window of a timeline. */
class d0_2 {
    @JvmField var uid: Any? = null
    @JvmField var mediaItem: E_2? = null
    @JvmField var manifest: Any? = null
    @JvmField var presentationStartTimeMs = 0L
    @JvmField var windowStartTimeMs = 0L
    @JvmField var elapsedRealtimeEpochOffsetMs = 0L
    @JvmField var isSeekable = false
    @JvmField var isDynamic = false
    @JvmField var liveConfiguration: y_2? = null
    @JvmField var defaultPositionUs = 0L
    @JvmField var durationUs = 0L
    @JvmField var firstPeriodIndex = 0
    @JvmField var lastPeriodIndex = 0
    @JvmField var positionInFirstPeriodUs = 0L
    @JvmField var k = false

    /** Sets every field; [k] (placeholder) is cleared. */
    fun b(uid: Any?, mediaItem: E_2, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long, elapsedRealtimeEpochOffsetMs: Long,
          isSeekable: Boolean, isDynamic: Boolean, liveConfiguration: y_2?, defaultPositionUs: Long, durationUs: Long,
          firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long): d0_2 {
        this.uid = uid; this.mediaItem = mediaItem; this.manifest = manifest
        this.presentationStartTimeMs = presentationStartTimeMs; this.windowStartTimeMs = windowStartTimeMs
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs; this.isSeekable = isSeekable; this.isDynamic = isDynamic
        this.liveConfiguration = liveConfiguration; this.defaultPositionUs = defaultPositionUs; this.durationUs = durationUs
        this.firstPeriodIndex = firstPeriodIndex; this.lastPeriodIndex = lastPeriodIndex; this.positionInFirstPeriodUs = positionInFirstPeriodUs
        k = false
        return this
    }

    companion object {
        /** The uid of a timeline's single window. */
        @JvmField val r = Any()
        @JvmField val t = key(1)
        @JvmField val u = key(2)
        @JvmField val v = key(3)
        @JvmField val w = key(4)
        @JvmField val x = key(5)
        @JvmField val y = key(6)
        @JvmField val z = key(7)
        @JvmField val A = key(8)
        @JvmField val B = key(9)
        @JvmField val C = key(10)
        @JvmField val D = key(11)
        @JvmField val E = key(12)
        @JvmField val F = key(13)
    }
}

/** An ad group: its time [a]. */
class a_2(@JvmField val a: Long) {
    companion object {
        private val TIME = key(0)

        @JvmStatic fun a(bundle: Bundle): a_2 = a_2(bundle.getLong(TIME, 0L))
    }
}

/** An ad playback state: ad groups [a], resume position [b], content duration [c], removed group count [d]. */
class b_2(@JvmField val a: Array<a_2>, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Int) {
    companion object {
        @JvmField val f = b_2(arrayOf(), 0L, -9223372036854775807L, 0)
        @JvmField val h = key(1)
        @JvmField val i = key(2)
        @JvmField val j = key(3)
        @JvmField val k = key(4)
    }
}

/** A track group: id [a], formats [b], and [c] its type. */
class f0_2(@JvmField val a: String, @JvmField val b: Array<p_2>) {
    /**
     * An empty format array gives type -1 here, while media3's TrackGroup rejects an empty one.
     * Only audio/, video/, text/ and SubRip get a type here; media3 also types image and other
     * application MIME types.
     */
    @JvmField val c: Int = if (b.isEmpty()) -1 else trackTypeOf(b[0].sampleMimeType)

    companion object {
        @JvmField val f = key(0)
        @JvmField val g = key(1)

        private fun trackTypeOf(mimeType: String?): Int = when {
            mimeType == null -> -1
            mimeType.startsWith("audio/") -> 1
            mimeType.startsWith("video/") -> 2
            mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") -> 3
            else -> -1
        }
    }
}

/** A track selection override: track group [a] and the chosen track indices [b]. */
class g0_2(@JvmField val a: f0_2, @JvmField val b: List<*>) {
    companion object {
        @JvmField val c = key(0)
        @JvmField val d = key(1)
    }
}
