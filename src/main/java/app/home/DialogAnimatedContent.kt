/*
 * Shows the item dialog inside a full-size box in an animated-visibility scope while `state` holds
 * a ContentItem, and emits only an empty group while it holds null. Each call reads `state.value`
 * and lays out the box node. It then builds three callbacks and hands them, with the display
 * flags, to ItemDialogs.show: close and details bound to the item, and dismiss bound to onDismiss
 * and afterDismiss. Each callback is read back from the composer and rebuilt only when g or i
 * return true for its inputs or the stored value is the empty marker `W.m.a`. Otherwise
 * recomposition passes on the instance built earlier.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import F.f0_2
import W.Q
import W.S
import W.T
import W.b0
import W.f0
import W.g
import W.i
import W.l
import W.m
import W.m0
import W.p0
import W.q
import app.home.SequenceAction as PairedCallback
import app.home.SingleAction as ItemCallback
import app.content.ContentItem
import app.content.ItemOptions
import app.dialog.ItemDialogs

/**
 * Content of an animated visibility block that shows the dialog for the item held in [state],
 * or nothing while that state is empty.
 */
class DialogAnimatedContent(
    val state: MutableState<Any?>,
    val onClose: Function1<*, *>,
    val onDetails: Function1<*, *>,
    val showCapture: Boolean,
    val itemOptions: ItemOptions,
    val selectedState: Boolean,
    val onDismiss: Function0<*>,
    val afterDismiss: Function0<*>,
) : Function3<x.x_2, Composer, Int, Unit> {
    override fun invoke(
        scope: x.x_2,
        composer: Composer,
        changed: Int,
    ) {
        // The cast requires `state` to hold a ContentItem or null; any other value throws
        // ClassCastException here, before any group is opened.
        val item = state.value as ContentItem?
        if (item != null) {
            val composerImpl = composer
            // The two branches open b0 with different keys and each ends by closing with q(false),
            // so the opening and closing calls stay balanced on both paths.
            composerImpl.b0(-365676020)
            val fillModifier = f0_2.b(k0.j_2.a, 1.0f)
            val measurePolicy = F.n_2.d(k0.b_2.f, false)
            val compoundKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = f.d_2.z(composerImpl, fillModifier)
            val nodeFactory = K0.g_2.b
            // Inlined box layout node: create or reuse it, then set policy, locals, key hash and modifier
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            W.t_2.F(composerImpl, measurePolicy, K0.g_2.f)
            W.t_2.F(composerImpl, localMap, K0.g_2.e)
            W.t_2.w(composerImpl, compoundKeyHash, K0.g_2.g)
            W.t_2.B(composerImpl, K0.g_2.h)
            W.t_2.F(composerImpl, materialized, K0.g_2.d)
            val closeHandler = onClose
            // The close callback is tied to both onClose and the current item, so showing a
            // different item rebuilds it even when onClose is unchanged.
            val closeChanged = composerImpl.g(closeHandler) or composerImpl.i(item)
            var closeAction = composerImpl.Q()
            val empty = W.m.a
            if (closeChanged || closeAction === empty) {
                // The third argument, 0 here and 1 for details, is the only difference between the
                // two ItemCallback constructions.
                closeAction = ItemCallback(closeHandler, item, 0)
                composerImpl.m0(closeAction)
            }
            val detailsHandler = onDetails
            val detailsChanged = composerImpl.g(detailsHandler) or composerImpl.i(item)
            var detailsAction = composerImpl.Q()
            if (detailsChanged || detailsAction === empty) {
                detailsAction = ItemCallback(detailsHandler, item, 1)
                composerImpl.m0(detailsAction)
            }
            val dismissHandler = onDismiss
            val dismissChanged = composerImpl.g(dismissHandler)
            val afterDismissHandler = afterDismiss
            // The dismiss callback does not depend on the item, only on the two handlers, so it is
            // kept across item changes.
            val dismissInputsChanged = dismissChanged or composerImpl.g(afterDismissHandler)
            var dismissAction = composerImpl.Q()
            if (dismissInputsChanged || dismissAction === empty) {
                // ItemAnimatedContent builds the same PairedCallback type with 0 instead of 1 for
                // its refresh pair.
                dismissAction = PairedCallback(dismissHandler, afterDismissHandler, 1)
                composerImpl.m0(dismissAction)
            }
            ItemDialogs.show(
                null,
                item,
                closeAction as Function0<*>,
                detailsAction as Function0<*>,
                showCapture,
                itemOptions,
                selectedState,
                dismissAction as Function0<*>,
                null,
                composerImpl,
                0,
            )
            // q(true) closes the box node opened by f0 above, and q(false) then closes the group
            // opened at the start of this branch; reversing them would break the nesting.
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            val composerImpl = composer
            composerImpl.b0(-391931067)
            composerImpl.q(false)
        }
    }
}
