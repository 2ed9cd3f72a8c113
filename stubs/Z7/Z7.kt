// Compose's painterResource under its obfuscated name (forwards to the stand-in over the app's Android
// resources) and the logging SDK's log call with default arguments (forwards to log.Logger).
@file:Suppress("UNCHECKED_CAST")

package Z7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** logger.log(level, target, message, throwable, onlyOnce); a set bit of [mask] (8 throwable, 16 onlyOnce) leaves that argument at its default. */
    @JvmStatic fun H(logger: Logger, level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, mask: Int) =
        logger.log(level, target, messageBuilder, if (mask and 8 != 0) null else throwable, if (mask and 16 != 0) false else onlyOnce)
}
