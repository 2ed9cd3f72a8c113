// Stand-ins for Compose material ripple internals under invented names (library code, not served): the ripple node a slider delegates to and the default ripple animation.
package ripple

/** The ripple drawn for [interactionSource] in [color]; [alpha] gives its alpha. */
class RippleDelegate(
    @JvmField val interactionSource: interaction.RestoreState,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: colors.ColorSupplier,
    @JvmField val alpha: functions.ActionCallback<*>,
) : modifier.ModifierNode()

object RippleSpecs {
    @JvmField val DEFAULT = animation.MotionSpec(15)
}
