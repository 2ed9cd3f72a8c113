package app.teams

import app.content.PlayerEntry

/** What the teams panel asks of its view model. */
sealed interface EventsListAction {
    /** Follow ([follow]) or unfollow every player of the team [groupId], and the team. */
    data class FollowAll(val groupId: String, val follow: Boolean) : EventsListAction

    /** Follow or unfollow one player. */
    data class ToggleFollow(val entry: PlayerEntry) : EventsListAction

    /** Open sign-in. */
    data object SignIn : EventsListAction

    /** Load again after an error. */
    data object Retry : EventsListAction

    /** Choose the team [groupId]. */
    data class SelectGroup(@JvmField val groupId: String) : EventsListAction
}
