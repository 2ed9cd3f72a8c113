/*
 * Draws small Compose pieces: an animated bar-chart glyph, top and bottom shade gradients, a save
 * or remove pill, stat and range rows, a selectable chip and a thin progress bar. The bar chart
 * reads the shared defaultBars list and is reused as the chip's icon, so editing that list changes
 * both. Sizes come either from scaledDp and scaledSp or from a caller-passed scale factor
 * multiplied into dp and sp values. Apart from the chart's infinite animation, the functions hold
 * no state, and callers pass in all flags and numbers.
 */
package app.browse

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor as accentColor
import app.ui.theme.AppFontFamily as buttonFontFamily
import app.ui.theme.AppFontFamily as statFontFamily

/**
 * Each entry gives a bar's start and end height as fractions of the canvas height and the
 * milliseconds for one pass between them; the list size sets how many bars barChart draws and how
 * thin they are.
 */
val defaultBars: List<ChartBar> = listOf(
    ChartBar(0.2f, 0.60f, 450),
    ChartBar(0.25f, 0.85f, 550),
    ChartBar(0.15f, 1.00f, 380),
    ChartBar(0.25f, 0.70f, 620),
    ChartBar(0.20f, 0.55f, 500)
)

@Composable
fun barChart(modifier: Modifier, color: Color) {
    // One shared infinite transition drives all bars; with RepeatMode.Reverse each bar rises from
    // start to end height and falls back again, forever, at its own speed, so the bars drift out
    // of step. The index-based label only names each animation.
    val t = rememberInfiniteTransition()
    val bars = defaultBars.mapIndexed { index, bar ->
        t.animateFloat(
            bar.startHeight,
            bar.endHeight,
            infiniteRepeatable(tween(bar.durationMillis, easing = y.x_2.a), RepeatMode.Reverse),
            "bar" + index
        )
    }
    Canvas(modifier) {
        // Bars sit side by side with equal gaps, each scaled by its animated height fraction
        val barWidth = size.width / (bars.size * 2 - 1)
        // Example: five bars give width / 9, so a 90 px canvas yields 10 px bars with left edges
        // at 0, 20, 40, 60 and 80, and the last one ends exactly at the right edge. Tops sit at
        // height minus barHeight, so bars grow upward from the bottom.
        bars.forEachIndexed { index, height ->
            val barHeight = size.height * height.value
            drawRect(
                color = color,
                topLeft = Offset(index * barWidth * 2, size.height - barHeight),
                size = Size(barWidth, barHeight)
            )
        }
    }
}

@Composable
fun gradientOverlay(alpha: Float, modifier: Modifier) {
    // The alpha argument scales height, not opacity: alpha 100 gives a 40 dp strip. The shade runs
    // from transparent at the top to half-opaque near-black at the bottom.
    Box(
        modifier
            .fillMaxWidth()
            .height((0.4f * alpha).dp)
            .background(
                Brush.verticalGradient(
                    Pair(0.0f, Color.Transparent),
                    Pair(1.0f, Color(0xFF0D0D0D).copy(alpha = 0.5f))
                )
            )
    )
}

@Composable
fun inverseGradientOverlay(alpha: Float, modifier: Modifier) {
    // Mirror of gradientOverlay: the dark end sits at the top and fades to transparent below, with
    // the same 0.4 × alpha dp height.
    Box(
        modifier
            .fillMaxWidth()
            .height((0.4f * alpha).dp)
            .background(
                Brush.verticalGradient(
                    Pair(0.0f, Color(0xFF0D0D0D).copy(alpha = 0.5f)),
                    Pair(1.0f, Color.Transparent)
                )
            )
    )
}

@Composable
fun actionRow(
    showActions: Boolean,
    visible: Boolean,
    suppressed: Boolean,
    isSaved: Boolean,
    showSaveButton: Boolean,
    modifier: Modifier
) {
    // Hidden or suppressed rows emit nothing, so they take no layout space.
    if (!visible || suppressed) {
        return
    }
    // With showActions set, only the pill can appear, and only if showSaveButton is true; the
    // return then skips the fallback image even when no pill is drawn.
    if (showActions) {
        if (showSaveButton) {
            val textColor = Color(0xFF0D0D0D)
            Row(
                modifier
                    .height(scaledDp(44.0f))
                    .background(Color.White, CircleShape)
                    .padding(horizontal = scaledDp(12.0f), vertical = scaledDp(4.0f)),
                horizontalArrangement = F.i_2.c,
                verticalAlignment = k0.b_2.k
            ) {
                // isSaved picks both the icon resource and the label, so the pill reads Remove for
                // saved items and Save otherwise.
                Image(
                    painterResource(if (isSaved) 2131231002 else 2131231140),
                    null,
                    Modifier.size(scaledDp(16.0f)),
                    contentScale = I0.h_2.b
                )
                Spacer(Modifier.width(scaledDp(13.0f)))
                Text(
                    text = if (isSaved) "Remove" else "Save",
                    color = textColor,
                    fontSize = scaledSp(21.0f),
                    fontWeight = FontWeight.W900,
                    fontFamily = buttonFontFamily
                )
            }
        }
        return
    }
    // Without showActions a single fixed image stands in, sized in plain 48 dp rather than through
    // scaledDp.
    Image(painterResource(2131231274), null, modifier.size(48.dp))
}

