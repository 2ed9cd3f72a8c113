// Stand-in for Compose text's font synthesis under an invented name (library code, not served under this name).
package support

import android.graphics.Typeface
import fonts.FontEntry
import fonts.FontWeight

object FontSupport {
    /** Fakes bold (synthesis bit 0) when [weight] asks for 600 or more of a lighter [font], and italic (bit 1) for [style] 1; other values pass through. */
    @JvmStatic fun applySynthesis(synthesis: Int, value: Any?, font: FontEntry, weight: FontWeight, style: Int): Any? {
        if (value !is Typeface) return value
        val bold = synthesis and 1 != 0 && weight.value >= 600 && font.weight.value < 600
        val italic = synthesis and 2 != 0 && style == 1 && !value.isItalic
        if (!bold && !italic) return value
        return Typeface.create(value, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }
}
