// Stand-ins for Material3 composition-local defaults under invented names (Material3 internals, not served under these names; text/DefaultValueSupplier names them): colour scheme, typography, ripple and interaction-size locals.
package slider

import layout.LayoutElement
import runtime.CompositionLocalHolder

/** A colour scheme of packed colours; [defaults] marks the ones left to their defaults. */
class SchemeColors(@JvmField val colors: LongArray, @JvmField val defaults: Long)

object SliderStyles {
    @JvmField val local = CompositionLocalHolder { true }

    @JvmStatic fun createColors(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, mask: Int, mask1: Int,
    ): SchemeColors = SchemeColors(
        longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23,
            c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47),
        (mask.toLong() and 0xFFFFFFFFL) or (mask1.toLong() shl 32),
    )
}

object SliderEnabled {
    @JvmField val key = LayoutElement("MinimumInteractiveComponentEnforcement")
}

object SliderConfig {
    @JvmField val local = CompositionLocalHolder { false }
}

/** Default motion specs. */
object SliderSpecs

/** Default drag state: the position its drag deltas move. */
class SliderDragState {
    @JvmField var position = 0f

    fun dispatchDelta(delta: Float) {
        position += delta
    }
}

/** Default focus state. */
class SliderFocus

/** Text styles; [defaults] marks the ones left to their defaults. */
class SliderColors(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val marker: Any?, @JvmField val defaults: Int)
