/*
 * Measures an invisible inline placeholder of zero width and zero height. getSize must run first:
 * it records that layout happened, copies the paint's integer font metrics and widens the passed
 * line metrics so their ascent spans the height.
 */
package text.placeholder

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import Z0.a_2
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A [ReplacementSpan] that reserves no width in the text flow and draws nothing.
 */
class PlaceholderSpan : ReplacementSpan() {

    /**
     * Before getSize has run, reading this calls a_2.b with a not-laid-out message.
     */
    var height = 0
        get() {
            if (!laidOut) {
                a_2.b("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set

    /** Assigned in [getSize]. */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set

    private var width = 0

    private var laidOut = false

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInternal: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        val lineDefaultHeight = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent lies above the baseline as a negative value, so descent not below ascent means a
        // zero or negative line height.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            a_2.a("Invalid fontMetrics: line height can not be negative.")
        }

        // ceil(0f) is 0, so width, height and the returned size are always 0.
        width = ceil(0f).toInt()

        height = ceil(0f).toInt()

        fontMetricsInternal?.run {
            ascent = fontMetrics.ascent
            descent = fontMetrics.descent
            leading = fontMetrics.leading

            // Ensures ascent is enough to fit the placeholder's height.
            if (ascent > -height) {
                ascent = -height
            }

            // top and bottom widen to cover both the font extremes and the adjusted ascent and
            // descent.
            top = min(fontMetrics.top, ascent)
            bottom = max(fontMetrics.bottom, descent)
        }

        if (!laidOut) {
            a_2.b("PlaceholderSpan is not laid out yet.")
        }

        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {}
}
