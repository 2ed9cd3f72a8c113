/*
 * Finds a back-pressed dispatcher owner for the current composition by trying three sources in
 * turn: a value provided through ownerKey, a tag on the current view or any of its ancestors, then
 * the chain of wrapped contexts. The first owner found wins, and null results when all three miss.
 */
package ui.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import viewtree.ViewTreeParents

object OwnerResolver {

    val ownerKey = staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    /** Finds an available [OnBackPressedDispatcherOwner] from the composition, the view tree and the context. */
    @Composable
    fun findOwner(): OnBackPressedDispatcherOwner? =
        ownerKey.current
            ?: run {
                var view: View? = LocalView.current
                while (view != null) {
                    // A tag counts only if it implements OnBackPressedDispatcherOwner; any other
                    // tag value is skipped.
                    val owner = view.getTag(R.id.navigationEventDispatcherOwner)
                    if (owner is OnBackPressedDispatcherOwner) {
                        return@run owner
                    }

                    // The walk ends at a missing parent or at one that is not a View.
                    view = ViewTreeParents.parentOf(view) as? View
                }
                null
            }
            ?: run {
                var uiContext: Context? = LocalContext.current
                // The loop stops at the first context that is not a ContextWrapper, and that final
                // base context is never checked.
                while (uiContext is ContextWrapper) {
                    if (uiContext is OnBackPressedDispatcherOwner) {
                        return@run uiContext
                    }
                    uiContext = uiContext.baseContext
                }
                null
            }
}
