// Stand-ins for Compose foundation's size modifiers under invented names (library code, not served under these names).
package sizing

import modifiers.ModifierChain

/** A size request: fixed [width]/[height] in dp, or the [fillWidth]/[fillHeight] fraction of the incoming maximum; NaN leaves an axis alone. */
class SizeModifier(
    @JvmField val width: Float = Float.NaN,
    @JvmField val height: Float = Float.NaN,
    @JvmField val fillWidth: Float = Float.NaN,
    @JvmField val fillHeight: Float = Float.NaN,
) : ModifierChain

object SizeModifiers {
    /** Modifier.fillMaxHeight(). */
    @JvmField val fillHeight: ModifierChain = SizeModifier(fillHeight = 1f)

    @JvmStatic fun width(modifier: ModifierChain, width: Float): ModifierChain = modifier.then(SizeModifier(width = width))

    @JvmStatic fun height(modifier: ModifierChain, height: Float): ModifierChain = modifier.then(SizeModifier(height = height))

    @JvmStatic fun fillWidth(modifier: ModifierChain, fraction: Float): ModifierChain = modifier.then(SizeModifier(fillWidth = fraction))
}
