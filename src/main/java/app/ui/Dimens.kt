package app.ui

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The screen width, in dp, that the layouts are drawn for. */
private const val DESIGN_WIDTH_DP = 960f

/**
 * Ratio of the screen's width in dp to the 960 dp design, read again on every call. For example,
 * 1920 px at density 1.5 is 1280 dp, which gives a scale of 1280 / 960 ≈ 1.33.
 */
private fun scale(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return metrics.widthPixels / metrics.density / DESIGN_WIDTH_DP
}

/** A size of the design scaled to this screen's width. */
fun scaledDp(value: Float): Dp = (value * scale()).dp

/** A text size of the design scaled to this screen's width. */
fun scaledSp(value: Float): TextUnit = (value * scale()).sp

/** [scaledDp] of this value. */
@JvmName("scaledDpOf")
fun Float.scaledDp(): Dp = scaledDp(this)

/** [scaledSp] of this value. */
@JvmName("scaledSpOf")
fun Float.scaledSp(): TextUnit = scaledSp(this)
