// Stand-in for Material3's default slider stop indicator lambda under an invented name (Material3 internals, not public).
package indicators

import app.slider.TrackColors
import drawing.DrawingScope
import drawing.GradientSpecs
import functions.SuspendAction

/** Draws the track's end stop: a 4 dp dot at the packed offset, in the active track colour. */
class StopIndicator(@JvmField val colors: TrackColors, @JvmField val enabled: Boolean) : SuspendAction {
    override fun invoke(scope: Any?, offset: Any?): Any? {
        val s = scope as DrawingScope
        s.drawCircle(colors.trackColor(enabled, true), s.toPx(4f) / 2f, offset as Long, GradientSpecs.fill)
        return Unit
    }
}
