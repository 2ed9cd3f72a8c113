/*
 * Invoked with a graphics layer scope, it reads the Number in alphaState as a Float and passes it
 * to the scope's d member; every kind value takes the same path.
 */
package app.player

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.d

class AlphaLayerBlock(private val alphaState: State<*>, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(layer: Any?) {
    // The argument must be a GraphicsLayerScope and alphaState must hold a Number, or the cast
    // throws.
    val graphicsLayer = layer as GraphicsLayerScope
    when (kind) {
      0 -> graphicsLayer.d((alphaState.value as Number).toFloat())
      else -> graphicsLayer.d((alphaState.value as Number).toFloat())
    }
  }
}
