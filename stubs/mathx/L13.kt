// Stand-in for Kotlin's roundToInt under an invented name (forwards to the served function).
package mathx

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
}
