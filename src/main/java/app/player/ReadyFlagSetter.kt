package app.player

import androidx.compose.runtime.MutableIntState
import p0.A_2
import p0.b

class ReadyFlagSetter(
    val state: MutableIntState,
    val targetIndex: Int,
) : (A_2) -> Unit {
    /**
     * Only moves to the target index when the check on the argument passes.
     */
    override fun invoke(fs: A_2) {
        if (fs.b()) state.intValue = targetIndex
    }
}
