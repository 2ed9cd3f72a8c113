// Compose graphics members under the short names the recovered code calls them by (the served
// GraphicsLayerScope).
package androidx.compose.ui.graphics

/** Sets the layer's alpha. */
fun GraphicsLayerScope.d(alpha: Float) {
    this.alpha = alpha
}
