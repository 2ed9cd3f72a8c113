// Compose material3's Text, CircularProgressIndicator and Icon under their obfuscated names, with packed colours and sizes (forward to the served composables, invoked in their runtime lambda form).
@file:Suppress("UNCHECKED_CAST")

package S

import Fb.unpackSp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import r0.s

/** A packed colour; 0 means unspecified. */
private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else s(packed)

private fun invoke(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

object E0_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style): colours and sizes packed (0 for
     * unspecified), null for defaults, overflow 2 Ellipsis and 3 Visible (else Clip), maxLines 0
     * for no limit.
     */
    @JvmStatic fun c(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: X0.t_2?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: e1.k_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = invoke(composer) {
        // softWrap is always passed as true, whatever the argument, unlike material3's Text, where
        // false lays the text out as if the width were unlimited. A minLines of 0 becomes 1, since
        // Compose's Text rejects minLines below 1.
        Text(
            text,
            modifier ?: Modifier,
            color(color),
            unpackSp(fontSize),
            null,
            fontWeight?.let { FontWeight(it.a) },
            fontFamily,
            unpackSp(letterSpacing),
            null,
            textAlign?.let { align -> TextAlign.values().firstOrNull { it.toString() == alignName(align.a) } },
            unpackSp(lineHeight),
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            true,
            if (maxLines == 0) Int.MAX_VALUE else maxLines,
            if (minLines == 0) 1 else minLines,
            style = style ?: TextStyle.Default,
        )
    }

    /** Text(text, modifier, color, fontSize ...) without weight, family or alignment, as [c] takes it. */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, mask: Int,
    ) = c(text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, mask)

    private fun alignName(value: Int) = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }
}

object U_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth in dp); the packed track colour, cap and gap are left at their defaults. */
    @JvmStatic fun a(
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = invoke(composer) { CircularProgressIndicator(modifier, color(color), strokeWidth.dp) }
}

object r_2 {
    /** Icon(painter, contentDescription, modifier, tint), the tint packed (0 or unspecified draws the painter's own colours). */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        invoke(composer) { Icon(painter, contentDescription, modifier, color(tint)) }

    /** Icon(imageVector, contentDescription, modifier, tint), the tint packed. */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        invoke(composer) { Icon(imageVector, contentDescription, modifier, color(tint)) }
}
