// Stand-in for Compose's ContentDrawScope under an invented name (library code, not served under this name).
package drawnode

import drawing.DrawingScope

/** A draw scope that can draw the node's own content first. */
interface DrawContentScope : DrawingScope {
    fun drawContent()
}
