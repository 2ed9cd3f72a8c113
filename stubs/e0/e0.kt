// Compose runtime's composable lambdas under their obfuscated names (c_2 is the served ComposableLambda; the functions build served instances).
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

/** A composable lambda with group key [key] and body [block] (its runtime FunctionN form), tracked when [tracked]. */
fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object h_2 {
    /** rememberComposableLambda: the tracked composable lambda of [block], kept in [composer]'s slots under [key]. */
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
