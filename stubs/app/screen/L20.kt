// Stand-in for a Material3 slider lambda R8 merged into this package (Material3 internals, not served under this name).
package app.screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.slider.SliderState
import functions.TripleAction
import gestures.Orientation

/** The slider track's layout block (the tree only builds [kind] 1): measures the track, records its thickness on [state] and places it. */
class StateMeasurer(@JvmField val state: SliderState, @JvmField val kind: Int) : TripleAction {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        state.trackHeight = (if (state.orientation == Orientation.Vertical) placeable.width else placeable.height).toFloat()
        return (scope as MeasureScope).layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
