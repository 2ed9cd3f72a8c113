// Compose's painterResource (forwards to the stand-in over the app's Android resources) and LazyColumn
// under their obfuscated names, and the logging SDK's log call with default arguments (forwards to log.Logger).
@file:Suppress("UNCHECKED_CAST")

package Z7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import log.LogTarget
import log.Logger

object c_2 {
    /** painterResource(id). */
    @JvmStatic fun L(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content); a null argument takes its default.
     */
    @JvmStatic fun b(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // The mask is ignored here, and a null argument takes its default; the library picks
        // defaults by the mask bits instead.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier, state, contentPadding ?: PaddingValues(0.dp), reverseLayout,
                verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled ?: true, content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** logger.log(level, target, message, throwable, onlyOnce); a set bit of [mask] (8 throwable, 16 onlyOnce) leaves that argument at its default. */
    @JvmStatic fun H(logger: Logger, level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, mask: Int) =
        logger.log(level, target, messageBuilder, if (mask and 8 != 0) null else throwable, if (mask and 16 != 0) false else onlyOnce)
}
