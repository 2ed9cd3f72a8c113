// Stand-ins for Compose's pointer input data and saved pointer state under invented names, and a PointerChange factory over the served PointerInputChange (Compose UI internals); positions are packed Offsets.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

/** One pointer of an input event. */
class PointerData(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, val type: PointerType, @JvmField val historical: List<HistoricalChange>,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long,
)

/** A pointer's state when last seen. */
class PointerSnapshot(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

/** A change of pointer [id] from its previous state, not consumed yet. */
fun PointerChange(
    id: Long, uptime: Long, position: Long, down: Boolean, pressure: Float, previousUptime: Long, previousPosition: Long, previousDown: Boolean,
    type: PointerType, historical: List<HistoricalChange>, scrollDelta: Long, originalPosition: Long,
): PointerChange = PointerChange(
    PointerId(id), uptime, Offset(position), down, pressure, previousUptime, Offset(previousPosition), previousDown, false, type, historical,
    Offset(scrollDelta), Offset(originalPosition),
)
