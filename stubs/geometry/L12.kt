// Compose's Offset boxing under an invented name (the served Offset).
package geometry

import androidx.compose.ui.geometry.Offset

/** The position [position] as the value handed to a tap callback. */
fun Position(position: Offset): Offset = position
