// Compose's vector path nodes under these names (the served PathNode types), and the path parser's float scanner (Compose internals, not served under this name).
package x0

import androidx.compose.ui.graphics.vector.PathNode

typealias ArcToNode = PathNode.ArcTo
typealias CurveToNode = PathNode.CurveTo
typealias HorizontalToNode = PathNode.HorizontalTo
typealias LineToNode = PathNode.LineTo
typealias MoveToNode = PathNode.MoveTo
typealias QuadToNode = PathNode.QuadTo
typealias ReflectiveCurveToNode = PathNode.ReflectiveCurveTo
typealias ReflectiveQuadToNode = PathNode.ReflectiveQuadTo
typealias VerticalToNode = PathNode.VerticalTo
typealias RelativeArcToNode = PathNode.RelativeArcTo
typealias RelativeCurveToNode = PathNode.RelativeCurveTo
typealias RelativeHorizontalToNode = PathNode.RelativeHorizontalTo
typealias RelativeLineToNode = PathNode.RelativeLineTo
typealias RelativeMoveToNode = PathNode.RelativeMoveTo
typealias RelativeQuadToNode = PathNode.RelativeQuadTo
typealias RelativeReflectiveCurveToNode = PathNode.RelativeReflectiveCurveTo
typealias RelativeReflectiveQuadToNode = PathNode.RelativeReflectiveQuadTo
typealias RelativeVerticalToNode = PathNode.RelativeVerticalTo

object CloseNode {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

object NumberScanner {
    /**
     * Reads the float starting at [start] (before [end]) of [s]: an optional sign, digits with an
     * optional fraction, and an optional exponent. Returns the index after it in the high 32 bits
     * and the float's bits in the low 32; NaN when no number starts there.
     */
    @JvmStatic fun nextFloat(start: Int, end: Int, s: String): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        val digitsStart = i
        while (i < end && s[i].isDigit()) i++
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) i++
        }
        val mantissaEnd = i
        if (mantissaEnd == digitsStart || (mantissaEnd == digitsStart + 1 && s[digitsStart] == '.')) {
            return (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        if (i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        val value = s.substring(start, i).toFloat()
        return (i.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
