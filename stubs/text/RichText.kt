// Compose's AnnotatedString, its Builder and SpanStyle under invented names (the served types).
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

typealias RichText = AnnotatedString
typealias RichTextBuilder = AnnotatedString.Builder

/**
 * SpanStyle's constructor with its default mask: a set bit of [mask] leaves that argument at its
 * default. The packed colour and size arguments (0, 1, 7, 11) must be defaulted.
 */
fun TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle {
    // Unlike SpanStyle's synthetic constructor, this stub throws unless colour, size, letter
    // spacing and background are defaulted.
    require(mask and 0x883 == 0x883) { "packed colour and size arguments are not supported" }
    return SpanStyle(
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        textDecoration = textDecoration,
        shadow = shadow,
    )
}
