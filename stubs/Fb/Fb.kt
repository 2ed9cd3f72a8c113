// The app's scaled sizes (app.ui.scaledDp / scaledSp) under their obfuscated name, as compiled callers take them: dp as a Float, sp packed in a Long (see [J]).
package Fb

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * J keeps no unit-type bits, unlike Compose's packed TextUnit.
 */
object F_2 {
    /** The scaled size in dp. */
    @JvmStatic fun I(value: Float, composer: Composer): Float = app.ui.scaledDp(value).value

    /** The scaled size in sp, packed by [packSp]. */
    @JvmStatic fun J(value: Float, composer: Composer): Long = packSp(app.ui.scaledSp(value).value)
}

/** A size in sp as the compiled callers pass it: the float's bits; 0 means unspecified. */
fun packSp(value: Float): Long = value.toRawBits().toLong() and 0xFFFFFFFFL

/** The TextUnit of a size packed by [packSp]. */
fun unpackSp(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else Float.fromBits(packed.toInt()).sp
