// Stand-in for androidx.core's TypefaceCompat implementation (androidx.core, not served): builds a typeface from fetched font files.
package typeface

import android.content.Context
import android.graphics.Typeface

object TypefaceSupport {
    @JvmField val impl = Impl()

    class Impl {
        /** The typeface of the first font's file, or null when there is none. */
        fun createFromFonts(context: Context, fonts: Array<emoji.FontLoader.FontInfo>, style: Int): Typeface? {
            // Ignores style; TypefaceCompat picks the font matching weight and italic.
            val font = fonts.firstOrNull() ?: return null
            return context.contentResolver.openFileDescriptor(font.uri, "r")?.use {
                Typeface.Builder(it.fileDescriptor).build()
            }
        }
    }
}
