/*
 * Packs five unrelated callbacks into one function object: four untyped argument slots and an
 * action number are fixed at construction, and invoke casts the slots back to the types its chosen
 * branch expects. Branches return a value computed from the slots, or Unit when they run only for
 * effect. Branch 2 returns a composable lambda rather than running it. Any action outside 0 to 4
 * falls to the last branch.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import app.home.HubViewModel
import app.home.HubScreen
import app.home.UiState
import app.player.BackgroundPlayerController
import com.valsafen.android.api.cast.chromecast.PlayerCastState
import com.valsafen.android.ui.Player
import java.util.concurrent.Executor

// Runs one of several callback bodies, chosen by [action].
class CallbackAction(
    private val args2: Any?,
    private val args1: Any?,
    private val args0: Any?,
    private val args3: Any?,
    private val action: Int,
) : () -> Any? {

    /**
     * Maps its arguments to slots as context to args2, controller to args1, state to args0 and
     * onAction to args3, the same slots branch 2 reads back.
     */
    constructor(
        state: MutableState<*>,
        context: HubViewModel,
        controller: BackgroundPlayerController,
        onAction: (Any?, Any?) -> Any?,
    ) : this(context, controller, state, onAction, 2)

    /**
     * Puts isVisible in args0, isScrubbing in args3 and isLive in args1, which matches the casts
     * in branch 4.
     */
    constructor(
        player: Player,
        isVisible: MutableState<*>,
        isScrubbing: MutableState<*>,
        isLive: MutableState<*>,
    ) : this(player, isLive, isVisible, isScrubbing, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (action) {
        0 -> {
            val state = args0 as MutableState<*>
            // If the flag in args0 is true, the answer is false and the scroll position is never
            // checked.
            if (state.value as Boolean) {
                false
            } else {
                val scrollState = args2 as LazyListState
                // coerceAtLeast(1) keeps the threshold below the total when nothing is laid out
                // yet. Example: with a total of 20 and 4 visible items, selection 17 gives 17 >=
                // 16, so true; selection 15 gives false.
                val visibleCount = scrollState.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
                val holder = args1 as MutableIntState
                // true once the selection is within the last visible page
                val nearEnd = holder.intValue >= ((args3 as MutableState<*>).value as Number).toInt() - visibleCount
                nearEnd
            }
        }

        1 -> {
            // Backspace runs args0, CLR runs args1, and any other label goes to args3 as its
            // argument.
            when (val key = args2 as String) {
                "⌫" -> (args0 as () -> Any?).invoke()
                "CLR" -> (args1 as () -> Any?).invoke()
                else -> (args3 as (Any?) -> Any?).invoke(key)
            }
            Unit
        }

        // state.value is read inside the lambda, so the screen follows each UiState change and
        // shows nothing while detailsItem is null.
        2 -> (@Composable {
            val state = args0 as MutableState<*>
            val uiState = state.value as UiState
            val detailsItem = uiState.detailsItem
            if (detailsItem != null) {
                HubScreen(
                    args2 as HubViewModel,
                    args1 as BackgroundPlayerController,
                    args3 as (Any?, Any?) -> Any?,
                    state,
                    detailsItem,
                    false,
                    96
                )
            }
            Unit
        })

        // Forwards the controller, exception, executor and callback to
        // CreatePublicKeyCredentialController.r and returns its result.
        3 -> CreatePublicKeyCredentialController.r(
            args2 as CreatePublicKeyCredentialController,
            args1 as Exception,
            args0 as Executor,
            args3 as CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
        )

        4 -> {
            val player = args2 as Player
            // True only while shown (args0) and either the player is past its first play or
            // cast-connected, or it is not scrubbing and is live or paused. When hidden, the
            // result is always false.
            if ((args0 as MutableState<*>).value as Boolean) {
                if (player.firstPlay.not() || player.castState == PlayerCastState.CONNECTED) {
                    true
                } else {
                    val isScrubbing = (args3 as MutableState<*>).value as Boolean
                    if (isScrubbing.not()) {
                        val isLive = (args1 as MutableState<*>).value as Boolean
                        if (isLive || player.paused) {
                            true
                        } else false
                    } else false
                }
            } else false
        }

        else -> {
            val animatedItem = args1 as y.D_2
            val newA = args2 as Float
            val newB = args0 as Float
            // Work happens only when either stored value differs, so repeated calls with the same
            // pair leave d and the flags untouched.
            if (!newA.equals(animatedItem.a) || !newB.equals(animatedItem.b)) {
                animatedItem.a = newA
                animatedItem.b = newB

                val context = args3 as y.C
                animatedItem.d = y.n0_2(context, y.d_2.j, newA, newB, null)
                animatedItem.h.b.value = true
                animatedItem.e = false
                animatedItem.f = true
            }
            Unit
        }
    }
}
