// Stand-ins for Material3's colour-scheme keys and slider tokens under invented names (Material3 internals, not public).
package tokens

/** The colour-scheme roles the slider tokens name. */
enum class ColorSchemeKey { Primary, SecondaryContainer, OnSurface }

object SliderTokens {
    /** The handle's width, in dp. */
    const val handleWidth = 4f
    @JvmField val handleColor = ColorSchemeKey.Primary
    @JvmField val activeTrackColor = ColorSchemeKey.Primary
    @JvmField val inactiveTrackColor = ColorSchemeKey.SecondaryContainer
    @JvmField val disabledHandleColor = ColorSchemeKey.OnSurface
    @JvmField val disabledActiveTrackColor = ColorSchemeKey.OnSurface
    @JvmField val disabledInactiveTrackColor = ColorSchemeKey.OnSurface
    const val disabledHandleOpacity = 0.38f
    const val disabledActiveTrackOpacity = 0.38f
    const val disabledInactiveTrackOpacity = 0.12f
}
