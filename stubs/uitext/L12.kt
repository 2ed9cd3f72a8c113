// Stand-ins for Compose text internals under invented names (library code, not served under these names; Java files name them, so they are classes).
package uitext

/** A text with span ranges: [text] its characters. */
class RichText(@JvmField val text: String) {
    fun subSequence(start: Int, end: Int): RichText = RichText(text.substring(start, end))
}

/** A span range [start, end) of a rich text and the [callback] that composes it. */
class RichRange(@JvmField val callback: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** A text style: font size [fontSize] in sp and line height [lineHeight]. */
class TextStyle(@JvmField val fontSize: Float, @JvmField val lineHeight: Float)

/** A text field value. */
class TextValue(@JvmField val text: String)

/**
 * Unset line height becomes 1.2 × font size here; Compose's resolveDefaults leaves it unspecified.
 */
object TextStyleResolver {
    /** The style with its unset values filled in for [direction]. */
    @JvmStatic fun resolveDefaults(style: TextStyle, direction: unit.LayoutDirection): TextStyle =
        TextStyle(if (style.fontSize.isNaN()) 14f else style.fontSize, if (style.lineHeight.isNaN()) style.fontSize * 1.2f else style.lineHeight)
}

/** Measures [text] in [style] at [density]; [measure] lays it out as lines. */
class TextMeasurer(
    @JvmField val text: RichText,
    @JvmField val style: TextStyle,
    @JvmField val placeholders: List<*>,
    @JvmField val density: unit.Density,
    @JvmField val fontFamilyResolver: font.FontFamilyResolver
) {
    /** The measured lines. */
    @JvmField var lines: List<String> = emptyList()

    fun measure() {
        lines = text.text.split('\n')
    }
}
