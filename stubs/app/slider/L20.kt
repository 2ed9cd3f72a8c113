// Stand-ins for Material3 slider-track internals the recovered SliderImpl names in its own package (Material3 internals, not served under these names): the colour scheme it reads, the default tick, the track's draw block and its restart block.
package app.slider

import androidx.compose.ui.graphics.Color
import app.flow.ComposerHolder
import app.flow.ComposerUpdater
import app.flow.ComputedLocal
import drawing.DrawTarget
import drawing.DrawingScope
import drawing.GradientSpecs
import functions.ActionCallback
import functions.SuspendAction
import functions.TripleAction
import functions.ValueCallback
import gestures.Orientation
import modifiers.ModifierChain
import tokens.ColorSchemeKey

/** The colour roles the slider reads, packed; [cachedTrackColors] holds the default slider colours once built. */
class ColorScheme(@JvmField val primary: Long, @JvmField val secondaryContainer: Long, @JvmField val onSurface: Long, @JvmField val surface: Long) {
    @JvmField var cachedTrackColors: TrackColors? = null
}

object ColorSchemes {
    /** LocalColorScheme: Material3's light scheme unless provided. */
    @JvmField val LOCAL_SCHEME = ComputedLocal(object : ActionCallback<Any?> {
        override fun invoke(): Any? = ColorScheme(
            Color(0xFF6750A4).value.toLong(), Color(0xFFE8DEF8).value.toLong(), Color(0xFF1D1B20).value.toLong(), Color(0xFFFEF7FF).value.toLong(),
        )
    })

    @JvmStatic fun resolve(scheme: ColorScheme, key: ColorSchemeKey): Long = when (key) {
        ColorSchemeKey.Primary -> scheme.primary
        ColorSchemeKey.SecondaryContainer -> scheme.secondaryContainer
        ColorSchemeKey.OnSurface -> scheme.onSurface
    }
}

/** The default tick: a 2 dp dot of the given colour at the packed offset. */
object DefaultTickDrawer : TripleAction {
    override fun invoke(scope: Any?, offset: Any?, color: Any?): Any? {
        val s = scope as DrawingScope
        s.drawCircle(color as Long, s.toPx(2f) / 2f, offset as Long, GradientSpecs.fill)
        return Unit
    }
}

private fun pack(a: Float, b: Float): Long =
    (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)

/** The track's draw block: the active part up to the value and the inactive rest, a gap of [gapSize] dp either side of the thumb, and the stop at the end (the state has no steps, so no ticks). */
class TrackDrawer(
    @JvmField val state: SliderState,
    @JvmField val inactiveTrack: Long,
    @JvmField val activeTrack: Long,
    @JvmField val inactiveTick: Long,
    @JvmField val activeTick: Long,
    @JvmField val gapSize: Float,
    @JvmField val cornerSize: Float,
    @JvmField val stopIndicator: SuspendAction?,
    @JvmField val tickDrawer: TripleAction?,
) : ValueCallback<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawTarget
        val vertical = state.orientation == Orientation.Vertical
        val w = java.lang.Float.intBitsToFloat((scope.size shr 32).toInt())
        val h = java.lang.Float.intBitsToFloat(scope.size.toInt())
        val length = if (vertical) h else w
        val thickness = if (vertical) w else h
        // (along, across) in track coordinates, as a packed offset or size.
        fun at(along: Float, across: Float) = if (vertical) pack(across, along) else pack(along, across)
        val range = state.valueRange
        val span = range.end - range.start
        val fraction = if (span > 0f) ((state.valueHolder.value - range.start) / span).coerceIn(0f, 1f) else 0f
        val gap = scope.toPx(gapSize)
        val inside = scope.toPx(cornerSize)
        val outside = thickness / 2f
        val valueAt = length * fraction
        if (valueAt - gap > 0f) SliderImpl.drawTrack(scope, state.orientation, at(0f, 0f), at(valueAt - gap, thickness), activeTrack, outside, inside)
        if (valueAt + gap < length) {
            SliderImpl.drawTrack(scope, state.orientation, at(valueAt + gap, 0f), at(length - valueAt - gap, thickness), inactiveTrack, inside, outside)
        }
        stopIndicator?.invoke(scope, at(length - outside, thickness / 2f))
        return Unit
    }
}

/** Restart block of SliderImpl.track ([kind] 0) or drawTrackCanvas (otherwise): replays the call with its captured arguments. */
class FloatPredicates(
    @JvmField val impl: SliderImpl,
    @JvmField val state: SliderState,
    @JvmField val modifier: ModifierChain,
    @JvmField val enabled: Boolean,
    @JvmField val colors: TrackColors,
    @JvmField val stopIndicator: SuspendAction?,
    @JvmField val tickDrawer: TripleAction?,
    @JvmField val gapSize: Float,
    @JvmField val cornerSize: Float,
    @JvmField val changed: Int,
    @JvmField val other: Int,
    @JvmField val kind: Int,
) : SuspendAction {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = ComposerUpdater.refreshFlags(changed or 1)
        val c = composer as ComposerHolder
        if (kind == 0) {
            impl.track(state, modifier, enabled, colors, stopIndicator, tickDrawer, gapSize, cornerSize, c, flags, other)
        } else {
            impl.drawTrackCanvas(state, modifier, enabled, colors, stopIndicator, tickDrawer, gapSize, cornerSize, c, flags, ComposerUpdater.refreshFlags(other))
        }
        return Unit
    }
}
