/*
 * Shows the roster screen inside a full-size box in an animated-visibility scope, passing almost
 * every constructor value unchanged to RosterScreens.content. The only value built here is the
 * refresh callback, a PairedCallback that combines onRefresh with onRefreshed. It is read back
 * from the composer and rebuilt only when g returns true for either handler or the stored value is
 * the empty marker. Unlike the other two content classes, it opens no b0 group, so the single
 * closing call at the end belongs to the box node.
 */
package app.home

import androidx.compose.runtime.Composer
import app.content.Section
import app.legal.RosterScreens
import app.legal.RosterTab
import app.home.SequenceAction as PairedCallback
import F.f0_2
import W.Q
import W.S
import W.T
import W.f0
import W.g
import W.l
import W.m
import W.m0
import W.p0
import W.q

/**
 * Content of an animated visibility block that shows the roster screen inside a full-size box.
 */
class ItemAnimatedContent(
    val showHeader: Boolean,
    val section: Section,
    val badgeCount: Int?,
    val filter: Any?,
    val rosterTab: RosterTab,
    val items: List<*>,
    val picks: List<*>,
    val loading: Boolean,
    val title: String?,
    val subtitle: String?,
    val onItemSelected: Function1<*, *>,
    val onPickSelected: Function1<*, *>,
    val onTabSelected: Function1<*, *>,
    val onBack: Function0<*>,
    val onRefresh: Function0<*>,
    val onRefreshed: Function0<*>,
    val onSeeAll: Function0<*>,
    val onRetry: Function0<*>,
    val onOpenHome: Function0<*>,
    val onOpenDetails: Function0<*>,
    val onMore: Function0<*>,
    val expanded: Boolean,
    val group: Any?,
    val label: String?,
    val onExpand: Function0<*>,
    val onCollapse: Function0<*>,
    val onScrollUp: Function0<*>,
    val onScrollDown: Function0<*>,
) : Function3<x.x_2, Composer, Int, Unit> {
    override fun invoke(
        scope: x.x_2,
        composer: Composer,
        changed: Int,
    ) {
        val fillModifier = f0_2.b(k0.j_2.a, 1.0f)
        val measurePolicy = F.n_2.d(k0.b_2.f, false)
        val composerImpl = composer
        val compoundKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = f.d_2.z(composer, fillModifier)
        val nodeFactory = K0.g_2.b
        // Inlined box layout node: create or reuse it, then set policy, locals, key hash and modifier
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        W.t_2.F(composer, measurePolicy, K0.g_2.f)
        W.t_2.F(composer, localMap, K0.g_2.e)
        W.t_2.w(composer, compoundKeyHash, K0.g_2.g)
        W.t_2.B(composer, K0.g_2.h)
        W.t_2.F(composer, materialized, K0.g_2.d)
        val refreshHandler = onRefresh
        val refreshChanged = composerImpl.g(refreshHandler)
        val refreshedHandler = onRefreshed
        val refreshInputsChanged = refreshChanged or composerImpl.g(refreshedHandler)
        var refreshAction = composerImpl.Q()
        // Because onRefreshed is part of the check, replacing only that handler still produces a
        // new callback instead of keeping one that captured the old handler.
        if (refreshInputsChanged || refreshAction === W.m.a) {
            // The 0 here and the 1 used for the dismiss pair in DialogAnimatedContent are the only
            // difference between the two PairedCallback constructions.
            refreshAction = PairedCallback(refreshHandler, refreshedHandler, 0)
            composerImpl.m0(refreshAction)
        }
        // In the refresh position RosterScreens.content receives only the combined refreshAction,
        // never onRefresh or onRefreshed on their own; all other handlers pass through as given.
        RosterScreens.content(
            showHeader,
            section,
            badgeCount,
            filter,
            rosterTab,
            items,
            picks,
            loading,
            title,
            subtitle,
            onItemSelected,
            onPickSelected,
            onTabSelected,
            onBack,
            refreshAction as Function0<*>,
            onSeeAll,
            onRetry,
            onOpenHome,
            onOpenDetails,
            onMore,
            expanded,
            group,
            label,
            onExpand,
            onCollapse,
            onScrollUp,
            onScrollDown,
            null,
            composer,
            0,
        )
        // Closes the box node opened by f0 above; there is no group here for a q(false) to close.
        composerImpl.q(true)
    }
}
