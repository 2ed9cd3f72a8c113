// Stand-ins for Compose text's TextLayoutResult and TextRange under invented names (library code, not served under these names): a layout of fixed-advance characters in lines.
package textlayout

import android.graphics.Path
import android.graphics.RectF
import graphics.Painter

class TextRange(@JvmField val start: Int, @JvmField val end: Int)

/** What a layout was made from. */
class TextLayoutInput(@JvmField val text: String)

/** [input] laid out in lines ending at [lineEnds]; each character is [charWidth] wide and each line [lineHeight] high. */
class TextLayoutResultValue(@JvmField val input: TextLayoutInput, @JvmField val lineEnds: IntArray, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    fun getLineForOffset(offset: Int): Int {
        val line = lineEnds.indexOfFirst { offset < it }
        return if (line < 0) maxOf(lineEnds.size - 1, 0) else line
    }

    private fun lineStart(line: Int) = if (line == 0) 0 else lineEnds[line - 1]

    fun getBoundingBox(offset: Int): RectF {
        val line = getLineForOffset(offset)
        val left = (offset - lineStart(line)) * charWidth
        val top = line * lineHeight
        return RectF(left, top, left + charWidth, top + lineHeight)
    }

    /** The outline of the characters from [start] to [end], one rectangle per line. */
    fun getPathForRange(start: Int, end: Int): Painter {
        val path = Path()
        var offset = start
        // A reversed or out-of-range span gives an empty path here, where Compose's
        // getPathForRange throws.
        while (offset < end && lineEnds.isNotEmpty()) {
            val lineEnd = minOf(end, lineEnds[getLineForOffset(offset)])
            if (lineEnd <= offset) break
            val box = getBoundingBox(offset)
            path.addRect(box.left, box.top, box.left + (lineEnd - offset) * charWidth, box.bottom, Path.Direction.CW)
            offset = lineEnd
        }
        return Painter(path)
    }
}
