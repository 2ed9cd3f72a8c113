// Composer's restart-group members under their obfuscated names (forward to the served Composer API).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/** startRestartGroup. */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

/** Whether a restartable body runs: its arguments [changed], recomposition is [forced] (bit 0), or the composer is not skipping. */
fun Composer.T(forced: Int, changed: Boolean): Boolean = changed || forced and 1 != 0 || !skipping

/** skipToGroupEnd. */
fun Composer.W() = skipToGroupEnd()

/** endRestartGroup. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** consume. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** updateScope: the block that re-runs the group when it is recomposed. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(block) = updateScope(block)
