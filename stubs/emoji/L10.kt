// Stand-ins for emoji2's font-loading task, emoji metadata, span, spannable builder and process callback (androidx.emoji2, not served).
package emoji

import android.content.Context
import android.text.Spannable
import android.text.style.ReplacementSpan

class EmojiLoadTask(@JvmField val context: Context)

/** An emoji's metadata: its flags. */
class EmojiMetadata(@JvmField val flags: Int)

/** A span drawing an emoji of [metadata]; the stand-in draws nothing. */
class EmojiSpan(@JvmField val metadata: EmojiMetadata) : ReplacementSpan() {
    /**
     * Always 0 here; emoji2's span returns the emoji's scaled width.
     */
    override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int = 0
    override fun draw(canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint) {}
}

/** A spannable the emoji spans go on. */
class SpannableWrapper(@JvmField val spannable: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) = spannable.setSpan(span, start, end, flags)
}

interface EmojiProcessCallback {
    fun handleEmoji(cs: CharSequence, start: Int, end: Int, paint: EmojiMetadata): Boolean
    fun getResult(): Any?
}
