// Stand-in for Compose's draw context (the canvas is the served Compose Canvas; the size travels as its packed Long bits).
package b1

import androidx.compose.ui.graphics.Canvas

class DrawContextImpl(private val canvas: Canvas, private var size: Long) {
    fun getCanvas(): Canvas = canvas
    fun getSize(): Long = size
    fun setSize(size: Long) {
        this.size = size
    }
}
