// Compose ui's TextStyle constructor with packed sizes under its obfuscated name (builds the served TextStyle).
package U0

import Fb.unpackSp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight), the sizes packed; the font style and [mask] keep the other defaults. */
fun L_2(fontSize: Long, fontWeight: X0.t_2?, fontFamily: FontFamily?, letterSpacing: Long, fontStyle: Any?, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        fontSize = unpackSp(fontSize),
        fontWeight = fontWeight?.let { FontWeight(it.a) },
        fontFamily = fontFamily,
        letterSpacing = unpackSp(letterSpacing),
        lineHeight = unpackSp(lineHeight),
    )
