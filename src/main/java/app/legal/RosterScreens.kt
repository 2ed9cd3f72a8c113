package app.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.Section
import app.slider.TeamCardItem

/** My Favorites as the hub's compiled layout calls it, with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object RosterScreens {
    /**
     * [TeamsContent] on [rosterTab], with the favourite teams ([items]) and prospects ([picks]),
     * the spinner while [loading], and the ids of the team ([title]) and prospect ([subtitle])
     * being removed. Choosing a team card runs [onItemSelected] with its id, a prospect card
     * [onPickSelected], a tab [onTabSelected]. The other arguments belong to the hub's layout and
     * are not read here.
     */
    fun content(
        showHeader: Boolean,
        section: Section,
        badgeCount: Int?,
        filter: Any?,
        rosterTab: RosterTab,
        items: List<*>,
        picks: List<*>,
        loading: Boolean,
        title: String?,
        subtitle: String?,
        onItemSelected: Function1<*, *>,
        onPickSelected: Function1<*, *>,
        onTabSelected: Function1<*, *>,
        onBack: Function0<*>,
        onRefresh: Function0<*>,
        onSeeAll: Function0<*>,
        onRetry: Function0<*>,
        onOpenHome: Function0<*>,
        onOpenDetails: Function0<*>,
        onMore: Function0<*>,
        expanded: Boolean,
        group: Any?,
        label: String?,
        onExpand: Function0<*>,
        onCollapse: Function0<*>,
        onScrollUp: Function0<*>,
        onScrollDown: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TeamsContent(
                rosterTab,
                items as List<TeamCardItem>,
                picks as List<TeamCardItem>,
                loading,
                title,
                subtitle,
                onTabSelected as (RosterTab) -> Unit,
                onItemSelected as (String) -> Unit,
                onPickSelected as (String) -> Unit,
                onBack as () -> Unit,
                modifier ?: Modifier,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
