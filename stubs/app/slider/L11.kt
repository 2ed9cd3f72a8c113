// Stand-ins for Material3 slider internals the recovered slider code names in its own package (Material3 internals, not served under these names): the slider state and colours, the ripple settings, and the slider and icon composables in the composer model of app.flow.Composer (each opens its restart group and sets the recovered restart block; the drawing itself is not reproduced).
package app.slider

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.flow.Composer
import app.flow.ComposerHolder
import app.flow.ComputedLocal
import app.flow.FloatHolder
import functions.ActionCallback
import functions.ValueCallback
import gestures.Orientation
import interaction.RestoreState
import lambdas.ComposableLambda
import modifiers.ModifierChain
import painting.ImagePainter
import ranges.FloatRange
import vectors.VectorImage

/** A slider's value in [valueRange], its measured size, and its callbacks. */
class SliderState(
    value: Float,
    @JvmField val valueRange: FloatRange,
    @JvmField val onValueChange: ValueCallback<*, *>?,
    @JvmField val afterValueChange: ActionCallback<*>?,
    @JvmField val onGestureEnd: ActionCallback<*>,
) {
    @JvmField val valueHolder = FloatHolder(value)
    @JvmField val width: MutableIntState = mutableIntStateOf(0)
    @JvmField val height: MutableIntState = mutableIntStateOf(0)
    @JvmField var orientation = Orientation.Horizontal
    /** The track's thickness in pixels, as last measured. */
    @JvmField var trackHeight = 0f

    fun setValue(value: Float) {
        valueHolder.value = value.coerceIn(valueRange.start, valueRange.end)
    }

    /** Moves the value by a drag of [delta] pixels along the measured width. */
    fun drag(delta: Float) {
        val width = width.intValue
        // Sets the value itself and never calls onValueChange, which Material3 calls instead when
        // one is set; it also scales by the whole width, not the width less the thumb.
        if (width > 0) setValue(valueHolder.value + delta / width * (valueRange.end - valueRange.start))
    }
}

/** The slider's colours, packed: thumb, active and inactive track and ticks, and their disabled forms. */
class TrackColors(
    @JvmField val thumbColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val disabledThumbColor: Long,
    @JvmField val disabledActiveTrackColor: Long,
    @JvmField val disabledActiveTickColor: Long,
    @JvmField val disabledInactiveTrackColor: Long,
    @JvmField val disabledInactiveTickColor: Long,
) {
    fun trackColor(enabled: Boolean, active: Boolean): Long = when {
        enabled -> if (active) activeTrackColor else inactiveTrackColor
        else -> if (active) disabledActiveTrackColor else disabledInactiveTrackColor
    }
}

/** The ripple settings provided to a subtree: its [color], and its own [alpha] when given. */
class RippleConfig(@JvmField val color: Long, @JvmField val alpha: Any? = null)

object RippleLocals {
    /** No ripple settings unless provided. */
    @JvmField val CONFIG = ComputedLocal(object : ActionCallback<Any?> {
        override fun invoke(): Any? = null
    })
}

object RippleDefaults {
    /** The ripple alpha of Material3 (pressed, focused, dragged, hovered). */
    @JvmField val ALPHA: Any = floatArrayOf(0.1f, 0.1f, 0.16f, 0.08f)
}

object SliderComposables {
    /** Material3's slider sizes, in dp: thumb-to-track gap, the track's inside corners, and its height. */
    const val defaultGap = 6f
    const val defaultCornerSize = 2f
    const val trackHeight = 16f

    /** Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange). */
    @JvmStatic fun slider(
        value: Float, onValueChange: ValueCallback<*, *>, modifier: ModifierChain, enabled: Boolean, onValueChangeFinished: ActionCallback<*>?,
        colors: TrackColors, interactionSource: RestoreState, thumb: ComposableLambda, track: ComposableLambda, valueRange: FloatRange,
        composer: ComposerHolder, changed: Int, defaults: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-202044027)
        val state = SliderState(value, valueRange, onValueChange, onValueChangeFinished, onValueChangeFinished ?: object : ActionCallback<Any?> {
            override fun invoke(): Any? = Unit
        })
        sliderContent(modifier, state, enabled, interactionSource, thumb, track, c, 0)
        // The raw Java types of SliderCallLambda's callbacks take the generic ones as they are.
        @Suppress("ARGUMENT_TYPE_MISMATCH")
        c.endRestartGroup()?.updateBlock = SliderCallLambda(
            value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange, changed, defaults,
        )
    }

    /** The slider's content: its thumb and its track. */
    @JvmStatic fun sliderContent(
        modifier: ModifierChain, state: SliderState, enabled: Boolean, interactionSource: RestoreState,
        thumb: ComposableLambda, track: ComposableLambda, composer: ComposerHolder, changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(1390990089)
        thumb.invoke(c, 0)
        track.invoke(c, 0)
        c.endRestartGroup()?.updateBlock = SliderSemanticsLambda(modifier, state, enabled, interactionSource, thumb, track, changed)
    }
}

/** Icon(imageVector or painter, contentDescription, modifier, tint). */
object IconComposables {
    @JvmStatic fun showVector(image: VectorImage, label: String?, modifier: ModifierChain, tint: Long, composer: ComposerHolder, changed: Int, defaults: Int) {
        val c = composer as Composer
        c.startRestartGroup(-126890956)
        c.endRestartGroup()?.updateBlock = IconRestartLambda(image, label, modifier, tint, changed, defaults, 0)
    }

    @JvmStatic fun showPainter(painter: ImagePainter, label: String?, modifier: ModifierChain, tint: Long, composer: ComposerHolder, changed: Int, defaults: Int) {
        val c = composer as Composer
        c.startRestartGroup(-2142239481)
        c.endRestartGroup()?.updateBlock = IconRestartLambda(painter, label, modifier, tint, changed, defaults, 1)
    }
}
