// Stand-in for Compose foundation's Canvas composable under an invented name (library code, not served under this name), in the composer model of app.flow.Composer.
package canvas

import app.flow.Composer
import app.flow.ComposerHolder
import functions.ValueCallback
import modifiers.ModifierChain

object CanvasBox {
    /** Canvas(modifier, onDraw): opens and closes its group; the drawing node itself is not reproduced. */
    @JvmStatic fun draw(modifier: ModifierChain, onDraw: ValueCallback<*, *>, composer: ComposerHolder, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(-932836462)
        c.endRestartGroup()
    }
}
