/*
 * Passes both scopes straight to the collect block, suspending until it returns.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import L0.T_2

internal suspend fun FlowCollectLambda(
    collected: CoroutineScope,
    collectBlock: FlowCollectBlock,
    scope: T_2
) {
    collectBlock.invoke(collected, scope)
}