@Composable
fun labeledStat(
    value: Int,
    secondValue: Int,
    detailValue: Int,
    position: String?,
    scale: Float,
    modifier: Modifier
) {
    // Every size here is multiplied by scale, so scale 1.5 turns the 18 sp numbers into 27 sp and
    // the 30 dp gaps into 45 dp.
    Row(
        modifier.padding(bottom = (19 * scale).dp),
        horizontalArrangement = Arrangement.spacedBy((30 * scale).dp),
        verticalAlignment = k0.b_2.k
    ) {
        Text(
            value.toString(),
            color = Color.White,
            fontSize = (18 * scale).sp,
            fontWeight = FontWeight.W800,
            fontFamily = statFontFamily,
            style = TextStyle(shadow = statTextShadow)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy((2 * scale).dp),
            verticalAlignment = k0.b_2.k
        ) {
            val upper = position?.uppercase()
            // The match ignores case: top maps to TOP and bottom to BOT; any other value is cut to
            // its first three characters and upper-cased, so jungle shows JUN, and null shows an
            // empty label.
            val label = when (upper) {
                "TOP" -> "TOP"
                "BOTTOM" -> "BOT"
                else -> if (position != null) position.take(3).uppercase() else ""
            }
            Text(
                label,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = (11 * scale).sp,
                fontWeight = FontWeight.W900,
                fontFamily = statFontFamily
            )
            Text(
                detailValue.toString(),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = (12 * scale).sp,
                fontWeight = FontWeight.W900,
                fontFamily = statFontFamily
            )
        }
        Text(
            secondValue.toString(),
            color = Color.White,
            fontSize = (18 * scale).sp,
            fontWeight = FontWeight.W800,
            fontFamily = statFontFamily,
            style = TextStyle(shadow = statTextShadow)
        )
    }
}

@Composable
fun selectableChip(selected: Boolean, modifier: Modifier) {
    val size = scaledDp(20.0f)
    val fontSize = scaledSp(21.0f)
    val selectedLabel = stringResource(2131886400)
    val yesText = Color.White
    val noText = Color(0xFF0D0D0D)
    // Colours swap with selection: selected chips get a white background with near-black icon and
    // text, unselected ones a translucent near-black background with white content. The value
    // named border is used as the background fill.
    val contentColor = if (selected) noText else yesText
    val border = if (selected) yesText else Color(0xB50D0D0D)
    Row(
        modifier
            .height(scaledDp(44.0f))
            .background(border, CircleShape)
            .padding(horizontal = scaledDp(12.0f), vertical = scaledDp(4.0f)),
        horizontalArrangement = F.i_2.c,
        verticalAlignment = k0.b_2.k
    ) {
        // The animated bar chart serves as the chip's icon and is drawn in the same colour as the
        // text.
        barChart(Modifier.size(size), contentColor)
        Spacer(Modifier.width(scaledDp(6.0f)))
        Text(
            text = selectedLabel,
            color = contentColor,
            fontSize = fontSize,
            fontWeight = FontWeight.W900,
            fontFamily = buttonFontFamily
        )
    }
}

@Composable
fun dimmableIcon(enabled: Boolean, modifier: Modifier = Modifier) {
    // The disabled state halves the image opacity rather than hiding it.
    Image(
        painterResource(2131231327),
        null,
        modifier.fillMaxSize(),
        contentScale = I0.h_2.f,
        alpha = if (enabled) 1.0f else 0.5f
    )
}

@Composable
fun rangeLabel(
    firstStart: Int,
    firstEnd: Int,
    secondStart: Int,
    secondEnd: Int,
    scale: Float,
    modifier: Modifier
) {
    Row(
        modifier.padding(bottom = (19 * scale).dp),
        horizontalArrangement = Arrangement.spacedBy((62 * scale).dp),
        verticalAlignment = k0.b_2.k
    ) {
        // Each pair prints as start-end; for example, 3 and 7 give 3-7.
        Text(
            "$firstStart-$firstEnd",
            color = Color.White,
            fontSize = (16 * scale).sp,
            fontWeight = FontWeight.W800,
            fontFamily = statFontFamily,
            style = TextStyle(shadow = statTextShadow)
        )
        Text(
            "$secondStart-$secondEnd",
            color = Color.White,
            fontSize = (16 * scale).sp,
            fontWeight = FontWeight.W800,
            fontFamily = statFontFamily,
            style = TextStyle(shadow = statTextShadow)
        )
    }
}

@Composable
fun infoCard(fraction: Float, secondaryFraction: Float, modifier: Modifier) {
    // Draws a thin dark track scaledDp(8) tall, and the inner box fills fraction of its width in
    // the accent colour, so 0.25 fills a quarter of it.
    Box(
        modifier
            .padding(
                start = scaledDp(12.0f),
                end = scaledDp(12.0f),
                bottom = scaledDp(10.0f)
            )
            .height(scaledDp(8.0f))
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
            .border(1.dp, Color.Black.copy(alpha = 0.3f), RectangleShape),
        contentAlignment = k0.b_2.d
    ) {
        // The 1 dp horizontal padding keeps the fill inside the 1 dp border on both sides.
        Box(
            Modifier
                .padding(horizontal = 1.dp)
                .height(scaledDp(8.0f))
                .fillMaxWidth(fraction)
                .background(accentColor, RectangleShape)
        )
    }
}
