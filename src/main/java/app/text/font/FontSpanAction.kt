package app.text.font

import H.h_2
import U0.E_2
import W0.b_2
import X0.F_2
import X0.G_2
import X0.i_2
import X0.j_2
import X0.t_2
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import b1.c_2
import b1.k_2

/**
 * Three-argument callback. Kind 0 resolves the typeface of a span style and sets it as a span
 * on [target]; any other kind clears the owner of [target] and releases it.
 */
internal class FontSpanAction(
    val kind: Int,
    val target: Any,
    val source: Any,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        it1: Any?,
        it2: Any?,
        it3: Any?,
    ): Any {
        when (kind) {

            0 -> {
                // The arguments are the style, the span start and the span end, in that order; any
                // other types make these casts throw.
                val style = it1 as E_2
                val spanStart = it2 as Int
                val spanEnd = it3 as Int
                val fontFamily: i_2? = style.f
                val fontWeight = style.c ?: t_2.f
                // A missing style falls back to 0 and a missing synthesis to 65535 before the
                // lookup.
                val fontStyle = style.d?.a ?: 0
                val fontSynthesis = style.e?.a ?: 65535
                val fontLoader = (source as h_2).b as c_2
                val loaded: G_2 = (fontLoader.e as j_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val androidTypeface: Typeface = if (loaded !is F_2) {
                    // a result that may still change is chained onto the loader's earlier results
                    val resolved = k_2(loaded, fontLoader.j)
                    // The new result becomes the head that the next unsettled lookup chains onto.
                    fontLoader.j = resolved
                    resolved.d as Typeface
                } else {
                    loaded.a as Typeface
                }
                val newSpan = b_2(androidTypeface, 1)
                val spannableString = target as Spannable
                // Text inserted at either edge stays outside the span.
                spannableString.setSpan(newSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }

            else -> {
                val owner = target as ed.c_2
                // The field is cleared before f(null) runs, so f already sees it empty.
                ed.c_2.h.set(owner, null)
                owner.f(null)
                return Unit
            }
        }
    }
}
