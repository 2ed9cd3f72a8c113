package text.placeholder

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import d4.a_2

/**
 * Shifts the canvas by the ellipsis paddings when the span starts on the last line and that line
 * is ellipsized.
 */
class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) {
            return
        }
        // The margin is drawn per paragraph, so the line that holds start decides whether it
        // applies.
        val startLine = layout.getLineForOffset(start)
        // Applies ellipsis margin only to its last line.
        if (startLine != (layout.lineCount - 1)) {
            return
        }
        // Only an ellipsized line needs the shift; a line with no ellipsis keeps the canvas where
        // it is.
        if (layout.getEllipsisCount(startLine) > 0) {
            val prevLineRight = a_2.z(layout, startLine, paint)
            val prevLineRightRtl = a_2.A(layout, startLine, paint)
            val shift = prevLineRight + prevLineRightRtl
            // Skipping a zero shift avoids a no-op translate; canvas is asserted non-null only
            // once a shift is actually needed.
            if (shift != 0f) {
                canvas!!.translate(shift, 0f)
            }
        }
    }
}
