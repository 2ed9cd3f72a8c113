// Stand-ins for Compose text's selection highlight and inline-content placement internals under invented names (library code, not served under these names).
package text

import androidx.compose.runtime.MutableState
import graphics.Painter
import shapes.ShapeValue
import textlayout.TextLayoutResultValue
import textlayout.TextRange

/** A shape outlined by [path]. */
class PathShape(@JvmField val path: Painter) : ShapeValue

/** Highlights ranges of [text] in the layout [layoutState] holds. */
class TextHighlighter(@JvmField val text: String?, @JvmField val layoutState: MutableState<TextLayoutResultValue?>) {
    companion object {
        /** [range] clamped to [layout]'s text, or null when nothing of it is left. */
        @JvmStatic fun clampedRange(range: TextRange, layout: TextLayoutResultValue): TextRange? {
            val length = layout.input.text.length
            val start = range.start.coerceIn(0, length)
            val end = range.end.coerceIn(0, length)
            return if (start < end) TextRange(start, end) else null
        }
    }
}

/** A text node's measure state: [offsetProvider] gives its inline content's offset. */
class MeasureHolder(@JvmField val offsetProvider: Any?)
